/*
 * Robolectric tests of the address book screen. Each test logs a fresh member in and gets the
 * book's intent from the main page's bridge, then drives the screen through its list, add, modify
 * and delete flows. setUp must run first, since bookIntent is the intent MainActivity starts when
 * the page posts goToAddress. openBook builds a new activity from that intent on every call.
 * Assertions check both the rendered RecyclerView rows and the records api keeps for the member's
 * mobile.
 */
package com.obravex.lastorder.v2.ui.order

import android.content.Intent
import android.view.View
import android.view.View.MeasureSpec
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obravex.lastorder.R
import com.obravex.lastorder.databinding.V2ItemAddressBinding
import com.obravex.lastorder.stub.ApiStandIn
import com.obravex.lastorder.v2.App
import com.obravex.lastorder.v2.C
import com.obravex.lastorder.v2.repo.network.ReqAddress
import com.obravex.lastorder.v2.ui.LaoDialog
import com.obravex.lastorder.v2.ui.order.Page.logIn
import com.obravex.lastorder.v2.ui.order.Page.openMainPage
import com.obravex.lastorder.v2.ui.order.Page.page
import com.obravex.lastorder.v2.ui.order.Page.waitUntil
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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

@RunWith(RobolectricTestRunner::class)
class AddressActivityTest {
    /**
     * The tests write through App.retro and read records back from this object, so it has to be
     * the one answering the app's calls.
     */
    private val api = ApiStandIn.shared()
    /**
     * Set by logIn, which registers a random number on each run, so records are always looked up
     * for this test's member only.
     */
    private lateinit var mobile: String
    /**
     * Captured once in setUp and reused by openBook, so every screen opens with the same extras,
     * including C.Key.MANAGE.
     */
    private lateinit var bookIntent: Intent

    @Before
    fun setUp() {
        // Tokens reach App.pref before the main screen starts, so the bridge call and seed() both
        // run as this member.
        mobile = logIn(api)
        val (main, webView) = openMainPage()
        // Plays the page asking for the address book: callback id "cb1" and an empty payload.
        webView.page.postAction("cb1", "goToAddress", "")
        // nextStartedActivity removes the intent from the shadow's queue, so it can be read only
        // once.
        bookIntent = shadowOf(main).nextStartedActivity
    }

    /**
     * setup() drives create, start and resume, so each new activity loads the list again from the
     * server.
     */
    private fun openBook() = Robolectric.buildActivity(AddressActivity::class.java, bookIntent).setup().get()

    /**
     * runBlocking waits for the suspend call, so the record exists before the next openBook loads
     * the list.
     */
    private fun seed() = runBlocking {
        App.retro.api.postAddress(ReqAddress("서울 중구 세종대로 110", "101동 1001호", "문 앞", true,
            "37.5662952", "126.9779451", "01012345678", "홍길동", "집", "04524"))
    }

    /**
     * Returns only the rows that are attached to the RecyclerView at the moment of the call.
     */
    private fun AddressActivity.items(): List<V2ItemAddressBinding> {
        // None while the form shows.
        val list = findViewById<RecyclerView>(R.id.recyclerView) ?: return emptyList()
        // Forces a measure and layout at 1080x1920, so the RecyclerView creates and binds the rows
        // that fit. Without this, childCount can stay 0 even when data is loaded.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { V2ItemAddressBinding.bind(list.getChildAt(it)) }
    }

    private fun AddressActivity.emptyShown() = requireViewById<View>(R.id.empty).visibility == View.VISIBLE
    private fun AddressActivity.text(id: Int) = requireViewById<TextView>(id).text.toString()
    private fun AddressActivity.type(id: Int, s: String) = requireViewById<EditText>(id).setText(s)
    private fun AddressActivity.click(id: Int) = requireViewById<View>(id).performClick()

    @Test
    fun bookShowsMembersAddressesOrEmpty() {
        assertTrue(bookIntent.getBooleanExtra(C.Key.MANAGE, false))
        val empty = openBook()
        // The list loads off the main thread, so the test polls until the empty view turns
        // visible.
        waitUntil { empty.emptyShown() }

        seed()
        val book = openBook()
        waitUntil { book.items().size == 1 }
        val item = book.items()[0]
        assertEquals("집 (기본 배송지)", item.tvAddrName.text.toString())
        // The seeded 11-digit mobile is shown after the name, split 3-4-4 with dashes.
        assertEquals("홍길동 / 010-1234-5678", item.tvName.text.toString())
        // The basic and detail address are joined with a single space.
        assertEquals("서울 중구 세종대로 110 101동 1001호", item.tvAddr.text.toString())
        // The row's select button stays hidden on a screen opened with MANAGE true.
        assertEquals(View.GONE, item.tvSelect.visibility)
        assertEquals(View.GONE, book.requireViewById<View>(R.id.empty).visibility)
    }

