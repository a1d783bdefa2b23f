/*
 * Holds a Gson-parsed delivery-check response: whether delivery is possible, a reason and button
 * label, three integer charge amounts, and an optional nested address block. Each property reads
 * the snake_case JSON key named in its annotation.
 */
package com.obravex.lastorder.v2.repo.network

import com.google.gson.annotations.SerializedName

data class ResCheckDeliveryV2 (
    @SerializedName("is_possible")
    val isPossible : Boolean = false,
    @SerializedName("reason")
    val reason: String? = "",
    @SerializedName("button_label")
    val buttonLabel: String? = "",
    @SerializedName("delivery_total")
    val deliveryTotal : Int = 0,
    @SerializedName("delivery_charge")
    val deliveryCharge : Int = 0,
    @SerializedName("delivery_charge_extra")
    val deliveryChargeExtra : Int = 0,
    @SerializedName("delivery_info")
    val deliveryInfo : DeliveryAddressInfo?
    ) {
    /**
     * Every parameter has a default, so Kotlin also generates a no-arg constructor. Gson can use
     * it, letting absent keys keep these defaults. Coordinates stay strings.
     */
    data class DeliveryAddressInfo(
        @SerializedName("zip_code")
        val zipCode : String = "",

        @SerializedName("address")
        val address : String = "",

        @SerializedName("address_extra")
        val addressExtra : String = "",

        @SerializedName("jibun_address")
        val jibunAddress : String = "",

        @SerializedName("memo")
        val memo : String? = "",

        @SerializedName("lng")
        val lng : String = "",

        @SerializedName("lat")
        val lat : String = ""
    )
}
