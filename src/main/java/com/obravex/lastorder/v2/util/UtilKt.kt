package com.obravex.lastorder.v2.util

import android.content.res.AssetManager
import android.os.Bundle
import android.text.Editable
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.obravex.lastorder.v2.App
import java.io.IOException

@Throws(IOException::class)
fun AssetManager.getString(fileName: String) = open(fileName).bufferedReader().use { it.readText() }

fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)

fun Map<String, Any?>.toBundle(): Bundle {
    return Bundle().apply {
        // Values of any type other than Int, Long, Double or String are silently dropped.
        keys.forEach { key ->
            when (val value = this@toBundle[key]) {
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Double -> putDouble(key, value)
                is String -> putString(key, value)
            }
        }
    }
}

fun setGoogleServiceUserId() {
    // An empty member index means no signed-in member, so no user id is sent.
    if(App.pref.memberIndex.isEmpty()) { return }
    App.firebaseAnalytics.setUserId(App.pref.memberIndex)
    FirebaseCrashlytics.getInstance().setUserId(App.pref.memberIndex)
}

fun clearGoogleServiceUserId() {
    // Clears the id in both services; Crashlytics takes an empty string to reset it.
    App.firebaseAnalytics.setUserId(null)
    FirebaseCrashlytics.getInstance().setUserId("")
}
