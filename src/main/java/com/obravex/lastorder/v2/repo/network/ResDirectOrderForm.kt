/*
 * Models a Gson-parsed direct-order form response and turns its top-level part into a
 * BasicOrderForm. The JSON is read into a tree: the order holds a list of per-shop Form entries,
 * each Form holds Bundles, and each Bundle pairs its BundleItems with one Shipping policy. A
 * PriceInfo summary and an optional Shippings delivery address sit beside that tree.
 * toBasicOrderForm reads only the root fields and the Shippings address; the item tree and the
 * price summary stay on this object.
 */
package com.obravex.lastorder.v2.repo.network

import com.google.gson.annotations.SerializedName

data class ResDirectOrderForm(
    @SerializedName("id")
    val id: Int,
    @SerializedName("items")
    val items: List<Form>,
    @SerializedName("lotte_point")
    val lottePoint: Int,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("order_coupon_count")
    val orderCouponCount: Int,
    @SerializedName("pickup_time_list")
    val pickupTimeList: List<String>,
    @SerializedName("point_total")
    val pointTotal: Int,
    @SerializedName("price_info")
    val priceInfo: PriceInfo,
    @SerializedName("shippings")
    val shippings: Shippings?
) {

    /**
     * Maps only the top-level order data; items and priceInfo are dropped. The numeric id becomes
     * a String, and pointTotal is carried over as pointTotal.
     */
    fun toBasicOrderForm(): BasicOrderForm =
        BasicOrderForm(
            id = id.toString(),
            lottePoint = lottePoint,
            mobile = mobile,
            name = name,
            pickupTimeList = pickupTimeList,
            pointTotal = pointTotal,
            orderCouponCount = orderCouponCount,
            shippings = shippings?.run {
                // Inside run the receiver is the Shippings instance, so unqualified names such as
                // id resolve to Shippings.id (an Int), not the outer order id. For example, an
                // order id of 7 with an address id of 3 gives BasicOrderForm id "7" and Shippings
                // id 3. When shippings is null, ?.run skips this block and the result gets a null
                // shippings.
                BasicOrderForm.Shippings(
                    address = address,
                    addressExtra = addressExtra,
                    comment = comment,
                    createdAt = createdAt,
                    lng = lng,
                    lat = lat,
                    deletedAt = deletedAt,
                    id = id,
                    isDefault = isDefault,
                    member = member,
                    receiptCp = receiptCp,
                    receiptName = receiptName,
                    safeNumberId = safeNumberId,
                    safeNumber = safeNumber,
                    sort = sort,
                    title = title,
                    extraShippingCharge = extraShippingCharge,
                    zipCode = zipCode
                )
            }
        )

    /**
     * One shop's share of the order: the Shop data and that shop's bundles. Nothing in this class
     * checks that the shop id on each Item matches this Shop's id.
     */
    data class Form(
        @SerializedName("bundles")
        val bundles: List<Bundle>,
        @SerializedName("shop")
        val shop: Shop
    ) {
        // Groups the BundleItems that share one Shipping policy, so a shipping charge belongs to
        // the bundle rather than to each item.
        data class Bundle(
            @SerializedName("items")
            val items: List<BundleItem>,
            @SerializedName("shipping")
            val shipping: Shipping
        ) {
            /**
             * One order line. Its own price, originalPrice and qty sit beside the product's
             * catalogue data in item. memberCoupon, optionExtras and options are typed Any, so
             * Gson builds generic values for them: maps for JSON objects, lists for arrays, Double
             * for every number, String or Boolean otherwise. Code reading these fields must cast,
             * and must expect Double even for whole numbers.
             */
            data class BundleItem(
                @SerializedName("delivery_type")
                val deliveryType: String,
                @SerializedName("id")
                val id: Int,
                @SerializedName("item")
                val item: Item,
                @SerializedName("member_coupon")
                val memberCoupon: Any,
                @SerializedName("option_extras")
                val optionExtras: List<Any>,
                @SerializedName("options")
                val options: List<Any>,
                @SerializedName("original_price")
                val originalPrice: Int,
                @SerializedName("people")
                val people: Int,
                @SerializedName("pickup")
                val pickup: String,
                @SerializedName("price")
                val price: Int,
                @SerializedName("qty")
                val qty: Int
            ) {
                /**
                 * Product data attached to a BundleItem. Its deliveryType and price are separate
                 * from the BundleItem fields of the same names, so the two can differ. area,
                 * itemProperty and tag are also typed Any and follow the same generic Gson
                 * mapping.
                 */
                data class Item(
                    @SerializedName("area")
                    val area: Any,
                    @SerializedName("coupon_discounted_rate")
                    val couponDiscountedRate: Int,
                    @SerializedName("delivery_type")
                    val deliveryType: String,
                    @SerializedName("discount_rate")
                    val discountRate: Int,
                    @SerializedName("goods_type")
                    val goodsType: String,
                    @SerializedName("heart_count")
                    val heartCount: Int,
                    @SerializedName("id")
                    val id: Int,
                    @SerializedName("is_adult")
                    val isAdult: Boolean,
                    @SerializedName("is_free_shipping")
                    val isFreeShipping: Boolean,
                    @SerializedName("item_image")
                    val itemImage: List<ItemImage>,
                    @SerializedName("item_number")
                    val itemNumber: String,
                    @SerializedName("item_property")
                    val itemProperty: List<Any>,
                    @SerializedName("item_status")
                    val itemStatus: String,
                    @SerializedName("max_sell")
                    val maxSell: Int,
                    @SerializedName("min_sell")
                    val minSell: Int,
                    @SerializedName("name")
                    val name: String,
                    @SerializedName("original_price")
                    val originalPrice: Int,
                    @SerializedName("pickup_type")
                    val pickupType: List<String>,
                    @SerializedName("price")
                    val price: Int,
                    @SerializedName("quantity")
                    val quantity: Int,
                    @SerializedName("review_count")
                    val reviewCount: Int,
                    @SerializedName("shipping_templates_id")
                    val shippingTemplatesId: Int,
                    @SerializedName("shop_id")
                    val shopId: Int,
                    @SerializedName("shop_name")
                    val shopName: String,
                    @SerializedName("tag")
                    val tag: List<Any>
                ) {
                    // Holds the same three keys as Shop.ShopImage but is a separate type, so
                    // values of one cannot be passed where the other is expected.
                    data class ItemImage(
                        @SerializedName("original")
                        val original: String,
                        @SerializedName("thumbnail")
                        val thumbnail: String,
                        @SerializedName("type")
                        val type: String
                    )
                }
            }

            /**
             * Shipping policy for a bundle, with charges as Int amounts. The JSON key "is_paid"
             * fills the property paidType. shop holds only the shop's numeric id, not a Shop
             * object. deletedAt is typed Any here, while Shippings.deletedAt is Any?.
             */
            data class Shipping(
                @SerializedName("charge")
                val charge: Int,
                @SerializedName("charge_type")
                val chargeType: String,
                @SerializedName("condition")
                val condition: Int,
                @SerializedName("created_at")
                val createdAt: String,
                @SerializedName("deleted_at")
                val deletedAt: Any,
                @SerializedName("exchange_charge")
                val exchangeCharge: Int,
                @SerializedName("exchange_courier_name")
                val exchangeCourierName: String,
                @SerializedName("fee_jeju")
                val feeJeju: Int,
                @SerializedName("fee_jeju_besides")
                val feeJejuBesides: Int,
                @SerializedName("id")
                val id: Int,
                @SerializedName("is_condition")
                val isCondition: Boolean,
                @SerializedName("is_fee")
                val isFee: Boolean,
                @SerializedName("is_shipping_group")
                val isShippingGroup: Boolean,
                @SerializedName("is_paid")
                val paidType: Boolean,
                @SerializedName("shipping_comment")
                val shippingComment: String,
                @SerializedName("shop")
                val shop: Int,
                @SerializedName("takeback_charge")
                val takebackCharge: Int,
                @SerializedName("title")
                val title: String,
                @SerializedName("updated_at")
                val updatedAt: String
            )
        }

        // Seller details for a Form. lat and lng arrive as Strings, so map or distance code must
        // parse them. pickupType is a list of strings in the same form as Item.pickupType.
        data class Shop(
            @SerializedName("address")
            val address: String,
            @SerializedName("address_extra")
            val addressExtra: String,
            @SerializedName("businessnum")
            val businessnum: String,
            @SerializedName("ceo")
            val ceo: String,
            @SerializedName("cp")
            val cp: String,
            @SerializedName("hours_of_operation")
            val hoursOfOperation: String,
            @SerializedName("id")
            val id : Int,
            @SerializedName("lat")
            val lat: String,
            @SerializedName("lng")
            val lng: String,
            @SerializedName("name")
            val name: String,
            @SerializedName("pickup_type")
            val pickupType: List<String>,
            @SerializedName("shop_image")
            val shopImage: List<ShopImage>
        ) {
            /**
             * Image entry for a shop, with original and thumbnail paths and a type string.
             */
            data class ShopImage(
                @SerializedName("original")
                val original: String,
                @SerializedName("thumbnail")
                val thumbnail: String,
                @SerializedName("type")
                val type: String
            )
        }
    }

    /**
     * Amounts summary taken straight from the response. Nothing here computes or checks how
     * payAmount relates to the other four fields, and toBasicOrderForm does not read this object.
     */
    data class PriceInfo(
        @SerializedName("discount_amount")
        val discountAmount: Int,
        @SerializedName("order_amount")
        val orderAmount: Int,
        @SerializedName("pay_amount")
        val payAmount: Int,
        @SerializedName("shipping_charge_amount")
        val shippingChargeAmount: Int,
        @SerializedName("shipping_extra_charge_amount")
        val shippingExtraChargeAmount: Int
    )

    /**
     * Delivery address that toBasicOrderForm copies field by field into BasicOrderForm.Shippings.
     * The JSON key "extra_charge_type" fills extraShippingCharge. deletedAt, safeNumberId and
     * safeNumber are the only nullable fields, so the copy must keep nullable types for those
     * three.
     */
    data class Shippings(
        @SerializedName("address")
        val address: String,
        @SerializedName("address_extra")
        val addressExtra: String,
        @SerializedName("comment")
        val comment: String,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("deleted_at")
        val deletedAt: Any?,
        @SerializedName("extra_charge_type")
        val extraShippingCharge: Int,
        @SerializedName("id")
        val id: Int,
        @SerializedName("is_default")
        val isDefault: Boolean,
        @SerializedName("lat")
        val lat: String,
        @SerializedName("lng")
        val lng: String,
        @SerializedName("member")
        val member: Int,
        @SerializedName("receipt_cp")
        val receiptCp: String,
        @SerializedName("receipt_name")
        val receiptName: String,
        @SerializedName("safe_number_id")
        val safeNumberId: Int?,
        @SerializedName("safe_number")
        val safeNumber: String?,
        @SerializedName("sort")
        val sort: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("zip_code")
        val zipCode: String
    )
}
