/*
 * Walks registration end to end in LoginActivity: terms, the phone check with one wrong code and a
 * resend, then the profile with its name and age rules, ending on WelcomeFragment. One test starts
 * from the login header and checks the member at ApiStandIn, the saved login prefs, the signUp
 * analytics event, the push token and the marketing agreement. The other delivers a deep link with
 * sign-on data to MainActivity and checks the provider fields and that the returned result reloads
 * the page. The phone steps reuse LoginJobTest's top-level helpers.
 */
package com.obravex.lastorder.v2.ui.login

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import com.google.firebase.analytics.FirebaseAnalytics
import com.obravex.lastorder.R
import com.obravex.lastorder.stub.ApiStandIn
import com.google.gson.Gson
import com.obravex.lastorder.v2.App
import com.obravex.lastorder.v2.C
import com.obravex.lastorder.v2.repo.network.RegisterSSO
import com.obravex.lastorder.v2.ui.order.Page.startMain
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
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class RegisterJobTest {
    private lateinit var api: ApiStandIn

    @Before
    fun setUp() {
        api = ApiStandIn.shared()
        App.pref.clear()
    }

    /**
     * Counts signUp events logged so far; the test compares a before and after count, so older
     * events don't matter.
     */
    private fun signUps() = FirebaseAnalytics.getInstance(App.context).loggedEvents.count { it.name == "signUp" }

    private fun LoginActivity.pickBirth(date: LocalDate) {
        shown<TextView>(R.id.tvBirth).tap()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months are zero-based: May (monthValue 5) is passed as 4.
        picker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets the picked date's handling update the field or show its dialog.
        ShadowLooper.idleMainLooper()
    }

    /** Phone check and profile as a user goes through them, with the profile's rules on the way. */
    private fun LoginActivity.register(mobile: String) {
        waitUntil { supportFragmentManager.findFragmentById(R.id.fragment) is AuthPhoneFragment }
        typeSmsCode(api, mobile)
        retryWithASecondCode(api, mobile)
        shown<Button>(R.id.btnNext).tap()
        waitUntil { supportFragmentManager.findFragmentById(R.id.fragment) is InputInfoFragment }

        // Next with an empty name only shows a toast and does not change the step.
        shown<Button>(R.id.btnNext).tap()
        assertEquals("이름을 입력해주세요.", ShadowToast.getTextOfLatestToast())
        shown<TextView>(R.id.etName).text = "홍길동"
        // A birth date 13 years before today is refused with a dialog and the field stays empty;
        // 1990-05-05 then shows as 1990.05.05.
        pickBirth(LocalDate.now().minusYears(13))
        assertEquals("만 14세 이상만 가입이 가능합니다.", lastLaoDialogText())
        assertEquals("", shown<TextView>(R.id.tvBirth).text.toString())
        pickBirth(LocalDate.of(1990, 5, 5))
        assertEquals("1990.05.05", shown<TextView>(R.id.tvBirth).text.toString())
        shown<Button>(R.id.btnNext).tap()
        waitUntil { supportFragmentManager.findFragmentById(R.id.fragment) is WelcomeFragment }
    }

    @Test
    fun registrationFromTermsToWelcome() {
        val mobile = newMobile()
        App.pref.push = "push-$mobile"
        val signUps = signUps()
        val login = Robolectric.buildActivity(LoginActivity::class.java,
            Intent(App.context, LoginActivity::class.java).putExtra("callbackId", "cb-join")).setup().get()
        login.binding.header.headerRightTextView.performClick()
        waitUntil { login.supportFragmentManager.findFragmentById(R.id.fragment) is TermsFragment }

        val terms = listOf(R.id.chkboxUsing, R.id.chkboxPrivacy, R.id.chkboxLocation, R.id.chkboxRestrict)
        // With three of the four listed boxes checked, Next stays disabled until the last one is
        // clicked.
        terms.dropLast(1).forEach { login.shown<CheckBox>(it).performClick() }
        assertFalse(login.shown<Button>(R.id.btnNext).isEnabled)
        login.shown<CheckBox>(terms.last()).performClick()
        // Marketing is checked too, so its agreement is stored as true.
        login.shown<CheckBox>(R.id.chkboxMarketing).performClick()
        login.shown<Button>(R.id.btnNext).tap()

        login.register(mobile)
        val member = api.member(mobile)!!
        // memberIndex holds the member's id in string form.
        assertEquals(member["id"].toString(), App.pref.memberIndex)
        assertTrue(App.pref.resLoginJson.contains("홍길동") && App.pref.accessToken.isNotEmpty())
        // Exactly one signUp event is added by this registration.
        assertEquals(signUps + 1, signUps())
        assertEquals(listOf("push-$mobile"), api.fcmTokens(mobile))
        assertEquals(true, (member["agreements"] as Map<*, *>)["LO_MARKETING"])
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertEquals("cb-join", shadowOf(login).resultIntent.getStringExtra("callbackId"))
    }

    @Test
    fun ssoLinkRegistersWithPhoneProviderAndId() {
        val mobile = newMobile()
        val main = startMain()
        // sso_data is RegisterSSO as JSON, URI-encoded so its quotes and braces survive inside the
        // query.
        val sso = Gson().toJson(RegisterSSO(mobile, "kakao", "kakao-77"))
        // newIntent delivers the link to the running main screen, which then starts login for a
        // result.
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("lastorder://action?sso_action=register&sso_data=${Uri.encode(sso)}")))
        val started = shadowOf(main.get()).nextStartedActivityForResult
        assertEquals(C.RC.LOGIN_SSO, started.requestCode)
        val login = Robolectric.buildActivity(LoginActivity::class.java, started.intent).setup().get()
        ShadowLooper.idleMainLooper()
        // Registration from the link opens on the terms step without any header click.
        assertTrue(login.supportFragmentManager.findFragmentById(R.id.fragment) is TermsFragment)
        // chkboxAll checks every term at once.
        login.shown<CheckBox>(R.id.chkboxAll).performClick()
        login.shown<Button>(R.id.btnNext).tap()
        waitUntil { login.supportFragmentManager.findFragmentById(R.id.fragment) is AuthPhoneFragment }
        // The phone number from the link is already filled in.
        assertEquals(mobile, login.shown<TextView>(R.id.etPhone).text.toString())

        login.register(mobile)
        val member = api.member(mobile)!!
        assertEquals("kakao" to "kakao-77", member["sp_provider"] to member["sp_id"])
        // Delivering login's result back to main must reload the page exactly once.
        shadowOf(main.get()).receiveResult(started.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        assertEquals(1, shadowOf(main.get().web).reloadInvocations)
    }
}
