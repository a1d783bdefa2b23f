/*
 * Models the JSON body of a payment request, which Gson builds from the @SerializedName keys. The
 * top-level object nests order details, payment amounts, items grouped by shop and bundle, and an
 * optional shipping choice. With Gson's default settings, null properties such as shipping or
 * deliveryInfo are left out of the output. Only deliveryInfo carries @Expose. That matters only
 * when the Gson instance excludes fields without that annotation.
 */
package com.obravex.lastorder.v2.repo.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * deliveryInfo defaults to null, so callers can leave it out of the constructor.
 */
data class ReqPayment(
    @SerializedName("items")
    val items: List<PayItem>,
    @SerializedName("order")
    val order: Order,
    @SerializedName("payment")
    val payment: Payment,
    @SerializedName("shipping")
    val shipping: Shipping?,
    @SerializedName("type")
    val type: String,
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("delivery_info")
    @Expose
    val deliveryInfo: DeliveryInfo? = null
) {
    /**
     * commentExtra is a list sent next to the single comment string. people, picker and pickupAt
     * may be null, while pickupType is required.
     */
    data class Order(
        @SerializedName("comment")
        val comment: String,
        @SerializedName("comment_extra")
        val commentExtra: List<String>,
        @SerializedName("people")
        val people: Int?,
        @SerializedName("picker")
        val picker: Picker?,
        @SerializedName("pickup_at")
        val pickupAt: String?,
        @SerializedName("pickup_type")
        val pickupType: String
    ) {
        /**
         * Serialized as a nested object with the keys name and cp under picker.
         */
        data class Picker(
            @SerializedName("name")
            val name: String,
            @SerializedName("cp")
            val cp: String
        )
    }

    /**
     * Unlike the other nested classes, every property here is a var, so amounts can be changed
     * after the object is built and before it is serialized.
     */
    data class Payment(
        @SerializedName("delivery_total") var deliveryTotal: Int,
        @SerializedName("discount_total") var discountTotal: Int,
        @SerializedName("member_coupon") var memberCoupon: Int?,
        @SerializedName("order_total") var orderTotal: Int,
        @SerializedName("order_total_value") var orderTotalValue: Int,
        @SerializedName("pay_method") var payMethod: String,
        @SerializedName("pg") var pg: String,
        @SerializedName("point") var point: Int,
        @SerializedName("paycoin_point") var paycoinPoint: Int,
        @SerializedName("point_total") var pointTotal: Int,
        @SerializedName("shipping_charge") var shippingCharge: Int,
        @SerializedName("shipping_charge_extra") var shippingChargeExtra: Int,
        @SerializedName("total_order_coupon") var totalOrderCoupon: Int,
        @SerializedName("total_order_item_coupon_discount") var totalOrderItemCouponDiscount: Int,
        @SerializedName("total_trans_fee") var totalTransFee: Int,
        @SerializedName("delivery_charge") var deliveryCharge: Int,
        @SerializedName("delivery_charge_extra") var deliveryChargeExtra: Int,
        @SerializedName("discounts") var discounts: List<Discount>?
    ) {
        /**
         * The Kotlin name pointId maps to the hyphenated JSON key l-point-id.
         */
        data class Discount(
            @SerializedName("name")
            val name: String,
            @SerializedName("l-point-id")
            val pointId: String,
            @SerializedName("point")
            val point: Int
        )
    }

    /**
     * Items are grouped first by the shop integer, then by bundle. Each bundle carries its own
     * shipping integer.
     */
    data class PayItem(
        @SerializedName("bundles")
        val bundles: List<Bundle>,
        @SerializedName("shop")
        val shop: Int
    ) {
        data class Bundle(
            @SerializedName("items")
            val items: List<BundleItem>,
            @SerializedName("shipping")
            val shipping: Int
        ) {
            /**
             * Each entry holds only a cart integer.
             */
            data class BundleItem(
                @SerializedName("cart")
                val cart: Int
            )
        }
    }

    /**
     * Sent as an id together with a description string.
     */
    data class Shipping(
        @SerializedName("id")
        val id: Int,
        @SerializedName("description")
        val description: String
    )
}
