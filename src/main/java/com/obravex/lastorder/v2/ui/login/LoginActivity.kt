/*
 * Hosts login in a single fragment container. It opens the terms screen when the starting intent
 * carries the SSO registration key and the login screen otherwise. The header close button pops
 * the fragment back stack one entry at a time and finishes the activity only when the stack is
 * empty. onLoginSuccess hands the caller's callback id back as an OK result.
 */
package com.obravex.lastorder.v2.ui.login

import android.content.Intent
import android.os.Bundle
import com.obravex.lastorder.R
import com.obravex.lastorder.databinding.V2ActivityLoginBinding
import com.obravex.lastorder.v2.C
import com.obravex.lastorder.v2.ui.BaseActivity
import com.obravex.lastorder.v2.util.setGoogleServiceUserId
import com.obravex.lastorder.v2.util.setOnSingleClickListener

class LoginActivity : BaseActivity() {
    lateinit var binding:V2ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = V2ActivityLoginBinding.inflate(layoutInflater)

        setContentView(binding.root)
        binding.header.headerClose.setOnSingleClickListener {
            if(supportFragmentManager.backStackEntryCount>0){
                supportFragmentManager.popBackStack()
            }else{
                finish()
            }
        }

        if(intent.hasExtra(C.Key.SSO_REGISTER)){
            // The intent extras are forwarded so the terms screen receives the SSO registration
            // data.
            supportFragmentManager.beginTransaction().replace(R.id.fragment, TermsFragment().apply {
                arguments = intent.extras
            }).commit()
        }else
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment, LoginFragment()).commit()
    }

    fun onLoginSuccess() {
        // 알리미 서버 아이디 설정
        setGoogleServiceUserId()

        // A missing callback id is returned as an empty string. This method only sets the result
        // and does not finish the activity.
        val id = intent.getStringExtra(C.Key.CALLBACK_ID) ?: ""
        setResult(RESULT_OK, Intent().apply { putExtra(C.Key.CALLBACK_ID, id) })
    }
}
