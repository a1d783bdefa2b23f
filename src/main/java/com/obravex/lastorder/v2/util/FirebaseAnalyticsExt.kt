/*
 * Builds Firebase Analytics ecommerce events from cart data. Cart entries are flattened shop by
 * shop and bundle by bundle into one item Bundle per line. Each item gets its tags joined into
 * item_category and its variant code turned into a label. The view_cart and remove_from_cart
 * events also total their lines for value. The checkout, payment and purchase helpers wrap a
 * caller-supplied price and item list with currency fixed to KRW. Every event Bundle goes to the
 * debug log before logEvent.
 */
package com.obravex.lastorder.v2.util

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.obravex.lastorder.v2.repo.network.CartCommon

fun convertFirebaseAnalyticsBundleList(data: List<CartCommon>): ArrayList<Bundle> {
    // The guard checks only the first shop and its first bundle. If those are empty, nothing is
    // returned even when later entries hold items, while later empty bundles are just skipped by
    // flatMap.
    if (data.isEmpty() || data[0].bundles.isNullOrEmpty() || data[0].bundles[0].items.isNullOrEmpty()) return arrayListOf()

    return arrayListOf<Bundle>().apply {
        addAll(
            data.flatMap { common ->
                common.bundles.flatMap { bundle ->
                    bundle.items.map {

                        // A null tag list gives an empty category; tags a and b become "a, b".
                        val itemCategory = it.item.tag?.joinToString(separator = ", ") ?: ""
                        val itemVariant = it.item.itemVariant?.toGoodsType() ?: ""


                        // item_brand is the name of the shop that owns the bundle. The remove
                        // event takes it from the item's own shopName instead.
                        bundleOf(
                            "item_id" to it.id.toString(),
                            "item_name" to it.item.name,
                            "item_category" to itemCategory,
                            "item_variant" to itemVariant,
                            "item_brand" to common.shop.name,
                            "price" to it.price,
                            "quantity" to it.adjQty
                        )

                    }
                }
            }

        )
    }
}

fun FirebaseAnalytics.logViewCart(data: List<CartCommon>) {
    // Same first-shop, first-bundle guard as convertFirebaseAnalyticsBundleList, so no event is
    // logged when it fails.
    if (data.isEmpty() || data[0].bundles.isNullOrEmpty() || data[0].bundles[0].items.isNullOrEmpty()) return

    // Each line adds adjQty × calculatePrice, as in logRemoveFromCart.
    var totalPrice = 0

    // Items are built first so that totalPrice is summed before it goes into the event.
    val items = data.flatMap { common ->
        common.bundles.flatMap { bundle ->
            bundle.items.map {

                val itemCategory = it.item.tag?.joinToString(separator = ", ") ?: ""
                val itemVariant = it.item.itemVariant?.toGoodsType() ?: ""

                // Two units at calculatePrice 5000 add 10000 here. Each item still reports its
                // price field, not calculatePrice.
                totalPrice += (it.adjQty * it.calculatePrice)

                bundleOf(
                    "item_id" to it.id.toString(),
                    "item_name" to it.item.name,
                    "item_category" to itemCategory,
                    "item_variant" to itemVariant,
                    "item_brand" to common.shop.name,
                    "price" to it.price,
                    "quantity" to it.adjQty
                )

            }
        }
    }

    // Items become an array here, whereas the checkout helpers put their ArrayList in as given.
    bundleOf(
        "currency" to "KRW",
        "value" to totalPrice,
        "items" to items.toTypedArray()
    ).also {
        Logg.d(it)
        logEvent("view_cart", it)
    }
}

fun FirebaseAnalytics.logRemoveFromCart(list: List<CartCommon.Bundle.BundleItem>?) {
    // Null or empty input logs no event.
    if (list.isNullOrEmpty()) return

    var totalPrice = 0

    // Items are built first so that totalPrice is summed before it goes into the event.
    val items = list.map {

        totalPrice += (it.adjQty * it.calculatePrice)

        val itemCategory = it.item.tag?.joinToString(separator = ", ") ?: ""
        val itemVariant = it.item.itemVariant?.toGoodsType() ?: ""


        bundleOf(
            "item_id" to it.id.toString(),
            "item_name" to it.item.name,
            "item_category" to itemCategory,
            "item_variant" to itemVariant,
            "item_brand" to it.item.shopName,
            "price" to it.price,
            "quantity" to it.adjQty
        )

    }

    bundleOf(
        "currency" to "KRW",
        "value" to totalPrice,
        "items" to items.toTypedArray()
    ).also {
        Logg.d(it)
        logEvent("remove_from_cart", it)
    }
}

/**
 * No total is computed here; value is whatever price the caller passes.
 */
fun FirebaseAnalytics.logBeginCheckout(price: Int, items: ArrayList<Bundle>) {
    bundleOf(
        "currency" to "KRW",
        "value" to price,
        "items" to items
    ).also {
        Logg.d(it)
        logEvent("begin_checkout", it)
    }
}

/**
 * A null couponName is stored as null under coupon.
 */
fun FirebaseAnalytics.logAddPaymentInfo(price: Int, couponName: String?, payType: String, items: ArrayList<Bundle>) {
    bundleOf(
        "currency" to "KRW",
        "value" to price,
        "coupon" to couponName,
        "payment_type" to payType,
        "items" to items
    ).also {
        Logg.d(it)
        logEvent("add_payment_info", it)
    }
}

fun FirebaseAnalytics.logPurchase(tid: String, price: Int, shipping: Int, couponName: String?, items: ArrayList<Bundle>) {
    // tax is always 0, and shipping is reported apart from value.
    bundleOf(
        "transaction_id" to tid,
        "currency" to "KRW",
        "value" to price,
        "tax" to 0,
        "shipping" to shipping,
        "coupon" to couponName,
        "items" to items
    ).also {
        Logg.d(it)
        logEvent("purchase", it)
    }
}
