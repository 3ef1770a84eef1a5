/*
 * Event payload holding one nullable text message.
 */
package com.rentano.diaoyuren.utils.eventBus

class MessageEvent {
    var mesage: String? = null
}
