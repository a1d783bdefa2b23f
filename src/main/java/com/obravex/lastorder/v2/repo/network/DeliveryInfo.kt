package com.obravex.lastorder.v2.repo.network

import com.google.gson.annotations.SerializedName

// 배달정보
data class DeliveryInfo (
    @SerializedName("zip_code")
    val zipCode: String? = null, // 우편번호
    @SerializedName("address")
    val address: String = "", // 도로명주소
    @SerializedName("jibun_address")
    val jibunAddress: String? = null, // 지번주소
    @SerializedName("address_extra")
    val addressExtra: String = "", // 상세주소
    @SerializedName("lat")
    val lat: String = "", // 위도
    @SerializedName("lng")
    val lng: String = "", // 경도
    @SerializedName("memo")
    val memo: String? = null, // 메모
)
