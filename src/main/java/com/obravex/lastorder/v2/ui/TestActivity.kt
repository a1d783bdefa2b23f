/*
 * Provides a developer screen built on ResAbsActivity. setSampleList supplies labelled entries,
 * and most entries share a name with a public method below. Each of those methods runs one
 * isolated check: Firebase analytics toggles and events, cache listing, JSON and Bundle round
 * trips, FCM tokens, dialogs, a network call, the HTTP inspector, deep links and error reporting.
 * The methods share no state and report mostly through Logg.
 */
package com.obravex.lastorder.v2.ui

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.firebase.messaging.FirebaseMessaging
import com.obravex.lastorder.v2.App
import com.obravex.lastorder.v2.C
import com.obravex.lastorder.v2.ui.order.DeliveryChargeInfoDialogFragment
import com.obravex.lastorder.v2.repo.network.toNRes
import com.obravex.lastorder.v2.util.AesCipher
import com.obravex.lastorder.v2.util.ErrorSender
import com.obravex.lastorder.v2.util.Logg
import com.obravex.lastorder.v2.util.ResAbsActivity
import com.obravex.lastorder.v2.util.jsonStringToBundle
import com.obravex.lastorder.v2.util.similar
import com.obravex.lastorder.v2.util.toJson
import com.readystatesoftware.chuck.Chuck
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File

class TestActivity : ResAbsActivity() {
    override fun setSampleList(): List<Sample> {
        // Entries labelled "------" carry no second argument, and the second argument, where
        // present, is a human-readable description of the entry.
        return listOf(
            Sample("------"),
            Sample("activateAnalyticsLog", "파이어베이스 분석 로그 수집 활성화"),
            Sample("deactivateAnalyticsLog", "파이어베이스 분석 로그 수집 비활성화"),
            Sample("testLog1", "파이어베이스 분석 로그 테스트 전송 - 'test'"),

            Sample("------"),
            Sample("checkCacheFiles"),
            Sample("testjb1"),
            Sample("testToken1"),

            Sample("------"),
            Sample("DeliveryChargeInfoDialogFragment1"),

            Sample("------"),
            Sample("testCipher1"),

            Sample("------"),
            Sample("mptcartcart"),
            Sample("mptcartod"),
            Sample("startHttpChuck", "http req/res"),

            Sample("------"),
            Sample("testInputInfoFragment"),
            Sample("testSimpleWebView"),


            Sample("linkTestlao"),
            Sample("linkTestlaoLott1"),
            Sample("linkTestlaoStore"),
            Sample("linkTestlaoStoreS7"),
            Sample("linkTestlaoStoreCU"),

            Sample("------"),
            Sample("------"),

            Sample("sendTestError1"),

            Sample("------"),
            Sample("------"),
        )
    }


    fun activateAnalyticsLog() {
        App.firebaseAnalytics.setAnalyticsCollectionEnabled(true)
    }

    fun deactivateAnalyticsLog() {
        App.firebaseAnalytics.setAnalyticsCollectionEnabled(false)
    }

    fun testLog1() {
        // The event carries the current time in milliseconds as a string, so each test send can be
        // told apart in the analytics console.
        App.firebaseAnalytics.logEvent("test", bundleOf("test_millis" to "${System.currentTimeMillis()}"))
    }

    fun checkCacheFiles() {
        // If externalCacheDir is null, the template produces the path "null" and listFiles returns
        // null, which the isNullOrEmpty check below reports as empty.
        val file = File("$externalCacheDir")
        val files = file.listFiles()

        if (files.isNullOrEmpty()) {
            Logg.d("$file >> Empty")
        } else {
            files.forEach { Logg.d(it) }
        }
    }

