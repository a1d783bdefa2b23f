/*
 * Checks model rules by value. It covers which query keys ReqRegisterComplete sends, how
 * CartPayment derives cartPrice, and that ResDirectOrderForm converts to the same BasicOrderForm
 * that Gson reads directly from identical JSON, with and without an address.
 */
package com.obravex.lastorder.v2

import com.google.gson.Gson
import com.obravex.lastorder.v2.repo.network.BasicOrderForm
import com.obravex.lastorder.v2.repo.network.CartPayment
import com.obravex.lastorder.v2.repo.network.ReqRegisterComplete
import com.obravex.lastorder.v2.repo.network.ResDirectOrderForm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ModelRulesTest {
    @Test
    fun registerCompleteSendsOptionalKeysOnlyWhenSet() {
        // An empty spProvider and a null spId are both left out, so only the seven required keys
        // remain.
        val req = ReqRegisterComplete("01012345678", "123456", "홍길동", "M", "1990", "01", "02", spProvider = "", spId = null)
        val required = mapOf("mobile" to "01012345678", "code" to "123456", "name" to "홍길동", "sex" to "M",
            "birth_year" to "1990", "birth_month" to "01", "birth_day" to "02")
        assertEquals(required, req.toQueryMap())
        // Once set, the optional values are added under snake_case keys alongside the required
        // ones.
        assertEquals(required + mapOf("sp_provider" to "kakao", "sp_id" to "k-1", "alliance_code" to "AL7"),
            req.copy(spProvider = "kakao", spId = "k-1", allianceCode = "AL7").toQueryMap())
    }

    @Test
    fun cartPriceIsOrderTotalLessCartCoupons() {
        // An order total of 30000 less 5000 in cart coupons gives 25000.
        assertEquals(25000, Gson().fromJson("""{"order_total":30000,"cart_coupon_total":5000}""", CartPayment::class.java).cartPrice)
    }

    @Test
    fun directOrderFormCarriesEveryTopLevelAndAddressField() {
        val top = """"id":42,"lotte_point":100,"mobile":"01012345678","name":"홍길동","order_coupon_count":2,""" +
            """"pickup_time_list":["10:00"],"point_total":3000"""
        val withAddress = """{$top,"shippings":{"address":"서울시","address_extra":"1층","comment":"문앞","created_at":"2024-01-01",""" +
            """"deleted_at":null,"extra_charge_type":1,"id":5,"is_default":true,"lat":"37.5","lng":"127.0","member":9,""" +
            """"receipt_cp":"01000000000","receipt_name":"홍","safe_number_id":3,"safe_number":"0505","sort":1,"title":"집","zip_code":"04524"}}"""
        val gson = Gson()
        val basic = gson.fromJson(withAddress, ResDirectOrderForm::class.java).toBasicOrderForm()
        // The numeric id 42 comes out as the string "42", while pointTotal stays the Int 3000.
        assertEquals(listOf<Any>("42", 3000), listOf(basic.id, basic.pointTotal))
        // the same reply read straight as a BasicOrderForm: every key lands on the same field
        assertEquals(gson.fromJson(withAddress, BasicOrderForm::class.java), basic)
        // Without a shippings key, the converted form has null shippings.
        assertNull(gson.fromJson("{$top}", ResDirectOrderForm::class.java).toBasicOrderForm().shippings)
    }
}
