/*
 * Converts between org.json trees and Android Bundles, compares JSON trees, casts untyped
 * collections and maps goods-type codes to labels. jsonStringToBundle parses text and hands it to
 * toBundle, which walks an object key by key. Arrays inside go to toBundleArray, and arrays of
 * objects come back through the JSONArray overload as Bundle arrays. Bundle.toJson walks the other
 * way and uses toJsonArray for array values. similar compares two trees recursively, driven by the
 * receiver's keys and indices.
 */
package com.obravex.lastorder.v2.util

import android.os.Bundle
import org.json.JSONArray
import org.json.JSONObject

/**
 * Any string other than N, D or O, including an empty one, maps to the final label.
 */
fun String.toGoodsType() = when (this) {
    "N" -> "정가상품"
    "D" -> "마감상품"
    "O" -> "옵션상품"
    else -> "택배상품"
}

/**
 * Each element is checked against the reified type before the unchecked cast. A mismatch gives
 * null, and an empty collection passes as is.
 */
internal inline fun <reified T> List<*>.asTypeList(): List<T>? = if (all { it is T }) this as List<T> else null
internal inline fun <reified T> Array<*>.asTypeArray(): Array<T>? = if (all { it is T }) this as Array<T> else null

/**
 * Empty text gives an empty Bundle. A top-level array is stored under the key data, or data holds
 * null if parsing fails. Any other text that fails to parse gives an empty Bundle.
 */
internal fun String.jsonStringToBundle(): Bundle = when {
    isEmpty() -> Bundle()

    startsWith("[") -> Bundle().apply { putParcelableArray("data", runCatching { toBundle(JSONArray(this@jsonStringToBundle)) }.getOrNull()) }

    else -> runCatching { toBundle(JSONObject(this)) }.getOrNull() ?: Bundle()
}

// JSONObject -> Bundle
private fun toBundle(json: JSONObject): Bundle {
    // Only Boolean, Int, Long, Double and String leaves are copied. JSONObject.NULL and other
    // values are logged and dropped, so their key is absent from the result.
    val bundle = Bundle()

    json.keys().forEach { key ->
        when (val value = json.get(key)) {
            is Boolean -> bundle.putBoolean(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Double -> bundle.putDouble(key, value)
            is String -> bundle.putString(key, value)

            is JSONObject -> bundle.putBundle(key, toBundle(value))

            is JSONArray -> toBundleArray(bundle, key, value)

            else -> Logg.e("$key : $value")
        }
    }

    return bundle
}

@Suppress("ReplacePutWithAssignment")
// JSONArray -> Bundle.Array
private fun toBundleArray(bundle: Bundle, key: String, jsonArray: JSONArray) {
    // An empty array stores nothing, so the key is left out rather than holding an empty array.
    if (jsonArray.length() == 0) return

    // The first element decides the array type, and later elements are coerced by the opt getters.
    // For [1, "a"] the second entry becomes 0 in an int array. A first element of any other type,
    // such as a nested array, stores nothing.
    when (jsonArray.opt(0)) {
        is JSONObject -> bundle.putParcelableArray(key, toBundle(jsonArray))

        is Boolean -> bundle.putBooleanArray(key, Array(jsonArray.length()) { index -> jsonArray.optBoolean(index) }.toBooleanArray())
        is Int -> bundle.putIntArray(key, Array(jsonArray.length()) { index -> jsonArray.optInt(index) }.toIntArray())
        is Long -> bundle.putLongArray(key, Array(jsonArray.length()) { index -> jsonArray.optLong(index) }.toLongArray())
        is Double -> bundle.putDoubleArray(key, Array(jsonArray.length()) { index -> jsonArray.optDouble(index) }.toDoubleArray())
        is String -> bundle.putStringArray(key, Array(jsonArray.length()) { index -> jsonArray.optString(index) })
    }
}

// JSONArray -> Bundle.Array
private fun toBundle(jsonArray: JSONArray): Array<Bundle> {
    // Every element is read with getJSONObject, which throws for non-object entries. Leaf handling
    // matches the JSONObject overload but writes into each new Bundle.
    if (jsonArray.length() == 0) return arrayOf()

    return mutableListOf<Bundle>().run {
        for (i in 0 until jsonArray.length()) {
            add(Bundle().apply {
                jsonArray.getJSONObject(i).also { arrayResultJsonObject ->
                    arrayResultJsonObject.keys().forEach { contentSubKey ->
                        when (val value = arrayResultJsonObject.get(contentSubKey)) {
                            is Boolean -> putBoolean(contentSubKey, value)
                            is Int -> putInt(contentSubKey, value)
                            is Long -> putLong(contentSubKey, value)
                            is Double -> putDouble(contentSubKey, value)
                            is String -> putString(contentSubKey, value)

                            is JSONObject -> putBundle(contentSubKey, toBundle(value))

                            is JSONArray -> toBundleArray(this, contentSubKey, value)

                            else -> Logg.e("$contentSubKey : $value")
                        }
                    }
                }
            })
        }

        toTypedArray()
    }
}

/**
 * Nested Bundles become objects, and Array values go through toJsonArray. Everything else,
 * including primitive arrays such as IntArray that are not Array<*>, is handed to put unchanged.
 */
internal fun Bundle.toJson(): JSONObject {
    return JSONObject().apply {
        this@toJson.keySet().forEach { key ->
            when (val value = this@toJson.get(key)) {
                is Bundle -> put(key, value.toJson())
                is Array<*> -> toJsonArray(this, key, value)

                else -> put(key, value)
            }
        }
    }
}

/**
 * Empty arrays add no key. The first element decides whether the array holds Bundles. If a later
 * element is not a Bundle, asTypeArray returns null and an empty JSONArray is stored.
 */
private fun toJsonArray(json: JSONObject, key: String, array: Array<*>) {
    if (array.isEmpty()) return

    json.put(key, JSONArray().apply {
        if (array[0] is Bundle) {
            array.asTypeArray<Bundle>()?.forEach { put(it.toJson()) }
        } else {
            for (a in array) put(a)
        }
    })
}

/**
 * Only the receiver's keys are walked, so {"a":1} is similar to {"a":1,"b":2} but not the reverse.
 * There the missing key reads as null and fails. Values compare by equals, so an Int 1 does not
 * match a Long 1.
 */
fun JSONObject.similar(other: Any?): Boolean {
    if (other !is JSONObject) return false

    keys().forEach { key ->
        val value = runCatching { get(key) }.getOrNull()
        val otherValue = runCatching { other.get(key) }.getOrNull()

        when (value) {
            is JSONObject -> if (!value.similar(otherValue)) return false
            is JSONArray -> if (!value.similar(otherValue)) return false

            else -> if (value != otherValue) return false
        }
    }

    return true
}
fun JSONArray.similar(other: Any?): Boolean {
    // The length check runs before the type check, so an empty receiver matches anything, even
    // null. An other array shorter than the receiver reads null past its end and fails.
    if (length() == 0) return true
    if (other !is JSONArray) return false

    for (i in 0 until length()) {
        val value = runCatching { get(i) }.getOrNull()
        val otherValue = runCatching { other.get(i) }.getOrNull()

        when (value) {
            is JSONObject -> if (!value.similar(otherValue)) return false
            is JSONArray -> if (!value.similar(otherValue)) return false

            else -> if (value != otherValue) return false
        }
    }

    return true
}
