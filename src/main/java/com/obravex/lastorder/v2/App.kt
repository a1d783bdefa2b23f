/*
 * Builds the shared preference store, run config, network client and Firebase Analytics in
 * onCreate and keeps them in companion fields. These lateinit fields throw if read before onCreate
 * sets them.
 */
package com.obravex.lastorder.v2

import com.google.firebase.analytics.FirebaseAnalytics
import com.obravex.lastorder.v2.repo.Pref
import com.obravex.lastorder.v2.repo.network.Retro

class App: AFApplication() {
    override fun onCreate() {
        super.onCreate()
        context = this

        pref = Pref.getInstance(this)
        runConfig = RunConfig()
        retro = Retro.getInstance(context)

        nid = 0

        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    companion object {
        lateinit var context: App
        lateinit var pref : Pref
        lateinit var runConfig : RunConfig
        lateinit var retro: Retro


        var nid = 0

        lateinit var firebaseAnalytics: FirebaseAnalytics
    }
}
