/*
 * Gson model of delivery charge settings: a top-level record holds scalar limits and three lists
 * of nested pricing rows, each row type declared inside it.
 */
package com.obravex.lastorder.v2.repo.network

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * use, keeping these defaults for absent keys.
 */
data class DeliveryChargeInfo(
    @SerializedName("delivery_time")
    val deliveryTime: String = "",
    @SerializedName("max_distance")
    val maxDistance: Int = 0,
    @SerializedName("base_price_list")
    val basePriceList: List<BasePrice> = emptyList(),
    @SerializedName("distance_extra_price_list")
    val distanceExtraPriceList: List<DistanceExtraPrice> = emptyList(),
    @SerializedName("time_extra_price_list")
    val timeExtraPriceList: List<TimeExtraPrice> = emptyList(),
    @SerializedName("minimum_price")
    val minimumPrice: Int = 0,
    @SerializedName("base_delivery_price")
    val baseDeliveryPrice: Int = 0
){
    data class BasePrice(
        @SerializedName("condition")
        val condition: Int = 0, // 조건금액
        @SerializedName("base_price")
        val basePrice: Int = 0, // 기본 배달료
    )

    data class DistanceExtraPrice(
        @SerializedName("distance")
        val distance: Int = 0, // 거리
        @SerializedName("extra_price")
        val extraPrice: Int = 0, // 추가금액
    )

    /**
     * Unlike its siblings, no field has a default, and the time bounds stay as raw strings.
     */
    data class TimeExtraPrice(
        @SerializedName("start_condition")
        val startCondition: String,
        @SerializedName("end_condition")
        val endCondition: String,
        @SerializedName("extra_price")
        val extraPrice: Int,
    )
}
