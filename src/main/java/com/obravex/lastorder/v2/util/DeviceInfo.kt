/*
 * Builds a device and app snapshot whose JSON keys come from the SerializedName annotations;
 * callers must supply member_id, uuid and is_subscribed, and the rest default from Build,
 * BuildConfig or fixed values.
 */
package com.obravex.lastorder.v2.util

import android.os.Build
import com.google.gson.annotations.SerializedName
import com.obravex.lastorder.BuildConfig

/**
 * Defaults are evaluated on each construction, so leaving out is_rooted runs
 * RootChecker().isRooted() every time; lat and lon start at 0.0.
 */
data class DeviceInfo(
    @SerializedName("member_id") var member_id: String,
    @SerializedName("uuid") var uuid: String,
    @SerializedName("application") var application: String = "LASTORDER",
    @SerializedName("version") var version: String = BuildConfig.VERSION_NAME,
    @SerializedName("device") var device: String = Build.MODEL,
    @SerializedName("platform") var platform: String = "AOS",
    @SerializedName("platform_version") var platform_version: String = Build.VERSION.SDK_INT.toString(),
    @SerializedName("adid") var adid: String = "",
    @SerializedName("push") var push: String = "",
    @SerializedName("is_rooted") var is_rooted: Boolean = RootChecker().isRooted(),
    @SerializedName("is_subscribed") var is_subscribed: Boolean,
    @SerializedName("lat") var lat: Double = 0.0,
    @SerializedName("lon") var lon: Double = 0.0,
    @SerializedName("country") var country: String = "",
    @SerializedName("language") var language: String = "",
    @SerializedName("ip") var ip: String = ""
)
