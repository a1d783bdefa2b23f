/*
 * Shows an error screen with the MESSAGE extra from the launching intent. The home button sets
 * RESULT_OK and closes the screen.
 */
package com.obravex.lastorder.v2.ui.main

import android.app.Activity
import android.os.Bundle
import com.obravex.lastorder.databinding.V2ActivityErrorBinding
import com.obravex.lastorder.v2.C
import com.obravex.lastorder.v2.ui.BaseActivity
import com.obravex.lastorder.v2.util.setOnSingleClickListener

class WebErrorActivity:BaseActivity() {

    private lateinit var binding:V2ActivityErrorBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= V2ActivityErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if(intent!=null){
            val message=intent.getStringExtra(C.Key.MESSAGE)
            // If the extra is missing, the screen shows an empty message instead of the layout's
            // default text.
            binding.tvError.text=message?:""
        }
        binding.btnHome.setOnSingleClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
