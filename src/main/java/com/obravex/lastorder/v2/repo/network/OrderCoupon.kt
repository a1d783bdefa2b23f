/*
 * Maps one issued coupon from JSON through Gson's SerializedName keys: OrderCoupon holds its use
 * state and validity window, and the nested Coupon holds its discount terms.
 */
package com.obravex.lastorder.v2.repo.network

import com.google.gson.annotations.SerializedName

/**
 * The start_at, end_at and used_at timestamps stay as raw strings, with no parsing or format check
 * done here.
 */
data class OrderCoupon(
    @SerializedName("id") val id: Int,
    @SerializedName("coupon") val coupon: Coupon,
    @SerializedName("used") val used: Boolean,
    @SerializedName("start_at") val startAt: String,
    @SerializedName("end_at") val endAt: String,
    @SerializedName("used_at") val usedAt: String,
) {
    /**
     * Only discount_price, description and usable_cost are declared nullable; every other field is
     * typed as non-null.
     */
    data class Coupon(
        @SerializedName("id") val id: Int,
        @SerializedName("discount_price") val discountPrice: Int?,
        @SerializedName("name") val name: String,
        @SerializedName("description") val description: String?,
        @SerializedName("type") val type: String,
        @SerializedName("delivery_type") val deliveryType: String,
        @SerializedName("position_type") val positionType: String,
        @SerializedName("discount_type") val discountType: String,
        @SerializedName("discount_cost") val discountCost: Int,
        @SerializedName("is_use") val isUse: Boolean,
        @SerializedName("max_discount_cost") val maxDiscountCost: Int,
        @SerializedName("usable_cost") val usableCost: Int?,
        @SerializedName("is_downloadable") val isDownloadable: Boolean,
    )
}
