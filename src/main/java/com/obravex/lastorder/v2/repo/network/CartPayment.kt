/*
 * Holds the cart's money totals parsed by Gson, plus a mutable payCoinPoint and a cartPrice
 * derived from two of the totals.
 */
package com.obravex.lastorder.v2.repo.network

import com.google.gson.annotations.SerializedName

data class CartPayment(
    @SerializedName("order_total")
    val orderTotal: Int,
    @SerializedName("delivery_total")
    val deliveryTotal: Int,
    @SerializedName("shipping_charge")
    val shippingCharge: Int,
    @SerializedName("shipping_charge_jeju")
    val shippingChargeJeju: Int,
    @SerializedName("shipping_charge_jeju_beside")
    val shippingChargeJejuBeside: Int,
    @SerializedName("cart_coupon_total")
    val cartCouponTotal: Int,
    @SerializedName("total_reward")
    val totalReward: Int,
    @SerializedName("cart_item_count")
    val cartItemCount: Int,
    @SerializedName("pickupType")
    val pickupType: List<String>

){
    /**
     * Has no SerializedName, so Gson fills it only from a key named payCoinPoint; otherwise it
     * stays 0 until a caller sets it, and cartPrice never includes it.
     */
    var payCoinPoint = 0
    /**
     * Computed from the parsed totals on each read, as Gson runs no initializer. For example,
     * 30000 - 5000 gives 25000.
     */
    val cartPrice get() = orderTotal - cartCouponTotal
}
