/*
 * Hosts a single fragment chosen by the C.Key.ID extra inside the frame of activity_frame;
 * TestActivity uses it to open a fragment directly.
 */
package com.obravex.lastorder.v2.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obravex.lastorder.R
import com.obravex.lastorder.v2.C
import com.obravex.lastorder.v2.ui.login.InputInfoFragment

class TestFragmentActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_frame)

        val id = intent.getStringExtra(C.Key.ID)

        // A null or unknown ID falls to the empty else branch and leaves the frame blank.
        when (id) {
            "InputInfoFragment" -> {
                supportFragmentManager.beginTransaction().apply {
                    // replace, rather than add, keeps at most one fragment in the frame.
                    replace(R.id.frame, InputInfoFragment())
                }.commit()
            }
            else -> {

            }
        }

    }
}
