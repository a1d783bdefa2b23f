/*
 * Checks, under Robolectric, how a cart becomes analytics data. convertFirebaseAnalyticsBundleList
 * turns one bundle of the cart into one GA4-keyed item Bundle per line. logViewCart and
 * logRemoveFromCart log view_cart and remove_from_cart with currency KRW, a summed value and those
 * item Bundles. Logged events are read back through App.firebaseAnalytics.loggedEvents, so each
 * test inspects the last event, or compares the event count before and after the calls.
 */
package com.obravex.lastorder.v2.util

import android.os.Bundle
import com.google.gson.Gson
import com.obravex.lastorder.v2.App
import com.obravex.lastorder.v2.repo.network.CartCommon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsHelpersTest {
    private val cart = Gson().fromJson("""[{"shop":{"name":"가게A"},"bundles":[{"items":[
        {"id":1,"price":1000,"calculate_price":1500,"item":{"name":"사과","shop_name":"A점","tag":["과일","국산"],"item_variant":"D"}},
        {"id":2,"price":500,"calculate_price":700,"item":{"name":"배","shop_name":"A점"}}]}]}]""", Array<CartCommon>::class.java)
        .toList().onEach { it.bundles[0].items.forEach { line -> line.adjQty = 2 } }

    @Suppress("DEPRECATION")
    private fun Any.asMap(): Map<String, Any?> = (this as Bundle).keySet().associateWith { get(it) }
    private fun item(id: String, name: String, category: String, variant: String, brand: String, price: Int) = mapOf(
        "item_id" to id, "item_name" to name, "item_category" to category, "item_variant" to variant,
        "item_brand" to brand, "price" to price, "quantity" to 2)
    private val events get() = App.firebaseAnalytics.loggedEvents

    @Test
    fun itemBundlesUseGa4KeysAndBlankForMissingTagOrVariant() {
        // Tags are joined with ", ", variant D is labelled 마감상품, the brand is the cart's shop
        // name, and a missing tag or variant becomes an empty string.
        assertEquals(listOf(item("1", "사과", "과일, 국산", "마감상품", "가게A", 1000), item("2", "배", "", "", "가게A", 500)),
            convertFirebaseAnalyticsBundleList(cart).map { it.asMap() })
        // only the first shop's first bundle is looked at
        val emptyFirst = Gson().fromJson("""{"shop":{"name":"빈"},"bundles":[{"items":[]}]}""", CartCommon::class.java)
        // With the empty shop placed first, the result is empty even though the next shop holds
        // two lines.
        assertTrue(convertFirebaseAnalyticsBundleList(listOf(emptyFirst) + cart).isEmpty())
        val before = events.size
        App.firebaseAnalytics.logViewCart(listOf(emptyFirst) + cart)
        App.firebaseAnalytics.logRemoveFromCart(emptyList())
        // Neither call adds an event: viewing a cart whose first bundle is empty, and removing an
        // empty list, both leave the count unchanged.
        assertEquals(before, events.size)
    }

    @Test
    fun viewCartSumsQuantityTimesPrice() {
        App.firebaseAnalytics.logViewCart(cart)
        val e = events.last()
        // 4400 is 2×1500 + 2×700. The value sums quantity times calculate_price, while each item's
        // price parameter stays the plain price field (1000 and 500).
        assertEquals(listOf<Any?>("view_cart", "KRW", 4400), listOf(e.name, e.params.getString("currency"), e.params.getInt("value")))
        assertEquals(convertFirebaseAnalyticsBundleList(cart).map { it.asMap() }, e.params.getParcelableArray("items")!!.map { it.asMap() })
    }

    @Test
    fun removeFromCartSumsQuantityTimesPriceAndNamesItemShop() {
        App.firebaseAnalytics.logRemoveFromCart(cart[0].bundles[0].items)
        val e = events.last()
        assertEquals(listOf<Any?>("remove_from_cart", "KRW", 4400), listOf(e.name, e.params.getString("currency"), e.params.getInt("value")))
        // Removal takes each item's brand from the line's own shop_name (A점), not from the shop
        // name 가게A that view_cart uses.
        assertEquals(listOf(item("1", "사과", "과일, 국산", "마감상품", "A점", 1000), item("2", "배", "", "", "A점", 500)),
            e.params.getParcelableArray("items")!!.map { it.asMap() })
    }
}
