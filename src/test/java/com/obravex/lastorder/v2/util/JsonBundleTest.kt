/*
 * Checks jsonStringToBundle, its reverse toJson, and the similar comparison on JSONObject and
 * JSONArray, running under Robolectric so that real Bundles are built. The round-trip test depends
 * on similar to compare the source object with the JSON rebuilt from its Bundle, which is why
 * similar's own one-sided rule is pinned down separately.
 */
package com.obravex.lastorder.v2.util

import android.os.Bundle
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonBundleTest {
    @Test
    fun objectBecomesTypedBundle() {
        // One key for each kind of JSON value. A number too large for Int (5000000000) must come
        // back as a Long, arrays of objects as a Parcelable array of Bundles, and primitive arrays
        // as typed arrays. The empty array e must add no key at all.
        val b = ("""{"s":"x","i":1,"l":5000000000,"d":1.5,"t":true,"o":{"k":"v"},"os":[{"a":1},{"a":2}],""" +
            """"bs":[true,false],"is":[1,2],"ls":[5000000000,1],"ds":[0.5,2.5],"ss":["a","b"],"e":[]}""").jsonStringToBundle()
        assertEquals(listOf<Any?>("x", 1, 5000000000L, 1.5, true, "v"),
            listOf(b.getString("s"), b.getInt("i"), b.getLong("l"), b.getDouble("d"), b.getBoolean("t"), b.getBundle("o")?.getString("k")))
        assertEquals(listOf(1, 2), b.getParcelableArray("os")!!.map { (it as Bundle).getInt("a") })
        assertArrayEquals(booleanArrayOf(true, false), b.getBooleanArray("bs"))
        assertArrayEquals(intArrayOf(1, 2), b.getIntArray("is"))
        assertArrayEquals(longArrayOf(5000000000L, 1), b.getLongArray("ls"))
        assertArrayEquals(doubleArrayOf(0.5, 2.5), b.getDoubleArray("ds"), 0.0)
        assertArrayEquals(arrayOf("a", "b"), b.getStringArray("ss"))
        assertFalse(b.containsKey("e"))
    }

    @Test
    fun topLevelArrayGoesUnderData() {
        // A top-level array is stored under the key data; when it holds objects, they become
        // Bundles there.
        assertEquals(listOf(1, 2), """[{"a":1},{"a":2}]""".jsonStringToBundle().getParcelableArray("data")!!.map { (it as Bundle).getInt("a") })
        val strings = """["x"]""".jsonStringToBundle()
        assertTrue(strings.containsKey("data"))
        // For a top-level array of strings, the data key exists but holds no Parcelable array, so
        // getParcelableArray gives null.
        assertNull(strings.getParcelableArray("data"))
    }

    @Test
    fun emptyAndUnparsableGiveEmptyBundle() {
        // Empty input and malformed JSON both give an empty Bundle rather than throwing.
        assertTrue("".jsonStringToBundle().isEmpty)
        assertTrue("{oops".jsonStringToBundle().isEmpty)
    }

    @Test
    fun bundleBackToJsonMatchesSource() {
        val src = JSONObject("""{"s":"x","o":{"k":1},"os":[{"a":1,"in":{"b":true}}],"ss":["a"]}""")
        val json = src.toString().jsonStringToBundle().toJson()
        // similar is checked in both directions because it only compares the receiver's own keys
        // and elements, so a single direction would miss extra keys on the other side.
        assertTrue(src.similar(json))
        assertTrue(json.similar(src))
    }

    @Test
    fun similarChecksOnlyOwnKeysAndElements() {
        val small = JSONObject("""{"a":[1,{"b":2}]}""")
        val big = JSONObject("""{"a":[1,{"b":2},3],"c":0}""")
        // Only small's keys and array positions are compared, so big's extra key c and extra
        // element 3 are ignored; turned the other way round, the comparison fails.
        assertTrue(small.similar(big))
        assertFalse(big.similar(small))
        assertFalse(small.similar(JSONObject("""{"a":[1,{"b":3}]}""")))
        // A mismatched nested value fails, an empty JSONArray counts as similar even to a plain
        // string, and a JSONObject is not similar to its own string form.
        assertTrue(JSONArray().similar("not an array"))
        assertFalse(small.similar(small.toString()))
    }
}
