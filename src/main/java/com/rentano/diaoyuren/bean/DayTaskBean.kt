/*
 * A selectable task row whose title and price are both text.
 */
package com.rentano.diaoyuren.bean

class DayTaskBean(var isCheck: Boolean = false, val title: String = "", val price: String = "")
