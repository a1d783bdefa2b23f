package com.obravex.lastorder.v2.repo

import android.content.Context
import com.obravex.lastorder.v2.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrefTest {
    private val p get() = App.pref
    // Pref keeps the context it was first given (an earlier test's App): the older file is read through it
    private val old get() = (Pref::class.java.getDeclaredField("c").apply { isAccessible = true }.get(p) as Context)
        .getSharedPreferences("MyPreferences", 0)

    @After
    fun leaveFresh() { p.pref.edit().clear().commit() } // Pref outlives the test: later tests start as a first run

    @Test
    fun clearKeepsDeviceValuesAndMarksFirstRunDone() {
        // currentServer, uuid, push and grantedNotiPermission should survive clear(). accessToken
        // and mobile should not.
        p.currentServer = 2; p.uuid = "u-1"; p.push = "on"; p.grantedNotiPermission = true
        p.accessToken = "tok"; p.mobile = "01012345678"
        p.clear()
        // clear() also marks onboarding and the permission check as done.
        assertEquals(
            listOf<Any>(2, "u-1", "on", true, "", "", true, true),
            listOf(p.currentServer, p.uuid, p.push, p.grantedNotiPermission, p.accessToken, p.mobile, p.showedOnboarding, p.checkedPermission)
        )
    }

    @Test
    fun uuidAndMemberIndexFallBackToOlderFile() {
        // With the current file empty, reads must fall back to the older file.
        p.pref.edit().clear().commit()
        old.edit().putString("UUID", "old-uuid").putString("memberIndex", "77").commit()
        assertEquals(listOf("old-uuid", "77"), listOf(p.uuid, p.memberIndex))

        old.edit().clear().commit()
        // uuid was written into its own key; memberIndex was not
        assertEquals(listOf("old-uuid", ""), listOf(p.uuid, p.memberIndex))
    }
}
