/*
 * A phone and name pair, both empty strings by default.
 */
package com.rentano.diaoyuren.bean

class LogingBean(val phone: String = "", val name: String = "")
