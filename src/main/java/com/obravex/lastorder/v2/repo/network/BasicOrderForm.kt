/*
 * Holds order-form data that Gson decodes from a JSON response, binding each field to the JSON key
 * named in SerializedName rather than to its Kotlin name. The form carries member details, point
 * totals, pickup time choices and a coupon count, and nests one shipping address, which is null
 * when absent.
 */
package com.obravex.lastorder.v2.repo.network

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a missing JSON key can leave even a non-null Kotlin property
 * holding null.
 */
data class BasicOrderForm(
    @SerializedName("id")
    val id: String,
    @SerializedName("lotte_point")
    val lottePoint: Int,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("pickup_time_list")
    val pickupTimeList: List<String>,
    @SerializedName("point_total")
    val pointTotal: Int,
    @SerializedName("order_coupon_count")
    val orderCouponCount: Int,
    @SerializedName("shippings")
    val shippings: Shippings?
) {
    /**
     * extraShippingCharge is read from the key extra_charge_type, and deletedAt, typed Any?, takes
     * whatever JSON value Gson finds there.
     */
    data class Shippings(
        @SerializedName("address")
        val address: String,
        @SerializedName("address_extra")
        val addressExtra: String,
        @SerializedName("comment")
        val comment: String?,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("lng")
        val lng: String,
        @SerializedName("lat")
        val lat: String,
        @SerializedName("deleted_at")
        val deletedAt: Any?,
        @SerializedName("id")
        val id: Int,
        @SerializedName("is_default")
        val isDefault: Boolean,
        @SerializedName("member")
        val member: Int,
        @SerializedName("receipt_cp")
        val receiptCp: String,
        @SerializedName("receipt_name")
        val receiptName: String,
        @SerializedName("safe_number_id")
        val safeNumberId: Int?,
        @SerializedName("safe_number")
        val safeNumber: String?,
        @SerializedName("sort")
        val sort: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("extra_charge_type")
        val extraShippingCharge: Int,
        @SerializedName("zip_code")
        val zipCode: String
    )
}
