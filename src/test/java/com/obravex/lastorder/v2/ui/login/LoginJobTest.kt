/*
 * Exercises login: phone-number validation, the offer to register an unknown number, SMS-code
 * login after one wrong code and a resend, and logout from the web page, including a server that
 * answers with HTML. The top-level helpers are shared with RegisterJobTest. shown() reads views of
 * the fragment in the login container, tap() waits out the click guard, typeSmsCode() and
 * retryWithASecondCode() drive the code steps against ApiStandIn, and waitUntil() polls while
 * background work runs. Each test starts from cleared preferences, and uses a random mobile number
 * so accounts from different tests don't clash.
 */
package com.obravex.lastorder.v2.ui.login

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.obravex.lastorder.R
import com.obravex.lastorder.stub.ApiStandIn
import com.obravex.lastorder.v2.App
import com.obravex.lastorder.v2.repo.network.withApiServer
import com.obravex.lastorder.v2.ui.LaoDialog
import com.obravex.lastorder.v2.ui.AosWebViewInterface
import com.obravex.lastorder.v2.ui.main.MainActivity
import com.obravex.lastorder.v2.ui.order.Page.page
import com.obravex.lastorder.v2.ui.order.Page.web
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import kotlin.random.Random

/** Lets IO coroutines and the main looper run until [done] holds (at most 10 s). */
internal fun waitUntil(done: () -> Boolean) {
    // 500 rounds of a 20 ms sleep make about 10 s; the looper is idled before each check so posted
    // UI updates are counted.
    repeat(500) {
        ShadowLooper.idleMainLooper()
        if (done()) return
        Thread.sleep(20)
    }
    // A last check after the loop, so that a miss is reported through the assert with its message.
    assertTrue("condition not reached", done())
}

/** A mobile number no other test uses. */
internal fun newMobile() = "0107" + Random.nextInt(10_000_000).toString().padStart(7, '0')

/** A view of the fragment now shown in the login screen's container. */
internal fun <T : View> FragmentActivity.shown(id: Int): T =
    supportFragmentManager.findFragmentById(R.id.fragment)!!.requireView().findViewById<T>(id)!!

/** Taps a single-click button after the previous tap's 1 s guard has passed. */
internal fun View.tap() {
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    // Fails at once if the button is still disabled, rather than clicking a view that would ignore
    // the click.
    assertTrue("$this enabled", isEnabled)
    performClick()
}

/**
 * Text of the most recently shown LaoDialog; last() throws if no LaoDialog has been shown yet.
 */
internal fun lastLaoDialogText(): String =
    ShadowDialog.getShownDialogs().filterIsInstance<LaoDialog>().last().findViewById<TextView>(R.id.tvText)!!.text.toString()

/** Requests the code for the phone field's number and types the code the SMS brought. */
internal fun FragmentActivity.typeSmsCode(api: ApiStandIn, mobile: String) {
    // Setting the text runs the field's watchers; the request button's enabled state follows them,
    // as unregisteredNumberIsOfferedRegistration checks.
    shown<TextView>(R.id.etPhone).text = mobile
    shown<Button>(R.id.btnRequest).tap()
    // Waits for both the code at ApiStandIn and the code layout becoming visible, so the field is
    // there before the code is typed.
    waitUntil { api.lastCode(mobile) != null && shown<View>(R.id.layoutAuthNumber).visibility == View.VISIBLE }
    shown<TextView>(R.id.etAuthNumber).text = api.lastCode(mobile)
}

/**
 * Sends a wrong code, which frees the request button, then asks for a second code: the one-second
 * countdown restarts once. Leaves the new code typed in.
 */
internal fun FragmentActivity.retryWithASecondCode(api: ApiStandIn, mobile: String) {
    // Picks a code that differs from the real one: 000000, or 111111 when 000000 happens to be the
    // real code.
    shown<TextView>(R.id.etAuthNumber).text = if (api.lastCode(mobile) == "000000") "111111" else "000000"
    shown<Button>(R.id.btnNext).tap()
    // A wrong code re-enables the request button, and only then is the dialog text checked.
    waitUntil { shown<Button>(R.id.btnRequest).isEnabled }
    assertEquals("인증번호가 일치하지 않습니다.", lastLaoDialogText())
    shown<Button>(R.id.btnRequest).tap()
    // The resent code restarts the countdown at 05:00; after 10.5 s of looper time it reads 04:50,
    // one step per second from the restart.
    waitUntil { shown<TextView>(R.id.tvRemainAuth).text.toString() == "05:00" }
    ShadowLooper.idleMainLooper(10_500, TimeUnit.MILLISECONDS)
    assertEquals("04:50", shown<TextView>(R.id.tvRemainAuth).text.toString())
    // Types the newest code, since after the resend the old one is no longer the last.
    shown<TextView>(R.id.etAuthNumber).text = api.lastCode(mobile)
}

@RunWith(RobolectricTestRunner::class)
class LoginJobTest {
    private lateinit var api: ApiStandIn

