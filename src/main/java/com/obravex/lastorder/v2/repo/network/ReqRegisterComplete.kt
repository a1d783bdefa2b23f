/*
 * Holds registration-completion fields, usable as a Gson body or, through toQueryMap, as string
 * pairs. The seven required fields always go into the map; the three optional ones are added only
 * when non-null and non-empty.
 */
package com.obravex.lastorder.v2.repo.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReqRegisterComplete(
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("sex")
    val sex: String,
    @SerializedName("birth_year")
    val birthYear: String,
    @SerializedName("birth_month")
    val birthMonth: String,
    @SerializedName("birth_day")
    val birthDay: String,
    @Expose
    @SerializedName("sp_provider")
    val spProvider: String? = null,
    @Expose
    @SerializedName("sp_id")
    val spId: String? = null,
    @Expose
    @SerializedName("alliance_code")
    val allianceCode: String? = null,
) {
    /**
     * Builds a new mutable map, exposed as Map, keyed by the companion constants.
     */
    fun toQueryMap(): Map<String, String> {
        return mutableMapOf(
            MOBILE to mobile,
            CODE to code,
            NAME to name,
            SEX to sex,
            BIRTH_YEAR to birthYear,
            BIRTH_MONTH to birthMonth,
            BIRTH_DAY to birthDay
        ).apply {
            // isNullOrEmpty treats empty text like null, so such an optional never becomes a key;
            // its contract also smart-casts the value to String for put.
            if (!spProvider.isNullOrEmpty())
                put(SP_PROVIDER, spProvider)
            if (!spId.isNullOrEmpty())
                put(SP_ID, spId)
            if (!allianceCode.isNullOrEmpty())
                put(ALLIANCE_CODE, allianceCode)
        }
    }

    companion object {
        private const val MOBILE = "mobile"
        private const val CODE = "code"
        private const val NAME = "name"
        private const val SEX = "sex"

        private const val BIRTH_YEAR = "birth_year"
        private const val BIRTH_MONTH = "birth_month"
        private const val BIRTH_DAY = "birth_day"

        private const val SP_PROVIDER = "sp_provider"
        private const val SP_ID = "sp_id"
        private const val ALLIANCE_CODE = "alliance_code"
    }
}
