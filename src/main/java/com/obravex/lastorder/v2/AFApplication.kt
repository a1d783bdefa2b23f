package com.obravex.lastorder.v2

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.obravex.lastorder.R

/**
 * Starts the AppsFlyer SDK for the whole process; the dev key comes from the af_dev_key string.
 */
open class AFApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // init must precede start; null registers no conversion listener.
        AppsFlyerLib.getInstance().init(getString(R.string.af_dev_key), null, this).start(this)
    }
}
