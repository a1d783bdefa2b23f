/*
 * Fetches the web version from the getWebVersion endpoint of App.retro.api and wraps the response
 * with toNRes, in the same way as checkAppVersionRes.
 */
package com.obravex.lastorder.v2.ui.main

import com.obravex.lastorder.v2.App
import com.obravex.lastorder.v2.repo.network.AppVersion
import com.obravex.lastorder.v2.repo.network.NRes
import com.obravex.lastorder.v2.repo.network.Res
import com.obravex.lastorder.v2.repo.network.toNRes

suspend fun checkWebVersionRes(): NRes<Res<AppVersion>> {
    return App.retro.api.getWebVersion().toNRes()
}
