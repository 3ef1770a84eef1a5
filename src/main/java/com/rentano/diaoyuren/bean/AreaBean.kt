/*
 * A recursive area tree; isHasChild is set separately from childrens.
 */
package com.rentano.diaoyuren.bean

class AreaBean(val value: String = "", var isHasChild: Boolean = false, val childrens: List<AreaBean> = listOf())
