/*
 * A three-level tree of names; each level carries its own mutable check flag, and ChildBean2 has
 * no children.
 */
package com.rentano.diaoyuren.bean

class AddressBean(val name: String = "", var isCheck: Boolean = false, val child: List<ChildBean> = listOf()) {
    class ChildBean(val name: String = "", var isCheck: Boolean = false, val child: List<ChildBean2> = listOf()) {
        class ChildBean2(val name: String = "", var isCheck: Boolean = false)
    }
}
