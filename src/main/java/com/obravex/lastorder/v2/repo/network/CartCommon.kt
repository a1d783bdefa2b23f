/*
 * Data classes that Gson fills from a cart JSON response and that code can also write back to
 * JSON. A cart holds one Shop and a list of Bundle entries. Each Bundle groups its BundleItem
 * entries under one Shipping record, and each item nests its product, chosen options, option
 * extras and an optional member coupon. Every @SerializedName maps a snake_case JSON key to a
 * camelCase property, so renaming a property is safe but changing the string breaks parsing. The
 * fields marked @Transient in BundleItem (checked, adjQty, franchiseeCode) get a Java transient
 * backing field. Gson skips such fields by default, so the JSON never sets them and they must be
 * assigned in code after parsing.
 */
package com.obravex.lastorder.v2.repo.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.jvm.Transient

//장바구니 아이템
data class CartCommon(
    @SerializedName("bundles") val bundles: List<Bundle>,
    @SerializedName("shop") val shop: Shop,
    ) {
    /**
     * A Bundle pairs a list of items with exactly one Shipping object. Charge, condition and fee
     * values therefore belong to the whole bundle, not to each item, and per-item totals must be
     * added up across items while shipping is counted once per bundle. The nested BundleItem has
     * several var fields (memberCoupon, qty, randing, isCoupon) that code can change in place
     * after parsing. Its transient fields (checked, adjQty, franchiseeCode) never come from JSON.
     * Nullable fields such as memberCoupon, options, optionExtras and randing may be absent or
     * null in the response, so they need null checks before use. Fields typed Any (usedAt,
     * content, deletedAt, commission) accept any JSON shape: Gson's usual mapping gives a JSON
     * object as a map, a number as a Double and a JSON null as null. Of all the classes in this
     * file, only MemberCoupon.Coupon implements Serializable.
     */
    data class Bundle(
        @SerializedName("items") val items: List<BundleItem>,
        @SerializedName("shipping") val shipping: Shipping
    ) {
        //item
        data class BundleItem(
            @SerializedName("delivery_type") val deliveryType: String,
            @SerializedName("id") val id: Int,
            @SerializedName("item") val item: Item,
            @SerializedName("member_coupon") var memberCoupon: MemberCoupon?,
            @SerializedName("calculate_price") val calculatePrice: Int,
            @SerializedName("reward") val reward: Int,
            @SerializedName("option_extras") val optionExtras: List<OptionExtra>?,
            @SerializedName("options") val options: List<Option>?,
            @SerializedName("original_price") val originalPrice: Int,
            @SerializedName("people") val people: Int,
            @SerializedName("pickup") val pickup: String,
            @SerializedName("price") val price: Int,
            @SerializedName("qty") var qty: Int,
            @SerializedName("randing") var randing: String?,
            @SerializedName("is_coupon") var isCoupon: Boolean,
            @Transient() var checked: Boolean,
            @Transient() var adjQty: Int,
            @Transient() var franchiseeCode: String,
        ) {
            //member coupon
            data class MemberCoupon(
                @SerializedName("coupon") val coupon: Coupon?,
                @SerializedName("end_at") val endAt: String,
                @SerializedName("id") val id: Int,
                @SerializedName("is_used") val isUsed: Boolean,
                @SerializedName("start_at") val startAt: String,
                @SerializedName("used_at") val usedAt: Any
            ){
                //coupon
                data class Coupon(
                    @SerializedName("description") val description: String,
                    @SerializedName("discount_cost") val discountCost: Int,
                    @SerializedName("discount_price") val discountPrice: Int,
                    @SerializedName("discount_type") val discountType: String,
                    @SerializedName("id") val id: Int,
                    @SerializedName("is_downloadable") val isDownloadable: Boolean,
                    @SerializedName("is_use") val isUse: Boolean,
                    @SerializedName("max_discount_cost") val maxDiscountCost: Int,
                    @SerializedName("name") val name: String,
                    @SerializedName("position_type") val positionType: String,
                    @SerializedName("type") val type: String,
                    @SerializedName("usable_cost") val usableCost: Int
                ) : Serializable
            }

            //option
            data class Option(
                @SerializedName("cart") val cart: Int,
                @SerializedName("content") val content: Any,
                @SerializedName("created_at") val createdAt: String,
                @SerializedName("group_title") val groupTitle: String,
                @SerializedName("id") val id: Int,
                @SerializedName("item_option") val itemOption: ItemOption?,
                @SerializedName("name") val name: String,
                @SerializedName("offer_price") val offerPrice: Int,
                @SerializedName("original_price") val originalPrice: Int,
                @SerializedName("price") val price: Int,
                @SerializedName("qty") val qty: Int,
                @SerializedName("updated_at") val updatedAt: String
            ) {
                //item option
                data class ItemOption(
                    @SerializedName("created_at") val createdAt: String,
                    @SerializedName("group_title") val groupTitle: String,
                    @SerializedName("hash") val hash: String,
                    @SerializedName("id") val id: Int,
                    @SerializedName("qty") val qty: Int = 0,
                    @SerializedName("item") val item: Int,
                    @SerializedName("item_number") val itemNumber: String,
                    @SerializedName("name") val name: List<String>,
                    @SerializedName("offer_price") val offerPrice: Int,
                    @SerializedName("option_type") val optionType: String,
                    @SerializedName("original_price") val originalPrice: Int,
                    @SerializedName("price") val price: Int,
                    @SerializedName("sort") val sort: Int,
                    @SerializedName("is_use") val isUse: Boolean = false,
                    @SerializedName("updated_at") val updatedAt: String
                )
            }

            //option extra
            data class OptionExtra(
                @SerializedName("cart") val cart: Int,
                @SerializedName("created_at") val createdAt: String,
                @SerializedName("group_title") val groupTitle: String,
                @SerializedName("id") val id: Int,
                @SerializedName("item_option_extra") val itemOptionExtra: ItemOptionExtra,
                @SerializedName("name") val name: String,
                @SerializedName("offer_price") val offerPrice: Int,
                @SerializedName("original_price") val originalPrice: Int,
                @SerializedName("price") val price: Int,
                @SerializedName("qty") val qty: Int,
                @SerializedName("updated_at") val updatedAt: String
            ) {
                //item option extra
                data class ItemOptionExtra(
                    @SerializedName("commission") val commission: Any,
                    @SerializedName("created_at") val createdAt: String,
                    @SerializedName("deleted_at") val deletedAt: Any,
                    @SerializedName("group_title") val groupTitle: String,
                    @SerializedName("id") val id: Int,
                    @SerializedName("item") val item: Int,
                    @SerializedName("item_number") val itemNumber: String,
                    @SerializedName("name") val name: String,
                    @SerializedName("offer_price") val offerPrice: Int,
                    @SerializedName("original_price") val originalPrice: Int,
                    @SerializedName("price") val price: Int,
                    @SerializedName("sort") val sort: Int,
                    @SerializedName("updated_at") val updatedAt: String
                )
            }
            /**
             * Product data nested inside each BundleItem. The price, originalPrice and
             * discountRate fields are stored exactly as the JSON sends them, and nothing in this
             * class computes one from another. For example, originalPrice 10000 with price 8000 is
             * kept as is, whatever discountRate says. The minSell, maxSell and quantity fields are
             * plain numbers with no checks here. Any limit on BundleItem.qty or adjQty has to be
             * applied by the code that changes them. The tag and itemVariant fields are nullable
             * vars, so a missing key leaves them null and code may replace them later.
             */
            data class Item(
                @SerializedName("category") val category: Int,
                @SerializedName("delivery_type") val deliveryType: String,
                @SerializedName("discount_rate") val discountRate: Double,
                @SerializedName("id") val id: Int,
                @SerializedName("item_number") val itemNumber: String,
                @SerializedName("is_adult") val isAdult: Boolean,
                @SerializedName("max_sell") val maxSell: Int,
                @SerializedName("min_sell") val minSell: Int,
                @SerializedName("name") val name: String,
                @SerializedName("original_price") val originalPrice: Int,
                @SerializedName("price") val price: Int,
                @SerializedName("quantity") val quantity: Int,
                @SerializedName("cook_time") val cookTime: Int,
                @SerializedName("shop_name") val shopName: String,
                @SerializedName("tag") var tag: List<String>?,
                @SerializedName("item_variant") var itemVariant: String?,
            ){
                /**
                 * Holds three strings, original, thumbnail and type, read from JSON keys of the
                 * same names. No property of Item has this type. So Gson fills it only where code
                 * asks for ItemImage by name, for example as the element type of a separate list.
                 */
                data class ItemImage(
                    @SerializedName("original") val original: String,
                    @SerializedName("thumbnail") val thumbnail: String,
                    @SerializedName("type") val type: String,
                )
            }
        }
        //shipping
        data class Shipping(
            @SerializedName("charge") val charge: Int,
            @SerializedName("charge_type") val chargeType: String?,
            @SerializedName("condition") val condition: Int,
            @SerializedName("calculate_shipping_charge") val calculateShippingCharge: Int,
            @SerializedName("calculate_shipping_jeju_charge") val calculateShippingJejuCharge: Int,
            @SerializedName("calculate_shipping_jeju_beside_charge") val calculateShippingJejuBesideCharge: Int,
            @SerializedName("created_at") val createdAt: String,
            @SerializedName("deleted_at") val deletedAt: Any,
            @SerializedName("exchange_charge") val exchangeCharge: Int,
            @SerializedName("exchange_courier_name") val exchangeCourierName: String,
            @SerializedName("fee_jeju") val feeJeju: Int,
            @SerializedName("fee_jeju_besides") val feeJejuBesides: Int,
            @SerializedName("id") val id: Int,
            @SerializedName("is_condition") val isCondition: Boolean,
            @SerializedName("is_fee") val isFee: Boolean,
            @SerializedName("is_shipping_group") val isShippingGroup: Boolean,
            @SerializedName("is_paid") val paidType: Boolean,
            @SerializedName("shipping_comment") val shippingComment: String,
            @SerializedName("takeback_charge") val takebackCharge: Int,
            @SerializedName("title") val title: String,
            @SerializedName("updated_at") val updatedAt: String
        )
    }
    /**
     * The single shop that owns every bundle in the cart, read once per response rather than per
     * item. The franchisee_code key is parsed here. The field of the same name on BundleItem is
     * transient and is never read from JSON, so this value is the one the response actually
     * carries. The pickupType field is a list of strings, so a shop may offer several pickup kinds
     * at once, and an empty list is a valid value. The cookTime field is a plain Int stored per
     * shop. Item has its own cookTime too, and this class does not combine the two.
     */
    data class Shop(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("pickup_type") val pickupType: List<String>,
        @SerializedName("cook_time") val cookTime: Int,
        @SerializedName("franchisee_code") val franchiseeCode: String,
    )
}
