/*
 * Opens the test menu (TestActivity) with a long press on the login header, then runs its rows the
 * way a tap on the list would. Each tap's effect is checked: analytics switches and events, log
 * lines, started intents, dialogs and calls that reach ApiStandIn. tap() finds a row by its
 * "method" value, clicks it, idles the looper and returns the latest toast. Network rows finish on
 * other threads, so until() polls with the looper idled until a condition holds or 15 s pass.
 * LoggLines gathers log output, and tests clear it before any row whose lines they read.
 */
package com.obravex.lastorder.v2.ui

import android.content.Intent
import android.os.Looper
import android.widget.ListView
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.obravex.lastorder.databinding.V2DialogDeliveryChargeInfoBinding
import com.obravex.lastorder.stub.ApiStandIn
import com.obravex.lastorder.v2.ui.login.LoginActivity
import com.obravex.lastorder.v2.ui.main.MainActivity
import com.obravex.lastorder.v2.ui.order.DeliveryChargeInfoDialogFragment
import com.obravex.lastorder.v2.ui.order.Page.logIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LoggLines::class])
class TestActivityTest {
    /**
     * Same list the LoggLines shadow appends to; clearing it drops lines left by earlier rows and
     * tests.
     */
    private val lines = LoggLines.lines

    /**
     * Polls ok every 20 ms, idling the main looper each round so posted results land; after 15 s
     * it fails with a message that names what.
     */
    private fun until(what: String, ok: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!ok()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** Taps the row named [method] as the list does; returns the toast ResAbsActivity shows. */
    private fun TestActivity.tap(method: String): String {
        val list = requireViewById<ListView>(android.R.id.list)
        // Adapter items are maps; the row chosen is the first whose "method" entry equals method,
        // and first() throws if no row matches.
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as Map<*, *>)["method"] == method }
        // Calls the list's item click listener with that position as both position and id.
        list.performItemClick(null, position, position.toLong())
        shadowOf(Looper.getMainLooper()).idle()
        // If this row shows no toast, the text returned is the one from an earlier tap.
        return ShadowToast.getTextOfLatestToast()
    }

    private fun TestActivity.started(): Intent = shadowOf(this).nextStartedActivity

    /**
     * A long press, not the plain click that opens terms, starts TestActivity; its intent is
     * checked and then used to build the menu.
     */
    private fun openMenu(): TestActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        login.binding.header.headerRightTextView.performLongClick()
        val intent = shadowOf(login).nextStartedActivity
        assertEquals(TestActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(TestActivity::class.java, intent).setup().get()
    }

    @Test
    fun menuEntriesRunFromTheList() {
        val menu = openMenu()
        // The same analytics instance the menu logs through, so its collection switch and logged
        // events can be read.
        val analytics = FirebaseAnalytics.getInstance(menu)

        assertEquals("deactivateAnalyticsLog", menu.tap("deactivateAnalyticsLog"))
        assertFalse(analytics.isAnalyticsCollectionEnabled)
        // While collection is off, testLog1 must add no event.
        val before = analytics.loggedEvents.size
        menu.tap("testLog1")
        assertEquals(before, analytics.loggedEvents.size)
        menu.tap("activateAnalyticsLog")
        assertTrue(analytics.isAnalyticsCollectionEnabled)
        menu.tap("testLog1")
        val event = analytics.loggedEvents.last()
        assertEquals("test", event.name)
        // test_millis is stored as a string that holds a positive number.
        assertTrue(event.params.getString("test_millis")!!.toLong() > 0)

        // A file planted in the external cache must appear in the listing that checkCacheFiles
        // logs.
        val cached = File(menu.externalCacheDir, "cached.txt").apply { writeText("x") }
        lines.clear()
        assertEquals("checkCacheFiles", menu.tap("checkCacheFiles"))
        assertTrue(lines.toString(), lines.contains(cached.toString()))

        lines.clear()
        assertEquals("testjb1", menu.tap("testjb1"))
        // testjb1 logs "true" as its last line.
        assertEquals("true", lines.last())

        lines.clear()
        menu.tap("testToken1")
        // The row must log a line that starts with the token call's text and ends with ": " plus
        // the same token the messaging instance returns.
        val token = FirebaseMessaging.getInstance().token.result
        assertTrue(lines.toString(), lines.any { it.startsWith("FirebaseMessaging.getInstance().token") && it.endsWith(": $token") })

        lines.clear()
        assertEquals("testCipher1", menu.tap("testCipher1"))
        // testCipher1 logs exactly one line, and that line is empty.
        assertEquals(listOf(""), lines)

        // Rows without a method (separators, mptcartcart, linkTestlaoLott1) only show the lookup failure.
        assertTrue(menu.tap("mptcartcart").contains("NoSuchMethodException"))
        assertTrue(menu.tap("linkTestlaoLott1").contains("NoSuchMethodException"))

        menu.tap("startHttpChuck")
        // startHttpChuck launches a library's inspection screen, checked by its full class name.
        assertEquals("com.readystatesoftware.chuck.internal.ui.MainActivity", menu.started().component!!.className)

        menu.tap("testSimpleWebView")
        menu.started().let {
            assertEquals(SimpleWebViewActivity::class.java.name, it.component!!.className)
            // The address is passed in the "URL" extra.
            assertEquals("https://www.naver.com", it.getStringExtra("URL"))
        }

        menu.tap("linkTestlao")
        val link = menu.started()
        // The row's intent carries a custom-scheme link, and the package manager must resolve that
        // link to MainActivity.
        assertEquals("lastorder://redirect?a=l&p=i&i=201014140910LOI31704", link.dataString)
        assertEquals(MainActivity::class.java.name, menu.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        // Each store row uses its own scheme; only the scheme is compared.
        for ((method, scheme) in listOf("linkTestlaoStore" to "lastorder-store", "linkTestlaoStoreS7" to "lastorder-store-k7", "linkTestlaoStoreCU" to "lastorder-store-cu")) {
            menu.tap(method)
            assertEquals(scheme, menu.started().data!!.scheme)
        }

        menu.tap("testInputInfoFragment")
        // Opened this way, TestFragmentActivity reports the access with a toast and adds nothing
        // to its back stack.
        val frame = Robolectric.buildActivity(TestFragmentActivity::class.java, menu.started()).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("올바르지 않은 접근입니다", ShadowToast.getTextOfLatestToast())
        assertEquals(0, frame.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun menuNetworkEntriesReachTheStandIn() {
        val api = ApiStandIn.shared()
        // Logs in against ApiStandIn before the menu is opened.
        logIn(api)
        val menu = openMenu()

        menu.tap("DeliveryChargeInfoDialogFragment1")
        // The row shows the dialog under the tag DeliveryChargeInfoDialogFragment; the cast fails
        // if a different fragment holds that tag.
        val dialog = menu.supportFragmentManager.findFragmentByTag("DeliveryChargeInfoDialogFragment") as DeliveryChargeInfoDialogFragment
        val b = V2DialogDeliveryChargeInfoBinding.bind(dialog.requireView())
        // The lists get adapters once the charges load; after waiting for the time list, all three
        // are read, expecting 2 base, 2 distance and 1 time row.
        until("charges") { b.timeChargeRecyclerView.adapter != null }
        val counts = listOf(b.baseChargeRecyclerView, b.distanceChargeRecyclerView, b.timeChargeRecyclerView)
            .map { it.adapter!!.itemCount }
        assertEquals(listOf(2, 2, 1), counts)

        // Shown directly with only an id argument and a different tag, the dialog must end in the
        // failure toast.
        DeliveryChargeInfoDialogFragment().apply { arguments = bundleOf("id" to "1") }.show(menu.supportFragmentManager, "unknown")
        until("failure toast") { ShadowToast.getTextOfLatestToast() == "배달비 정보를 읽어오는데 실패하였습니다." }

        lines.clear()
        menu.tap("mptcartod")
        // mptcartod logs the promotion it fetched; the wait matches the data class's toString
        // text.
        until("paycoin") { lines.any { "PayCoinPromotion(isActive=true, discountRate=5, maxDiscountCost=3000)" in it } }

        // Counts the errors first, so the new one is found even when earlier tests sent some.
        val errors = api.errors().size
        menu.tap("sendTestError1")
        until("error log") { api.errors().size > errors }
        assertEquals("test", api.errors().last())
    }
}
