/*
 * Groups the app's constants: Int request codes, string keys, short type codes, web paths, URI
 * schemes and hosts, and external app package names. Every value is a const except
 * LOC_PERMISSIONS, which is a val array, so only its reference is fixed.
 */
package com.obravex.lastorder.v2

import android.Manifest

object C {
    /**
     * Coarse and fine location sit in one array so that both can be asked for in a single
     * permission request.
     */
    val LOC_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

    /**
     * Held as the text "00" rather than an Int, so any check against it must compare strings.
     */
    const val WEB_STATUS_SUCCESS = "00"

    /**
     * Int request codes from 300 to 315; ADDRESS has the lowest value, 300, even though it is
     * listed late.
     */
    object RC {
        const val POST = 301

        const val LOGIN = 302
        const val LOGIN_SSO = 303

        const val FILE_CHOOSE = 304
        const val LOC_PERMISSION = 305
        const val APPLY_COUPON = 306
        const val ORDER_COMMON = 306
        const val ORDER_SHIPPING = 307
        const val ADULT_CERT = 308

        const val ADDRESS = 300

        const val REFRESH = 309
        const val UPDATE = 310
        const val DELIVERY_LOCATION = 311

        const val PICK_IMAGE = 312
        const val PICK_CAMERA = 313
        const val PERMISSION_CAMERA = 314
        const val PUSH_NOTIFICATION = 315
    }
    /**
     * A writer and a reader of the same value must both use the key from here, so changing a
     * string breaks that pairing.
     */
    object Key {
        const val URL = "URL"
        const val ADDRESS = "address"
        const val TITLE = "title"
        const val ID = "id"
        const val STATUS = "status"
        const val MSG = "msg"
        const val POST = "post"
        const val SELECTED = "selected"
        const val MANAGE = "manage"
        const val AUTH_CODE = "auth_code"
        const val MESSAGE = "message"
        const val SSO_REGISTER = "sso_register"
        const val JSON = "json"
        const val CODE = "code"
        const val ORDER_TYPE = "order_type"
        const val DELIVERY_TYPE = "delivery_type"
        const val ADULT_CERT_INFO = "adult_cert_info"
        const val PRICE = "price"
        const val CART_ID = "cart_id"
        const val ORDER_RESULT = "order_result"

        const val OPEN_PURCHASE_HISTORY = "open_purchase_history"
        const val OPEN_PURCHASE_COMPLETE = "open_purchase_complete"
        const val OPEN_SET_LOCATION = "open_set_location"
        const val OPEN_PRODUCT_DETAIL = "open_product_detail"
        const val OPEN_COMPANY_DETAIL = "open_company_detail"
        const val OPEN_MAIN = "open_main"
        const val ORDER_NUMBER = "order_number"
        const val ORDER_BASIC_FORM = "order_basic_form"
        const val ORDER_ITEM_JSON = "order_item_json"
        const val ORDER_PAYMENT_JSON = "order_payment_json"
        const val ORDER_ANALYTICS_ITEMS = "order_analytics_items"
        const val PAYMENT_INFO = "payment_info"
        const val COUNT = "count"
        const val ITEM_ID = "item_id"
        /**
         * Unlike the snake_case keys above, this one is camelCase and must be matched exactly as
         * "callbackId".
         */
        const val CALLBACK_ID = "callbackId"
    }

    /**
     * Agreement pages opened as web links; all four share one host.
     */
    object Terms {
        const val USAGE = "https://www.company.example/agreement.usage.html"
        const val PRIVACY = "https://www.company.example/agreement.privacy.summary.html"
        const val LOCATION = "https://www.company.example/agreement.location.html"
        const val MARKETING = "https://www.company.example/agreement.marketing.html"
    }

    /**
     * One-letter codes. SHIPPING is "S" both here and in DELIVERY_TYPE, so a bare "S" does not
     * show which group it came from.
     */
    object PICK_TYPE {
        const val DELIVERY = "D"
        const val PICKUP = "P"
        const val EAT = "E"
        const val SHIPPING = "S"
    }

    object DELIVERY_TYPE {
        const val SHIPPING = "S"
        const val NORMAL = "N"
    }

    object CODE {
        const val NEED_REFRESH_CART = "S9026"
    }

    /**
     * Letter codes rather than words: PRICE is "A" and PERCENT is "B".
     */
    object COUPON_TYPE {
        const val PERCENT = "B"
        const val PRICE = "A"
    }

    object CHARGE_TYPE {
        const val FREE = "FREE"
        const val FIXED = "FIXED"
        const val EACH = "EACH"
    }

    /**
     * Shipping charge cases as the Ints 0, 1 and 2, so they are compared by number.
     */
    object SHIPPING_CHARGE {
        const val BASIC = 0
        const val JEJU_BESIDES = 1
        const val JEJU = 2
    }

    /**
     * SHIPPING and COMMON are the Ints 2 and 1, while PG and TYPE are strings.
     */
    object ORDER {
        const val SHIPPING = 2
        const val COMMON = 1
        const val PG = "inicis"
        const val TYPE = "app"
    }

    object SERVER {
        const val READ_TIMEOUT = 60L
        const val WRITE_TIMEOUT = 60L
        const val CONNECT_TIMEOUT = 60L
    }

    /**
     * Scheme and host strings are bare names with no "://" or slashes, so they match the scheme
     * and host parts of a parsed URI.
     */
    const val RANDING_SHOP_DETAIL = "shop-detail"
    const val HOST_ACTION = "action"
    const val HOST_LOTTE_CARD = "lottecard"
    const val HOST_REDIRECT = "redirect"

    /**
     * The OAuth 2.0 grant type value for client credentials.
     */
    const val GRANT_TYPE = "client_credentials"
    const val ACTION_CHANGED_SERVER = "lastorder_debug_action_changed_server"

    /**
     * A dotted action name, separate from SCHEME_LAO ("lastorder"), which is used as a URI scheme.
     */
    const val ACTION_LAO_REDIRECT = "lastorder.redirect"
    const val ACTION_PAYMENT = "action_payment"
    const val SCHEME_LAO = "lastorder"
    const val SCHEME_ADULT_CERT = "lastorderverify"
    const val SCHEME_PAYMENT = "lastorderpay"

    const val SSO_ACTION_REGISTER = "register"
    const val SSO_ACTION_LOGIN = "login"

    /**
     * Each scheme constant is paired with the Android package name in the _PACKAGE constant that
     * follows it.
     */
    const val ISP = "ispmobile"
    const val ISP_PACKAGE = "kvp.jjy.MispAndroid320"
    const val BANKPAY = "kftc-bankpay"
    const val BANKPAY_PACKAGE = "com.kftc.bankpay.android"

    /**
     * Paths begin with "/" so they append directly to a base without a trailing slash, such as
     * RunConfig.mainUrl. PATH_SET_LOCATION already carries a query string, so any further
     * parameters need "&", not "?".
     */
    const val PATH_SET_LOCATION = "/set-geolocation?native=true"
    const val PATH_DAUM_POST = "/daumpostcode"
    const val PATH_PRODUCT_DETAIL = "/product-detail"
    const val PATH_PURCHASE_COMPLETE = "/purchase-complete"

    /**
     * The identity-check provider's page that AdultCertWebViewActivity posts its form to.
     */
    const val URL_ADULT_CERT = "https://auth.identity.example/cert"
    const val OPTION_TYPE_COMBI = "COMBINATION"
}
