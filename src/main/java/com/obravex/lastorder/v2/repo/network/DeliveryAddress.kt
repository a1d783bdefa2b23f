/*
 * Gson-mapped delivery location with all fields nullable; note the JSON key lng fills the property
 * lon.
 */
package com.obravex.lastorder.v2.repo.network

import com.google.gson.annotations.SerializedName

data class DeliveryAddress(
    @SerializedName("lat")
    val lat: String?,
    @SerializedName("lng")
    val lon: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("address_extra")
    val addressExtra: String?
)
