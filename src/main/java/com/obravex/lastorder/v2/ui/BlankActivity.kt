/*
 * Activity that logs its launch intent and closes at once with no transition animation, so the
 * user sees nothing.
 */
package com.obravex.lastorder.v2.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obravex.lastorder.v2.util.Logg

class BlankActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Logg.d("onCreate")
        Logg.logIntent(intent)

        overridePendingTransition(0, 0)
        finish()
    }

}
