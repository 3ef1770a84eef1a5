/*
 * Holds the top-level AreaBean trees under rows, empty by default.
 */
package com.rentano.diaoyuren.bean

class AreaListBean(val rows: List<AreaBean> = listOf())
