/*
 * A title and content pair, both null when absent.
 */
package com.rentano.diaoyuren.bean

class WebBean(val title: String? = null, val content: String? = null)
