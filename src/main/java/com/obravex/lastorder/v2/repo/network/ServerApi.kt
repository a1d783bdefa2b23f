/*
 * Declares the server endpoints as Retrofit suspend functions for codes, device info, addresses,
 * login and registration, carts, purchase and payment, coupons, versions, push tokens, adult
 * verification and delivery checks. The Retro interceptor adds the stored Authorization header to
 * each method marked with the needAuth header before sending it. Methods returning Response let
 * the caller inspect the status and error body. The two that return Res directly throw on a
 * non-2xx status instead.
 */
package com.obravex.lastorder.v2.repo.network

import com.obravex.lastorder.BuildConfig
import com.obravex.lastorder.v2.util.DeviceInfo
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ServerApi {
    @GET("v1/salad/codes")
    suspend fun getSaladCodes(): Res<List<ResCode>>

    /**
     * The cid filter is fixed in the path string, so this call always asks for category 12 and
     * takes no arguments.
     */
    @GET("v1/salad/categories/?cid=12")
    suspend fun getSaladCodes12(): Res<List<ResCode>>

    @POST("v1/salad/device/")
    suspend fun apiDeviceInfo(@Body req: DeviceInfo): Response<Res<Any>>

    /**
     * The needAuth value typeToken is only a marker; the interceptor removes it without reading
     * it.
     */
    @GET("v1/web/address")
    @Headers("needAuth:typeToken")
    suspend fun getAddress(): Response<Res<List<BasicOrderForm.Shippings>>>

    @POST("v1/web/address/")
    @Headers("needAuth:typeToken")
    suspend fun postAddress(@Body request: ReqAddress): Response<Res<Any>>

    @HTTP(method = "DELETE", path = "v1/web/address/{id}/", hasBody = false)
    @Headers("needAuth:typeToken")
    suspend fun deleteAddress(@Path("id") id: String): Response<Res<Any>>

    @PUT("v1/web/address/{id}/")
    @Headers("needAuth:typeToken")
    suspend fun putAddress(@Path("id") id: String, @Body request: ReqAddress): Response<Res<Any>>

    @POST("v1/web/login/")
    suspend fun requestLoginAuthCode(@Body request: ReqLoginAuthCode): Response<Res<Any>>

    /**
     * Form-encoded: each map entry becomes one field of the request body, so the map keys must be
     * the field names the server reads.
     */
    @FormUrlEncoded
    @POST("v1/web/login/verify/")
    suspend fun verifyLoginAuthCode(@FieldMap fields: Map<String, String>): Response<Res<ResVerifyAuthLogin>>

    @POST("v1/web/regist/")
    suspend fun requestRegisterAuthCode(@Body request: ReqRegisterAuthCode): Response<Res<Any>>

    @POST("v1/web/regist/verify/")
    suspend fun verifyRegisterAuthCode(@Body request: ReqVerifyAuthCode): Response<Res<Any>>

    @FormUrlEncoded
    @POST("v1/web/regist/complete/")
    suspend fun registerComplete(@FieldMap fields: Map<String, String>): Response<Res<ResVerifyAuthLogin>>

    @GET("v1/web/cart/lastorder/?op")
    @Headers("needAuth:typeToken")
    suspend fun getCartListLao(): Response<Res<List<CartCommon>>>

    @GET("v1/web/cart/market/")
    @Headers("needAuth:typeToken")
    suspend fun getCartListMarket(): Response<Res<List<CartCommon>>>

    /**
     * The body is sent as a JSON array of integers, and the reply is parsed as a cart list, as
     * with the plain cart fetch.
     */
    @PUT("v1/web/cart/lastorder/optimize/")
    @Headers("needAuth:typeToken")
    suspend fun optimizeLaoCart(@Body request: List<Int>): Response<Res<List<CartCommon>>>

    @PUT("v1/web/cart/market/optimize/")
    @Headers("needAuth:typeToken")
    suspend fun optimizeMarketCart(@Body request: List<Int>): Response<Res<List<CartCommon>>>

    @PUT("v1/web/cart/{cartId}/")
    @Headers("needAuth:typeToken")
    suspend fun updateCart(
        @Path("cartId") id: String,
        @Body request: ReqUpdateCart
    ): Response<Res<Any>>

    /**
     * This overload of updateCart uses the same path; the body type alone decides which JSON is
     * sent, so callers choose it by argument type.
     */
    @PUT("v1/web/cart/{cartId}/")
    @Headers("needAuth:typeToken")
    suspend fun updateCart(
        @Path("cartId") id: String,
        @Body request: ReqUpdateCartCoupon
    ): Response<Res<Any>>

    @HTTP(method = "DELETE", path = "v1/web/cart/", hasBody = true)
    @Headers("needAuth:typeToken")
    suspend fun deleteCart(@Body request: List<Int>): Response<Res<Any>>

    @POST("v1/purchase/cart/")
    @Headers("needAuth:typeToken")
    suspend fun getBasicOrderForm(@Body request: ReqOrderForm): Response<Res<BasicOrderForm>>

    @POST("v1/purchase/one/")
    @Headers("needAuth:typeToken")
    suspend fun getDirectBasicOrderForm(@Body request: ReqDirectOrderForm): Response<Res<ResDirectOrderForm>>

    @POST("v1/purchase/payment/")
    @Headers("needAuth:typeToken")
    suspend fun requestPayment(@Body request: ReqPayment): Response<Res<Any>>

    //v2 request_payment
    @POST("v2/purchase/payment/")
    @Headers("needAuth:typeToken", "Content-Type: application/json; charset=UTF-8")
    suspend fun requestPaymentString(@Body request: String): Response<String>

    @PUT("v1/web/profile/agreement/")
    @Headers("needAuth:typeToken")
    suspend fun agree(@Body request: ReqAgree): Response<Res<Any>>

    @GET("v1/purchase/promotions/paycoin/")
    @Headers("needAuth:typeToken")
    suspend fun getPaycoinPromotion(): Response<Res<PayCoinPromotion>>

    /**
     * The carts value goes into the query as a single string, alongside the page number.
     */
    @GET("v1/web/coupon/order/")
    @Headers("needAuth:typeToken")
    suspend fun getOrderCoupon(
        @Query("carts") type: String,
        @Query("page") page: Int
    ): Response<Res<List<OrderCoupon>>>

    @GET("v1/web/cart/{orderId}/coupon/")
    @Headers("needAuth:typeToken")
    suspend fun getCartCoupon(
        @Path("orderId") cartId: String,
        @Query("delivery_type") dtype: String,
        @Query("page") page: Int
    ): Response<Res<List<CartCoupon>>>

    /**
     * With the defaults, the query names this build's application id and the android platform.
     */
    @GET("v1/salad/versions/")
    suspend fun getVersion(
        @Query("app") packageName: String = BuildConfig.APPLICATION_ID,
        @Query("os") os: String = "android"
    ): Response<Res<AppVersion>>

    /**
     * Same endpoint with a fixed package name and os set to web, so it reads the web client's
     * version.
     */
    @GET("v1/salad/versions/")
    suspend fun getWebVersion(
        @Query("app") packageName: String = "io.lastorder.app",
        @Query("os") os: String = "web"
    ): Response<Res<AppVersion>>

    @POST("v1/web/fcm/")
    @Headers("needAuth:typeToken")
    suspend fun registerFcmToken(@Body request: ReqFcmToken): Response<Res<Any>>

    /**
     * POST with no parameters: Retrofit sends an empty request body.
     */
    @POST("v1/web/adult/")
    @Headers("needAuth:typeToken")
    suspend fun getAdultCertInfo(): Response<Res<AdultCert>>

    @HTTP(method = "DELETE", path = "v1/web/fcm/", hasBody = true)
    @Headers("needAuth:typeToken")
    suspend fun deleteFcmToken(@Body request: ReqFcmToken): Response<Res<Any>>

    /**
     * Two checkDelivery overloads share a name and result type: this one sends shop and address
     * ids as query values on the v1 path, and the other posts a body to v2.
     */
    @GET("v1/purchase/check/delivery/")
    @Headers("needAuth:typeToken")
    suspend fun checkDelivery(
        @Query("shop") shopId: Int,
        @Query("address") addressId: Int,
    ): Response<Res<ResCheckDeliveryV2>>

    /**
     * There is no needAuth marker, so the interceptor sends this request without an Authorization
     * header.
     */
    @GET("v2/web/shop/{id}/delivery-info/")
    suspend fun getDeliveryChargeInfo(@Path("id") id: String): Response<Res<DeliveryChargeInfo>>

    @POST("v2/purchase/check/delivery/")
    @Headers("needAuth:typeToken")
    suspend fun checkDelivery(@Body request: ReqCheckDelivery): Response<Res<ResCheckDeliveryV2>>
}
