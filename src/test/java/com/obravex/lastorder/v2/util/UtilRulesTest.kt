/*
 * Pins down small rules used across the app: dashes in phone numbers, colour and bold spans placed
 * on the first match only, AES encryption round trips, and goods-type labels.
 */
package com.obravex.lastorder.v2.util

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UtilRulesTest {
    @Test
    fun phoneNumbersOfTenOrElevenDigitsGetDashes() {
        // Eleven digits are split 3-4-4 and ten digits 3-3-4. Input that already has dashes,
        // thirteen digits, or a non-digit character comes back unchanged.
        assertEquals(
            listOf("010-1234-5678", "021-234-5678", "010-1234-5678", "0101234567890", "010123456a"),
            listOf("01012345678", "0212345678", "010-1234-5678", "0101234567890", "010123456a").map { Util.convertPhoneString(it) }
        )
    }

    /**
     * Lists every span with its start and end, so a test can check both the span's kind and its
     * range.
     */
    private fun spans(s: SpannableString) = s.getSpans(0, s.length, Any::class.java).map { Triple(it, s.getSpanStart(it), s.getSpanEnd(it)) }

    @Test
    fun spanHelpersStyleOnlyTheFirstOccurrence() {
        // In 총 3개 중 3개 the first 3개 covers indices 2 to 4, and the second occurrence stays plain;
        // single() fails if more than one span was set.
        val colored = spans(Util.applyColorSpannable("총 3개 중 3개", "3개", Color.RED)).single()
        assertEquals(Color.RED, (colored.first as ForegroundColorSpan).foregroundColor)
        assertEquals(2 to 4, colored.second to colored.third)
        val bold = spans(Util.applyBoldSpannable("배송비 무료", "무료")).single()
        assertEquals(Typeface.BOLD, (bold.first as StyleSpan).style)
        assertEquals(4 to 6, bold.second to bold.third)
        // A target missing from the text adds no span instead of throwing.
        assertEquals(emptyList<Any>(), spans(Util.applyColorSpannable("총 3개", "5개", Color.RED)))
        assertEquals(emptyList<Any>(), spans(Util.applyBoldSpannable("총 3개", "5개")))
    }

    @Test
    fun aesRoundTripAndUndecodableInput() {
        val enc = AesCipher.encrypt("주문번호 A-1024")
        assertNotEquals("주문번호 A-1024", enc)
        assertEquals("주문번호 A-1024", AesCipher.decrypt(enc))
        // Both undecodable inputs give an empty string instead of an exception.
        assertEquals("", AesCipher.decrypt("%%%"))
        assertEquals("", AesCipher.decrypt("AAAA"))
    }

    @Test
    fun goodsTypeLabels() {
        // The empty code gets the same label as P.
        assertEquals(listOf("정가상품", "마감상품", "옵션상품", "택배상품", "택배상품"), listOf("N", "D", "O", "P", "").map { it.toGoodsType() })
    }
}
