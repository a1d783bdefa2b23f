package com.obravex.lastorder.v2.repo

import com.obravex.lastorder.v2.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrefTest {
    private val p get() = App.pref
    private val old get() = App.context.getSharedPreferences("MyPreferences", 0)

    @Test
    fun clearKeepsDeviceValuesAndMarksFirstRunDone() {
        p.currentServer = 2; p.uuid = "u-1"; p.push = "on"; p.grantedNotiPermission = true
        p.accessToken = "tok"; p.mobile = "01012345678"
        p.clear()
        assertEquals(
            listOf<Any>(2, "u-1", "on", true, "", "", true, true),
            listOf(p.currentServer, p.uuid, p.push, p.grantedNotiPermission, p.accessToken, p.mobile, p.showedOnboarding, p.checkedPermission)
        )
    }

    @Test
    fun uuidAndMemberIndexFallBackToOlderFile() {
        p.pref.edit().clear().commit()
        old.edit().putString("UUID", "old-uuid").putString("memberIndex", "77").commit()
        assertEquals(listOf("old-uuid", "77"), listOf(p.uuid, p.memberIndex))

        old.edit().clear().commit()
        // uuid was written into its own key; memberIndex was not
        assertEquals(listOf("old-uuid", ""), listOf(p.uuid, p.memberIndex))
    }
}
