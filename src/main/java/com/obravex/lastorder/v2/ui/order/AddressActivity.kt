package com.obravex.lastorder.v2.ui.order

import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import com.obravex.lastorder.R
import com.obravex.lastorder.databinding.V2ActivityAddressBinding
import com.obravex.lastorder.v2.C
import com.obravex.lastorder.v2.repo.network.BasicOrderForm
import com.obravex.lastorder.v2.ui.BaseActivity

/**
 * Address book: hosts the book and the add/modify form in `fragment`. Started with
 * C.Key.MANAGE true it only manages the book; otherwise each address can be selected and is
 * returned as JSON under C.Key.ADDRESS.
 */
class AddressActivity : BaseActivity() {
    lateinit var binding: V2ActivityAddressBinding

    /**
     * Read from the intent on each access. When the extra is absent it is false, so the default is
     * select mode.
     */
    val isManage: Boolean get() = intent.getBooleanExtra(C.Key.MANAGE, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = V2ActivityAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // On recreation the fragment manager restores whatever was showing. Adding the book again
        // would put a second copy over it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment, AddressBookFragment()).commit()
        }
    }

    /**
     * The headers' close: steps back through pushed fragments first and only finishes the
     * activity when none remain.
     */
    fun close() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    /**
     * Opens the form; a record means modify and fills the form from it.
     */
    fun openForm(address: BasicOrderForm.Shippings?) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment, AddAddressFragment().apply {
                // With no arguments the form opens empty, which means add.
                if (address != null) arguments = Bundle().apply {
                    putString(C.Key.ADDRESS, Gson().toJson(address))
                }
            })
            .addToBackStack(null)
            .commit()
    }

    fun select(address: BasicOrderForm.Shippings) {
        // The record goes back whole as JSON. The caller decodes it as BasicOrderForm.Shippings.
        setResult(RESULT_OK, Intent().apply { putExtra(C.Key.ADDRESS, Gson().toJson(address)) })
        finish()
    }
}
