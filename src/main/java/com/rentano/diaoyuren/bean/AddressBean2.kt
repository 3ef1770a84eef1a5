/*
 * Wraps ListBean: one contact address with name, mobile and an Int is_default.
 */
package com.rentano.diaoyuren.bean

class AddressBean2 {
    class ListBean(val name: String = "", val mobile: String = "", val address: String = "", val is_default: Int = 0)
}
