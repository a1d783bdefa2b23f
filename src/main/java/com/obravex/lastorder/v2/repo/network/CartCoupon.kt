/*
 * Holds one coupon entry parsed by Gson; each property is filled from the JSON key named in its
 * SerializedName annotation, not from its Kotlin name.
 */
package com.obravex.lastorder.v2.repo.network

import com.google.gson.annotations.SerializedName

/**
 * Only maxDiscountCost and usableCost are typed nullable, but Gson sets fields without running
 * this constructor, so a missing key can still leave a String or list property null. The List<Any>
 * fields get Gson's generic element types, so a JSON number in them arrives as a Double.
 */
data class CartCoupon(
    @SerializedName("description")
    val description: String,
    @SerializedName("discount_cost")
    val discountCost: Int,
    @SerializedName("discount_price")
    val discountPrice: Double,
    @SerializedName("discount_type")
    val discountType: String,
    @SerializedName("end_at")
    val endAt: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_downloadable")
    val isDownloadable: Boolean,
    @SerializedName("is_max_coupon")
    val isMaxCoupon: Boolean,
    @SerializedName("is_use")
    val isUse: Boolean,
    @SerializedName("is_used")
    val isUsed: Boolean,
    @SerializedName("max_discount_cost")
    val maxDiscountCost: Int?,
    @SerializedName("member_coupon")
    val memberCoupon: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("position_type")
    val positionType: String,
    @SerializedName("related_catagories")
    val relatedCatagories: List<Any>,
    @SerializedName("related_items")
    val relatedItems: List<Any>,
    @SerializedName("related_shops")
    val relatedShops: List<Any>,
    @SerializedName("tag")
    val tag: List<Any>,
    @SerializedName("type")
    val type: String,
    @SerializedName("usable_cost")
    val usableCost: Int?,
    @SerializedName("used_coupon_cart")
    val usedCouponCart: Int,
    @SerializedName("used_coupon_discount")
    val usedCouponDiscount: Int
)
