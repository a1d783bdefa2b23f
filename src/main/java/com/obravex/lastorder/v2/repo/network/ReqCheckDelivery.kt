/*
 * Request body for checking delivery for a shop and order price.
 */
package com.obravex.lastorder.v2.repo.network

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so a no-argument call sends shop 0 and order_price 0.
 */
data class ReqCheckDelivery(
    @SerializedName("shop")
    val shop: Int = 0,
    @SerializedName("order_price")
    val orderPrice: Int = 0,
    @SerializedName("delivery_info")
    val deliveryInfo: DeliveryInfo = DeliveryInfo()
)
