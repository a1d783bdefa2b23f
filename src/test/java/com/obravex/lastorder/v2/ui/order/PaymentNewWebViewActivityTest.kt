/*
 * Robolectric test of a purchase, from the main page into PaymentNewWebViewActivity and back. It
 * first checks that goToPurchase is refused when logged out. It then logs in and follows the
 * started intent. It feeds URLs to the screen's WebViewClient through go(), checking which stay in
 * the WebView and which become app, store, dial or completion intents. install() and the shadow
 * package manager decide which apps the screen can find, and answer() covers the cancel dialog.
 * MainActivity's progress dialog is checked around each hand-off.
 */
package com.obravex.lastorder.v2.ui.order

import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.obravex.lastorder.databinding.ActivityPaymentNewWebViewBinding
import com.obravex.lastorder.stub.ApiStandIn
import com.obravex.lastorder.v2.App
import com.obravex.lastorder.v2.ui.order.Page.logIn
import com.obravex.lastorder.v2.ui.order.Page.startMain
import com.obravex.lastorder.v2.ui.order.Page.web
import com.obravex.lastorder.v2.ui.order.Page.page
import com.obravex.lastorder.v2.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PaymentNewWebViewActivityTest {
    /**
     * Runs every task queued on the main looper so far.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Pops the next intent recorded on the application's shadow, where starts from both screens
     * are read; returns null once the queue is empty.
     */
    private fun started(): Intent? = shadowOf(App.context).nextStartedActivity

    /**
     * Binds the layout root, which is the first child of the content view.
     */
    private fun PaymentNewWebViewActivity.b() =
        ActivityPaymentNewWebViewBinding.bind(requireViewById<ViewGroup>(android.R.id.content).getChildAt(0))

    private fun PaymentNewWebViewActivity.web(): WebView = b().webView

    /** What the payment page's navigation hands to the screen's WebViewClient; true when the screen took it. */
    @Suppress("DEPRECATION")
    private fun PaymentNewWebViewActivity.go(url: String) = shadowOf(web()).webViewClient.shouldOverrideUrlLoading(web(), url)

    /** An app whose [activity] opens links of [scheme]. */
    private fun PaymentNewWebViewActivity.install(activity: ComponentName, scheme: String) = shadowOf(packageManager).run {
        // The VIEW filter with the DEFAULT and BROWSABLE categories and one data scheme makes the
        // package manager resolve links of that scheme to this activity.
        addActivityIfNotPresent(activity)
        addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme(scheme) })
    }

    /** Answers the cancel question with [button] after [ask] raised it. */
    private fun PaymentNewWebViewActivity.answer(button: Int, ask: () -> Unit) {
        // The dialog must be raised and the looper idled before getLatestDialog can return it.
        ask()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("결제를 취소하시겠습니까?", dialog.findViewById<TextView>(android.R.id.message)!!.text)
        dialog.getButton(button).performClick()
        // Lets the dismissal and any finish triggered by the button run before the caller checks
        // isFinishing.
        idle()
    }

    @Test
    fun purchaseFromThePage() {
        // Empty tokens stand for a logged-out user.
        App.pref.tokenType = ""
        App.pref.accessToken = ""
        val main = startMain()
        val web = main.get().web
        // Drains the starts made by MainActivity's setup, so later started() calls see only the
        // purchase flow's intents.
        while (started() != null) continue
        web.page.postAction("p1", "goToPurchase", "<html></html>")
        // While logged out, only the toast appears and no payment screen starts.
        assertEquals("로그인 이후 이용해주세요.", ShadowToast.getTextOfLatestToast())
        assertNull(started())

        logIn(ApiStandIn.shared())
        // The payload carries backslash escapes; the data asserted below shows the screen receives
        // a real quote, newline and tab.
        web.page.postAction("p2", "goToPurchase", """<form action=\"https://pg.example/pay\">\n\t<input name=\"a\"></form>""")
        val intent = started()!!
        assertEquals(PaymentNewWebViewActivity::class.java.name, intent.component!!.className)
        // The progress dialog shows while the payment screen runs; pausing and stopping main
        // mimics that screen covering it.
        assertTrue(main.get().progressDialog.isShowing)
        main.pause().stop()
        val pay = Robolectric.buildActivity(PaymentNewWebViewActivity::class.java, intent).setup().get()
        assertEquals("<form action=\"https://pg.example/pay\">\n\t<input name=\"a\"></form>", shadowOf(pay.web()).lastLoadDataWithBaseURL.data)
        // Mixed-content compatibility mode is set on the payment WebView.
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, pay.web().settings.mixedContentMode)

        // Ordinary https pages return false and stay in the WebView.
        assertFalse(pay.go("https://pg.example/step2"))
        // The link names a package that is not installed, so the screen opens that package's
        // market page instead.
        assertTrue(pay.go("intent://pay?t=1#Intent;scheme=cardpay;package=com.card.pay;end"))
        assertEquals("market://details?id=com.card.pay", started()!!.dataString)
        val pm = shadowOf(pay.packageManager)
        ComponentName("com.card.pay", "com.card.pay.Main").let {
            // Gives the package a launcher activity so the screen treats it as installed.
            pm.addActivityIfNotPresent(it)
            pm.addIntentFilterForActivity(it, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        assertTrue(pay.go("intent://pay?t=1#Intent;scheme=cardpay;package=com.card.pay;end"))
        // With the app present, the intent's scheme and path become the data and the package is
        // set on the intent.
        started()!!.let { assertEquals("cardpay://pay?t=1" to "com.card.pay", it.dataString to it.`package`) }
        assertTrue(pay.go("market://details?id=com.card.other"))
        // With no store app installed, a market link is rewritten to the web store page for the
        // same id.
        assertEquals("https://play.google.com/store/apps/details?id=com.card.other", started()!!.dataString)
        // A link without a package goes to the app that handles its scheme.
        pay.install(ComponentName("com.bank.pay", "com.bank.pay.Pay"), "bankpay")
        // Has no package, so the intent resolves to whichever installed app handles its scheme.
        assertTrue(pay.go("intent://pay?t=2#Intent;scheme=bankpay;end"))
        assertEquals("bankpay://pay?t=2", started()!!.dataString)

        assertTrue(pay.go("tel:15880000"))
        // On a phone-capable device, tel links open the dialer with the same number.
        started()!!.let { assertEquals(Intent.ACTION_DIAL to "tel:15880000", it.action to it.dataString) }
        shadowOf(pay.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setPhoneType(TelephonyManager.PHONE_TYPE_NONE)
        // With no phone type, the screen shows a toast and starts nothing.
        assertTrue(pay.go("tel:15880000"))
        assertEquals("전화기능이 지원되지 않는 기기 입니다.", ShadowToast.getTextOfLatestToast())
        assertNull(started())

        // Payment apps that are not installed: the store page the code names for their scheme.
        pay.install(ComponentName("com.android.vending", "com.android.vending.Store"), "market")
        // With a store app, a store link opens in it.
        assertTrue(pay.go("market://details?id=com.card.other"))
        // Once a store app is installed, the market link is passed through unchanged.
        assertEquals("market://details?id=com.card.other", started()!!.dataString)
        // Makes startActivity throw when nothing resolves, so payment schemes with no installed
        // app fall back to the store page the screen names for them.
        shadowOf(App.context).checkActivities(true)
        assertTrue(pay.go("ispmobile://TID=1"))
        assertEquals("market://details?id=kvp.jjy.MispAndroid320", started()!!.dataString)
        assertTrue(pay.go("kftc-bankpay://eftpay?t=1"))
        assertEquals("market://details?id=com.kftc.bankpay.android", started()!!.dataString)
        // Restores the lenient start checks for the rest of the test.
        shadowOf(App.context).checkActivities(false)

        // Declining the cancel question keeps the payment screen open.
        pay.answer(DialogInterface.BUTTON_NEGATIVE) { pay.b().headerLayout.headerClose.performClick() }
        assertFalse(pay.isFinishing)
        // Confirming via back press finishes the screen.
        pay.answer(DialogInterface.BUTTON_POSITIVE) { pay.onBackPressedDispatcher.onBackPressed() }
        assertTrue(pay.isFinishing)
        main.restart().start().resume()
        // Returning to main after a cancel hides the progress dialog.
        assertFalse(main.get().progressDialog.isShowing)

        web.page.postAction("p3", "goToPurchase", "<html></html>")
        assertTrue(main.get().progressDialog.isShowing)
        main.pause().stop()
        val done = Robolectric.buildActivity(PaymentNewWebViewActivity::class.java, started()!!).setup().get()
        // The completion scheme returns true and finishes the screen, passing its query values on.
        assertTrue(done.go("lastorderpay://action?code=0000&msg=ok&order_number=LO1"))
        assertTrue(done.isFinishing)
        idle()
        val result = started()!!
        // Completion starts MainActivity with open_purchase_complete and the order number, code
        // and msg taken from the query.
        assertEquals(MainActivity::class.java.name, result.component!!.className)
        assertTrue(result.getBooleanExtra("open_purchase_complete", false))
        assertEquals(listOf("LO1", "0000", "ok"), listOf("order_number", "code", "msg").map { result.getStringExtra(it) })
        // Delivering that intent to main and resuming it hides the progress dialog.
        main.newIntent(result).restart().start().resume()
        assertFalse(main.get().progressDialog.isShowing)
    }
}
