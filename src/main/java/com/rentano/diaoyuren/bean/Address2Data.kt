/*
 * A place's latitude, longitude, address and id, all held as strings.
 */
package com.rentano.diaoyuren.bean

class Address2Data(val latitude: String = "", val longitude: String = "", val address: String = "", val id: String = "")
