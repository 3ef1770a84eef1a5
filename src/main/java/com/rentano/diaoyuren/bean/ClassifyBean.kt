/*
 * A checkable top level whose named groups list entries of Int id, picture and name.
 */
package com.rentano.diaoyuren.bean

class ClassifyBean(var isIcheck: Boolean = false, val child: List<ChildBean> = listOf()) {
    class ChildBean(val name: String = "", val child: List<ChildBean2> = listOf()) {
        class ChildBean2(val id: Int = 0, val pic: String = "", val name: String = "")
    }
}
