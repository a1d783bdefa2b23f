/*
 * Holds one address-search result as immutable values, filled by Gson from a JSON object whose
 * keys match the @SerializedName strings rather than the Kotlin property names. Every field is a
 * String, so the class does no parsing or conversion of its own, and values come through as the
 * JSON text gives them. As a data class it gets equals, hashCode, toString and copy generated
 * across all its properties.
 */
package com.obravex.lastorder.v2.repo.network

import com.google.gson.annotations.SerializedName

/**
 * Renaming a property leaves parsing unchanged because the annotation fixes the JSON key, but
 * editing an annotation string stops that field from being filled. Coordinates lat and lng are
 * text, so a value such as "37.5" must be converted to a number before any arithmetic.
 */
data class DaumPost(
    @SerializedName("address")
    val address: String,
    @SerializedName("addressEnglish")
    val addressEnglish: String,
    @SerializedName("addressType")
    val addressType: String,
    @SerializedName("apartment")
    val apartment: String,
    @SerializedName("autoJibunAddress")
    val autoJibunAddress: String,
    @SerializedName("autoJibunAddressEnglish")
    val autoJibunAddressEnglish: String,
    @SerializedName("autoRoadAddress")
    val autoRoadAddress: String,
    @SerializedName("autoRoadAddressEnglish")
    val autoRoadAddressEnglish: String,
    @SerializedName("bcode")
    val bcode: String,
    @SerializedName("bname")
    val bname: String,
    @SerializedName("bname1")
    val bname1: String,
    @SerializedName("bname2")
    val bname2: String,
    @SerializedName("buildingCode")
    val buildingCode: String,
    @SerializedName("buildingName")
    val buildingName: String,
    @SerializedName("hname")
    val hname: String,
    @SerializedName("jibunAddress")
    val jibunAddress: String,
    @SerializedName("jibunAddressEnglish")
    val jibunAddressEnglish: String,
    @SerializedName("lat")
    val lat: String,
    @SerializedName("lng")
    val lng: String,
    @SerializedName("noSelected")
    val noSelected: String,
    @SerializedName("postcode")
    val postcode: String,
    @SerializedName("postcode1")
    val postcode1: String,
    @SerializedName("postcode2")
    val postcode2: String,
    @SerializedName("postcodeSeq")
    val postcodeSeq: String,
    @SerializedName("query")
    val query: String,
    @SerializedName("roadAddress")
    val roadAddress: String,
    @SerializedName("roadAddressEnglish")
    val roadAddressEnglish: String,
    @SerializedName("roadname")
    val roadname: String,
    @SerializedName("roadnameCode")
    val roadnameCode: String,
    @SerializedName("sido")
    val sido: String,
    @SerializedName("sigungu")
    val sigungu: String,
    @SerializedName("sigunguCode")
    val sigunguCode: String,
    @SerializedName("userLanguageType")
    val userLanguageType: String,
    @SerializedName("userSelectedType")
    val userSelectedType: String,
    @SerializedName("zonecode")
    val zonecode: String
)