    @Test
    fun addsAddressThroughSearchPage() {
        val book = openBook()
        waitUntil { book.emptyShown() }
        // The header's right text switches the screen to the add form; idling lets that switch
        // run.
        book.click(R.id.headerRightTextView)
        ShadowLooper.idleMainLooper()
        assertEquals("배송지 추가", book.text(R.id.headerTitle))

        // Save waits for a searched address.
        book.click(R.id.btnNext)
        // Without a searched address, the save stops at this toast and the form stays open.
        assertEquals("주소를 검색해주세요.", ShadowToast.getTextOfLatestToast())

        book.click(R.id.tvSearchAddr)
        // Takes the search intent that was started for a result; receiveResult later needs this
        // same intent to match the request.
        val searchIntent = shadowOf(book).nextStartedActivityForResult.intent
        val search = Robolectric.buildActivity(DaumPostWebViewActivity::class.java, searchIntent).setup().get()
        val web = search.requireViewById<WebView>(R.id.webView)
        // The search page's URL is App.runConfig.mainUrl followed by C.PATH_DAUM_POST.
        assertEquals(App.runConfig.mainUrl + C.PATH_DAUM_POST, shadowOf(web).lastLoadedUrl)
        (shadowOf(web).getJavascriptInterface("AosWebViewInterface") as DaumPostWebViewActivity.PostInterface)
            .postAction("", "closeWebview", """{"zonecode":"04524","address":"서울 중구 세종대로 110",
                "jibunAddress":"서울 중구 태평로1가 31","userSelectedType":"R","lat":"37.5662952","lng":"126.9779451"}""")
        // Runs the close posted by the bridge, after which the search screen has set its result
        // and is finishing.
        ShadowLooper.idleMainLooper()
        assertTrue(search.isFinishing)
        // The search activity was built separately, so its result code and intent are handed back
        // to the book by hand.
        shadowOf(book).receiveResult(searchIntent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        assertEquals("04524", book.text(R.id.tvZipcode))
        assertEquals("서울 중구 세종대로 110", book.text(R.id.tvAddrBasic))

        book.type(R.id.etAddrDetail, "101동 1001호")
        book.type(R.id.etAddrName, "회사")
        book.type(R.id.etName, "홍길동")
        book.type(R.id.etPhone, "01012345678")
        // Moves the main looper clock on by one second, so any delayed work queued while typing
        // runs before the save.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        book.click(R.id.btnNext)
        // After a save, the screen returns to the list and reloads it asynchronously.
        waitUntil { book.items().size == 1 }
        // single() fails the test unless exactly one record is stored for this member.
        val saved = api.addresses(mobile).single()
        assertEquals(listOf("04524", "서울 중구 세종대로 110", "101동 1001호", "37.5662952", "홍길동", "01012345678"),
            listOf("zip_code", "address", "address_extra", "lat", "receipt_name", "receipt_cp").map { saved[it] })
        assertEquals("배송지 관리", book.text(R.id.headerTitle))
    }

    @Test
    fun modifiesAddressFromItsRecord() {
        seed()
        val book = openBook()
        waitUntil { book.items().size == 1 }
        // The modify button opens the form filled from the row's record.
        book.items()[0].tvModify.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("배송지 수정", book.text(R.id.headerTitle))
        assertEquals("04524", book.text(R.id.tvZipcode))
        assertEquals("홍길동", book.text(R.id.etName))

        book.type(R.id.etName, "김철수")
        book.click(R.id.btnNext)
        // Waits for the reloaded row to show the new name, since the first row can still hold the
        // old data for a while.
        waitUntil { book.items().size == 1 && book.items()[0].tvName.text.startsWith("김철수") }
        val saved = api.addresses(mobile).single()
        // The detail line was not edited, so it must carry over unchanged into the update.
        assertEquals(listOf("김철수", "101동 1001호"), listOf(saved["receipt_name"], saved["address_extra"]))
    }

    @Test
    fun deletesAddressAfterAsking() {
        seed()
        val book = openBook()
        waitUntil { book.items().size == 1 }
        // Delete only asks first; nothing is removed until the dialog is confirmed.
        book.items()[0].ivDelete.performClick()
        ShadowLooper.idleMainLooper()
        val ask = ShadowDialog.getLatestDialog() as LaoDialog
        // The record is still stored while the dialog waits for an answer.
        assertEquals(1, api.addresses(mobile).size)
        ask.requireViewById<View>(R.id.btnOk).performClick()
        waitUntil { book.emptyShown() }
        assertTrue(api.addresses(mobile).isEmpty())
    }
}