    // json >> bundle >> json, then compare with the original json
    fun testjb1() {
        val bu = "{\"res\": {\"code\": \"S0000\", \"data\": [{\"bundles\": [{\"items\": [{\"calculate_price\": 9000, \"item\": {\"category\": 0, \"tag\": [\"족발\", \"치킨\", \"피자\", \"한식\"]}, \"option_extras\": [], \"options\": [{\"cart\": 1871110, \"item_option\": {\"id\": 16757, \"name\": [\"일반\"]}}]}], \"shipping\": {\"id\": 133896}}], \"shop\": {\"name\": \"윤식당\", \"pickup_type\": [\"D\", \"E\", \"P\"]}}]}}".jsonStringToBundle()
        Logg.d(bu)

        val json = bu.toJson()
        Logg.d(json)

        // The same literal is parsed a second time on its own, so the comparison does not depend
        // on the Bundle conversion it checks.
        val original = JSONObject("{\"res\": {\"code\": \"S0000\", \"data\": [{\"bundles\": [{\"items\": [{\"calculate_price\": 9000, \"item\": {\"category\": 0, \"tag\": [\"족발\", \"치킨\", \"피자\", \"한식\"]}, \"option_extras\": [], \"options\": [{\"cart\": 1871110, \"item_option\": {\"id\": 16757, \"name\": [\"일반\"]}}]}], \"shipping\": {\"id\": 133896}}], \"shop\": {\"name\": \"윤식당\", \"pickup_type\": [\"D\", \"E\", \"P\"]}}]}}")
        Logg.d(json.similar(original))
    }

    fun testToken1() {
        Logg.d(App.pref.push)

        // Both requests fetch the same FCM token and log it under different labels; a failed task
        // logs an empty string instead of throwing.
        FirebaseMessaging.getInstance().getToken()
            .addOnCompleteListener {
                Logg.d("FirebaseMessaging.getInstance().token       : ${if (it.isSuccessful) it.result else ""}")
            }

        FirebaseMessaging.getInstance().getToken()
            .addOnCompleteListener {
                Logg.d("FirebaseInstanceId.getInstance().instanceId : ${if (it.isSuccessful) it.result?.toString() ?: "" else ""}")
            }
    }

    fun DeliveryChargeInfoDialogFragment1() {
        val f = DeliveryChargeInfoDialogFragment()
        // The dialog reads its target ID from arguments under C.Key.ID, so the ID must be set
        // before show.
        f.arguments = bundleOf(C.Key.ID to "367053")
        f.show(supportFragmentManager, "DeliveryChargeInfoDialogFragment")
    }

    fun testCipher1() {
        val d = AesCipher.decrypt("")
        Logg.d(d)
    }


    fun mptcartod() {
        // lifecycleScope cancels the request if the activity is destroyed, and withContext moves
        // the blocking Retrofit call off the main thread.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val res = App.retro.api.getPaycoinPromotion().toNRes()
                Logg.d(res)
            }
        }
    }

    fun startHttpChuck() {
        // Chuck's launch intent opens its screen of recorded HTTP requests and responses.
        startActivity(Chuck.getLaunchIntent(this))
    }


    fun testInputInfoFragment() {
        val intent = Intent(this, TestFragmentActivity::class.java).apply {
            // This string must match a branch of TestFragmentActivity's when, or that screen stays
            // empty.
            putExtra(C.Key.ID, "InputInfoFragment")
        }
        startActivity(intent)
    }

    fun testSimpleWebView() {
        SimpleWebViewActivity.openWebView(this, "https://www.naver.com")
    }

    fun linkTestlao() {
        // These custom-scheme links go through the normal intent resolution; if no app handles a
        // scheme, startActivity throws ActivityNotFoundException.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("lastorder://redirect?a=l&p=i&i=201014140910LOI31704")))
    }

    fun linkTestlaoStore() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("lastorder-store://redirect?p=o&i=주문번호")))
    }

    fun linkTestlaoStoreS7() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("lastorder-store-k7://redirect?p=o&i=주문번호")))
    }

    fun linkTestlaoStoreCU() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("lastorder-store-cu://redirect?p=o&i=주문번호")))
    }

    fun sendTestError1() {
        // Sends the fixed message "test" through ErrorSender to exercise the error-reporting path.
        ErrorSender().send("test")
    }

}