    @Before
    fun setUp() {
        api = ApiStandIn.shared()
        // Clears stored login state so that no test starts out logged in.
        App.pref.clear()
    }

    /**
     * The callbackId extra must come back in the result intent, as smsCodeLogsInAndAnswersThePage
     * checks.
     */
    private fun openLogin() = Robolectric.buildActivity(LoginActivity::class.java,
        Intent(App.context, LoginActivity::class.java).putExtra("callbackId", "cb-login")).setup().get()
        .also { ShadowLooper.idleMainLooper() }

    @Test
    fun unregisteredNumberIsOfferedRegistration() {
        val login = openLogin()
        val request = login.shown<Button>(R.id.btnRequest)
        login.shown<TextView>(R.id.etPhone).text = "0101234567"
        // Ten digits starting with 010 enable the request button; eleven digits starting with 015
        // do not.
        assertTrue(request.isEnabled)
        login.shown<TextView>(R.id.etPhone).text = "01512345678"
        assertFalse(request.isEnabled)

        login.shown<TextView>(R.id.etPhone).text = newMobile()
        request.tap()
        // Finds the latest AlertDialog whose message offers registration because no account exists
        // for the number.
        val offer = { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { dialog ->
            dialog.findViewById<TextView>(android.R.id.message)?.text?.contains("가입된 계정이 없습니다") == true } }
        waitUntil { offer() != null }
        // Accepting the offer leads to the terms step of registration.
        offer()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { login.supportFragmentManager.findFragmentById(R.id.fragment) is TermsFragment }
    }

    @Test
    fun smsCodeLogsInAndAnswersThePage() {
        val mobile = newMobile()
        val memberId = api.register(mobile)
        // The push token is stored before login, and it must be registered for this member
        // afterwards.
        App.pref.push = "push-$mobile"
        val login = openLogin()
        login.typeSmsCode(api, mobile)

        // One wrong code and a resend come before the final code succeeds.
        login.retryWithASecondCode(api, mobile)
        login.shown<Button>(R.id.btnNext).tap()
        waitUntil { login.isFinishing }
        // Login stores the response JSON, a Bearer token and the member index, registers the push
        // token and returns RESULT_OK with the original callbackId.
        assertTrue(App.pref.resLoginJson.contains(mobile))
        assertEquals("Bearer", App.pref.tokenType)
        assertTrue(App.pref.accessToken.isNotEmpty())
        assertEquals(memberId, App.pref.memberIndex)
        assertEquals(listOf("push-$mobile"), api.fcmTokens(mobile))
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertEquals("cb-login", shadowOf(login).resultIntent.getStringExtra("callbackId"))
    }

    @Test
    fun logoutFromThePageDeletesTheTokenAndClearsPrefs() {
        val mobile = newMobile()
        api.register(mobile)
        App.pref.push = "push-$mobile"
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The bridge object registered on the web view, called directly in the way the page would
        // call it.
        val page = shadowOf(main.web).getJavascriptInterface("AosWebViewInterface") as AosWebViewInterface
        // The login action starts LoginActivity, and that started intent is used to build it.
        page.postAction("cb-in", "login", "")
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        login.typeSmsCode(api, mobile)
        login.shown<Button>(R.id.btnNext).tap()
        // Both must hold: the push token reached the server, and the login screen has closed.
        waitUntil { api.fcmTokens(mobile).isNotEmpty() && login.isFinishing }
        // The uuid must survive logout.
        val uuid = App.pref.uuid

        page.postAction("cb-out", "logout", "")
        // clear() restores push last of the kept values, so a non-empty push means it has ended
        waitUntil { api.fcmTokens(mobile).isEmpty() && App.pref.auth.isEmpty() && App.pref.push.isNotEmpty() }
        // memberIndex is emptied, while uuid and push keep their values.
        assertEquals("", App.pref.memberIndex)
        assertEquals(uuid, App.pref.uuid)
        assertEquals("push-$mobile", App.pref.push)
    }

    @Test
    fun logoutClearsPrefsWhenTheTokenDeleteAnswersAPage() {
        // Prefs are set by hand so the app looks logged in, without any session at ApiStandIn.
        App.pref.push = "push-1"
        App.pref.tokenType = "Bearer"
        App.pref.accessToken = "t1"
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A captive portal, say: every call is answered 200 with an HTML page.
        withApiServer({ ex ->
            val html = "<html>Wi-Fi 로그인</html>".toByteArray()
            // The declared length equals the byte count, so the body is sent in full.
            ex.sendResponseHeaders(200, html.size.toLong())
            ex.responseBody.use { it.write(html) }
        }) {
            // Inside withApiServer the handler above answers the calls; logout must still empty
            // auth even though the token delete gets an HTML page back.
            main.web.page.postAction("cb-out", "logout", "")
            waitUntil { App.pref.auth.isEmpty() }
        }
    }
}
