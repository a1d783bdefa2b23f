package com.obravex.lastorder.v2.repo.network

import com.google.gson.annotations.SerializedName

/**
 * 變更購物車內項目
 */
data class ReqUpdateCartCoupon(
    @SerializedName("coupon")
    val memberCoupon: Int? = null,
)
