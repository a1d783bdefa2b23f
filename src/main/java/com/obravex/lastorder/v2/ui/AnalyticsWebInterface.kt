/*
 * Exposes logEvent to page JavaScript. It logs each event, converts its JSON parameters to a
 * Bundle and passes them to Firebase Analytics.
 */
package com.obravex.lastorder.v2.ui

import android.webkit.JavascriptInterface

import androidx.appcompat.app.AppCompatActivity

import com.obravex.lastorder.v2.App
import com.obravex.lastorder.v2.util.Logg
import com.obravex.lastorder.v2.util.jsonStringToBundle

class AnalyticsWebInterface(activity: AppCompatActivity) {

    @JavascriptInterface
    fun logEvent(name: String, json: String) {
        Logg.d("$name : $json")
        App.firebaseAnalytics.logEvent(name, json.jsonStringToBundle())
    }

}
