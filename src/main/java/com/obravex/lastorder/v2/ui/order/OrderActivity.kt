/*
 * Hosts the order screen. It inflates the order layout and sets up a header with a title, a home
 * button and a back arrow. Callers build the start intent with makeIntent, which packs the order
 * type, the payment and item JSON strings, an optional basic form string and a list of analytics
 * bundles as extras.
 */
package com.obravex.lastorder.v2.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.obravex.lastorder.R
import com.obravex.lastorder.databinding.V2ActivityOrderBinding
import com.obravex.lastorder.v2.C
import com.obravex.lastorder.v2.ui.BaseActivity
import com.obravex.lastorder.v2.ui.main.MainActivity
import com.obravex.lastorder.v2.util.setOnSingleClickListener
import java.io.Serializable

class OrderActivity : BaseActivity() {

    private lateinit var binding: V2ActivityOrderBinding

    companion object {
        fun makeIntent(context: Context, type: Int, pj: String, ij: String, itemBundleList: ArrayList<Bundle>, bf: String = ""): Intent {
            val intent = Intent(context, OrderActivity::class.java)
            intent.putExtra(C.Key.ORDER_TYPE, type)
            intent.putExtra(C.Key.ORDER_PAYMENT_JSON, pj)
            intent.putExtra(C.Key.ORDER_ITEM_JSON, ij)
            intent.putExtra(C.Key.ORDER_BASIC_FORM, bf)
            // The cast picks the Serializable overload of putExtra for the list of bundles.
            intent.putExtra(C.Key.ORDER_ANALYTICS_ITEMS, itemBundleList as Serializable)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = V2ActivityOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding.header) {
            headerTitle.text = "주문하기"
            headerTitle.visibility = View.VISIBLE

            headerRightImage.setImageResource(R.drawable.home_line)
            headerRightImage.visibility = View.VISIBLE
            headerRightImage.setOnSingleClickListener {
                val intent = Intent(this@OrderActivity, MainActivity::class.java)
                intent.putExtra(C.Key.OPEN_MAIN, true)
                // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task is brought
                // forward and receives the OPEN_MAIN extra, and the activities above it are
                // cleared. This activity then finishes.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
                finish()
            }

            headerClose.setImageResource(R.drawable.arrow_right)
            headerClose.setOnSingleClickListener {
                // Back first unwinds fragments one back stack entry at a time and finishes the
                // activity only when none are left.
                if (supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStack()
                } else {
                    finish()
                }
            }
        }
    }
}
