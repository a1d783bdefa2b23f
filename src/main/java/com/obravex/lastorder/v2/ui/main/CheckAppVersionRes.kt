package com.obravex.lastorder.v2.ui.main

import com.obravex.lastorder.v2.App
import com.obravex.lastorder.v2.repo.network.AppVersion
import com.obravex.lastorder.v2.repo.network.NRes
import com.obravex.lastorder.v2.repo.network.Res
import com.obravex.lastorder.v2.repo.network.toNRes

/**
 * Fetches the app version from the getVersion endpoint, wrapped the same way as
 * checkWebVersionRes.
 */
suspend fun checkAppVersionRes(): NRes<Res<AppVersion>> {
    // MainActivity compares versionInfo.versionCode with BuildConfig.VERSION_CODE and offers the
    // store page when higher.
    return App.retro.api.getVersion().toNRes()
}
