/*
 * Gson model of a pay-coin promotion: an active flag, a discount rate and a maximum discount cost.
 */
package com.obravex.lastorder.v2.repo.network

import com.google.gson.annotations.SerializedName

data class PayCoinPromotion(
    @SerializedName("is_active") val isActive: Boolean,
    @SerializedName("discount_rate") val discountRate: Int,
    @SerializedName("max_discount_cost") val maxDiscountCost: Int,
)
