/*
 * Drives four screens under Robolectric and checks what each shows, loads or starts, and how it
 * finishes: the simple web view opened from the terms privacy label, the order screen's header,
 * the web error screen and BlankActivity. Each test builds an activity, binds the generated
 * view-binding class to the content root to reach its views, clicks them and reads the outcome
 * through Robolectric shadows. Work a click posts only runs when the paused main looper is idled,
 * so tests idle it between a click and the check that depends on it. LoggLines is installed as a
 * shadow so log output can be read back as a list of lines.
 */
package com.obravex.lastorder.v2.ui

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obravex.lastorder.databinding.V2ActivityErrorBinding
import com.obravex.lastorder.databinding.V2ActivityOrderBinding
import com.obravex.lastorder.databinding.V2ActivitySimpleWebviewBinding
import com.obravex.lastorder.databinding.V2FragmentTermsBinding
import com.obravex.lastorder.v2.App
import com.obravex.lastorder.v2.ui.login.LoginActivity
import com.obravex.lastorder.v2.ui.login.TermsFragment
import com.obravex.lastorder.v2.ui.main.MainActivity
import com.obravex.lastorder.v2.ui.main.WebErrorActivity
import com.obravex.lastorder.v2.ui.order.OrderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LoggLines::class])
class ScreensTest {
    /**
     * Runs every task already queued on the main looper; clicks that post work need this before
     * their effects can be seen.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The content frame's first child is the inflated layout root, which is what the binding
     * classes' bind() needs to find their views.
     */
    private val Activity.root: View get() = requireViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    /**
     * Pops the next intent this activity started, or null if there is none; each call consumes one
     * intent.
     */
    private fun Activity.started(): Intent = shadowOf(this).nextStartedActivity

    @Test
    fun simpleWebViewFromTermsLabel() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        // The header's right text opens the terms fragment; its privacy label then starts
        // SimpleWebViewActivity, and that started intent is used to build the page below.
        login.binding.header.headerRightTextView.performClick()
        idle()
        // first() throws if no TermsFragment was added, so this line also checks that the header
        // click worked.
        val terms = login.supportFragmentManager.fragments.first { it is TermsFragment }
        V2FragmentTermsBinding.bind(terms.requireView()).tvPrivacy.performClick()

        val page = Robolectric.buildActivity(SimpleWebViewActivity::class.java, login.started()).setup().get()
        val b = V2ActivitySimpleWebviewBinding.bind(page.root)
        assertEquals("https://www.service-terms.example/agreement.privacy.summary.html", shadowOf(b.webView).lastLoadedUrl)
        // Close must finish the page.
        b.header.headerClose.performClick()
        assertTrue(page.isFinishing)

        // Built without any extras, the page loads its default address instead of a passed one.
        val plain = Robolectric.buildActivity(SimpleWebViewActivity::class.java, Intent(App.context, SimpleWebViewActivity::class.java)).setup().get()
        assertEquals("https://www.company.example/", shadowOf(V2ActivitySimpleWebviewBinding.bind(plain.root).webView).lastLoadedUrl)
    }

    @Test
    fun orderScreenShell() {
        // Id 1, two empty JSON objects and an empty list are enough here, since only the header
        // and navigation are checked.
        val intent = OrderActivity.makeIntent(App.context, 1, "{}", "{}", arrayListOf())
        val order = Robolectric.buildActivity(OrderActivity::class.java, intent).setup().get()
        val header = V2ActivityOrderBinding.bind(order.root).header
        // Title text and visibility are compared as one pair so a failure shows both values.
        assertEquals("주문하기" to View.VISIBLE, header.headerTitle.text.toString() to header.headerTitle.visibility)

        // An empty fragment on the back stack makes the first close pop it instead of finishing
        // the screen.
        order.supportFragmentManager.beginTransaction().add(Fragment(), "step").addToBackStack(null).commit()
        idle()
        header.headerClose.performClick()
        idle()
        assertEquals(0, order.supportFragmentManager.backStackEntryCount)
        assertFalse(order.isFinishing)
        // Advances the clock a second before the next click so any time guard between clicks has
        // passed; with nothing left to pop, close finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        header.headerClose.performClick()
        assertTrue(order.isFinishing)

        // A fresh order screen is needed because the first one is already finishing; its right
        // header image goes to the main screen.
        val home = Robolectric.buildActivity(OrderActivity::class.java, intent).setup().get()
        V2ActivityOrderBinding.bind(home.root).header.headerRightImage.performClick()
        val main = home.started()
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(main.getBooleanExtra("open_main", false))
        // Flags are compared exactly: CLEAR_TOP plus SINGLE_TOP and nothing else.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, main.flags)
        assertTrue(home.isFinishing)
    }

    @Test
    fun webErrorScreen() {
        val intent = Intent(App.context, WebErrorActivity::class.java).putExtra("message", "페이지를 불러오지 못했습니다.")
        val error = Robolectric.buildActivity(WebErrorActivity::class.java, intent).setup().get()
        val b = V2ActivityErrorBinding.bind(error.root)
        assertEquals("페이지를 불러오지 못했습니다.", b.tvError.text.toString())
        b.btnHome.performClick()
        // Home returns RESULT_OK; MainActivityTest shows main reloading its web view when it
        // receives this result.
        assertEquals(Activity.RESULT_OK, shadowOf(error).resultCode)
        assertTrue(error.isFinishing)
    }

    @Test
    fun blankActivityLogsItsIntentAndCloses() {
        // getActivityInfo throws NameNotFoundException if BlankActivity is not declared in the
        // manifest, so this checks its declaration first.
        App.context.packageManager.getActivityInfo(ComponentName(App.context, BlankActivity::class.java), 0)
        // Drops earlier log lines so the check below only sees this launch.
        LoggLines.lines.clear()
        val intent = Intent(App.context, BlankActivity::class.java).putExtra("from", "push")
        // create() alone is enough, because the activity is already finishing after onCreate.
        assertTrue(Robolectric.buildActivity(BlankActivity::class.java, intent).create().get().isFinishing)
        // The extra is logged as "from = push"; the whole line list becomes the failure message.
        assertTrue(LoggLines.lines.toString(), LoggLines.lines.contains("from = push"))
    }
}
