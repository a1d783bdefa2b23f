/*
 * Robolectric tests of the adult verification flow started by the page's tryAdultAuth call. On
 * success, the main screen starts AdultCertWebViewActivity for a result. That screen posts a form,
 * which the FormWebView shadow (registered through @Config) captures. The test then plays the
 * provider redirecting to the form's Okurl, and hands the result back so the main screen answers
 * the page with nativeCallback. The failure test clears the stored tokens and expects a toast and
 * no started activity.
 */
package com.obravex.lastorder.v2.ui.order

import android.webkit.WebView
import com.obravex.lastorder.R
import com.obravex.lastorder.stub.ApiStandIn
import com.obravex.lastorder.v2.App
import com.obravex.lastorder.v2.C
import com.obravex.lastorder.v2.ui.order.Page.logIn
import com.obravex.lastorder.v2.ui.order.Page.openMainPage
import com.obravex.lastorder.v2.ui.order.Page.page
import com.obravex.lastorder.v2.ui.order.Page.waitUntil
import java.net.URLDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AdultCertWebViewActivityTest.FormWebView::class])
class AdultCertWebViewActivityTest {
    /** The WebView shadow does not record postUrl; this one keeps the form the screen posts. */
    @Implements(WebView::class)
    class FormWebView : ShadowWebView() {
        /**
         * Null until postUrl runs; after that it holds the last URL and the body read as UTF-8
         * text.
         */
        var posted: Pair<String, String>? = null

        @Implementation
        protected fun postUrl(url: String, postData: ByteArray) {
            posted = url to String(postData)
        }
    }

    private val api = ApiStandIn.shared()

    @Test
    fun verifiesThroughProviderAndAnswersPage() {
        logIn(api)
        val (main, page) = openMainPage()
        page.page.postAction("cb7", "tryAdultAuth", "")
        // The start follows an asynchronous server call, so the test polls. peek leaves the intent
        // queued for the next line.
        waitUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
        val started = shadowOf(main).nextStartedActivityForResult
        // The main screen routes the answer by this request code.
        assertEquals(C.RC.ADULT_CERT, started.requestCode)

        val cert = Robolectric.buildActivity(AdultCertWebViewActivity::class.java, started.intent).setup().get()
        val web = cert.requireViewById<WebView>(R.id.webView)
        // The !! fails the test if the screen never posted its form.
        val (url, body) = Shadow.extract<FormWebView>(web).posted!!
        assertEquals(C.URL_ADULT_CERT, url)
        // Splits the body on "&" and decodes each side of the first "=". For example,
        // "CASH_GB=CI&Tradeid=T1" becomes CASH_GB to CI and Tradeid to T1.
        val form = body.split("&").associate {
            URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
        }
        assertEquals("CI", form["CASH_GB"])
        assertTrue(form.getValue("Tradeid").isNotEmpty())

        // The provider sends the page to the trade's return address with the result.
        @Suppress("DEPRECATION")
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, form["Okurl"] + "?status=00&msg=OK"))
        // The client returning true means the screen took the Okurl redirect and finished,
        // carrying status and msg.
        assertTrue(cert.isFinishing)
        shadowOf(main).receiveResult(started.intent, shadowOf(cert).resultCode, shadowOf(cert).resultIntent)
        ShadowLooper.idleMainLooper()
        // The page receives the callback id, true, the result as an escaped JSON string, and
        // false.
        assertEquals("WebViewInterface.nativeCallback(\"cb7\", true, \"{\\\"status\\\":\\\"00\\\",\\\"msg\\\":\\\"OK\\\"}\", false)",
            shadowOf(page).lastEvaluatedJavascript)
    }

    @Test
    fun serverFailureShowsToast() {
        // Empty tokens make the verification request fail before any screen opens.
        App.pref.tokenType = ""
        App.pref.accessToken = ""
        val (main, page) = openMainPage()
        page.page.postAction("cb8", "tryAdultAuth", "")
        waitUntil { ShadowToast.getTextOfLatestToast() == "성인인증 실패: 내부적인 문제로 성인 인증을 진행 할 수 없습니다." }
        // Null confirms that the failure started no activity for a result.
        assertNull(shadowOf(main).nextStartedActivityForResult)
    }
}
