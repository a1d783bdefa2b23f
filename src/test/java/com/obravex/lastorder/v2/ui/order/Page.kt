package com.obravex.lastorder.v2.ui.order

import android.view.ViewGroup
import android.webkit.WebView
import com.google.gson.Gson
import com.obravex.lastorder.stub.ApiStandIn
import com.obravex.lastorder.v2.App
import com.obravex.lastorder.v2.repo.network.ResVerifyAuthLogin
import com.obravex.lastorder.v2.ui.AosWebViewInterface
import com.obravex.lastorder.v2.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import kotlin.random.Random

/** The page's side of the jobs started from the main screen, and the stand-in's member. */
internal object Page {
    /** Registers a new member on the API stand-in and logs the app in as it. Returns the mobile. */
    fun logIn(api: ApiStandIn): String {
        // nextInt gives 0 to 9,999,999, padded to seven digits; for example 42 gives
        // "01090000042", always 11 characters.
        val mobile = "0109" + Random.nextInt(10_000_000).toString().padStart(7, '0')
        api.register(mobile)
        val login = Gson().fromJson(api.loginJson(mobile), ResVerifyAuthLogin::class.java)
        App.pref.tokenType = login.tokenType
        App.pref.accessToken = login.accessToken
        return mobile
    }

    /** The main screen past onboarding and the permission notice, and the WebView holding the page. */
    fun openMainPage(): Pair<MainActivity, WebView> = startMain().get().let { it to it.web }

    /** The main screen past onboarding and the permission notice, with its lifecycle in hand. */
    fun startMain(): ActivityController<MainActivity> {
        // Both flags must be set before the build, or onboarding and the permission notice come up
        // first.
        App.pref.showedOnboarding = true
        App.pref.checkedPermission = true
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /**
     * The page's WebView is the first child of the content view.
     */
    val MainActivity.web get() = requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView

    /** What the page calls: the bridge the main screen registered. */
    val WebView.page get() = shadowOf(this).getJavascriptInterface("AosWebViewInterface") as AosWebViewInterface

    /** Lets IO coroutines and the main looper run until [done] holds (at most 5 s). */
    fun waitUntil(done: () -> Boolean) {
        // 250 polls of 20 ms make the 5 s limit; idling before each check lets main-thread work
        // posted by finished IO run.
        repeat(250) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(20)
        }
        // Checks one last time so a timeout fails with an assertion.
        assertTrue(done())
    }
}
