/*
 * Provides a base activity that lists samples in a two-line ListView and, on a click, uses
 * reflection to run the subclass method named by that sample. onCreate asks the subclass for its
 * list through setSampleList. It then binds each Sample's "method" and "desc" map entries to the
 * two text views. onItemClick finds the clicked sample by position and invokes the matching
 * no-argument method on this instance. It then toasts either the method name or the exception.
 */
package com.obravex.lastorder.v2.util

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import android.widget.SimpleAdapter
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

abstract class ResAbsActivity : AppCompatActivity(), AdapterView.OnItemClickListener {
    private lateinit var mClass: Class<*>
    private lateinit var mSampleList: List<Sample>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(android.R.layout.list_content)
        // javaClass is the runtime subclass, and getDeclaredMethod only sees methods declared in
        // that exact class, so sample methods must be declared in the subclass itself.
        mClass = javaClass
        mSampleList = setSampleList()
        with(findViewById<ListView>(android.R.id.list)!!) {
            adapter = SimpleAdapter(
                this@ResAbsActivity, mSampleList, android.R.layout.simple_list_item_2,
                arrayOf("method", "desc"), intArrayOf(android.R.id.text1, android.R.id.text2)
            )
            onItemClickListener = this@ResAbsActivity
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val methodName: String = mSampleList[position]["method"] ?: return
        try {
            // Calls the no-argument method of this class named by the clicked sample
            mClass.getDeclaredMethod(methodName).invoke(this)
            showToast(methodName)
        } catch (e: Exception) {
            showToast(e.toString())
            Log.e(ResAbsActivity::class.java.simpleName, e.message, e)
        }
    }

    protected fun showDialog(title: String, message: String) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .create().show()
    }

    protected fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    protected fun showToastLong(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Sample extends HashMap so that SimpleAdapter can read it directly as a row. init copies the
     * two properties into the "method" and "desc" keys that the adapter binds.
     */
    data class Sample(val method: String, val desc: String = "") : HashMap<String, String>() {
        init {
            put("method", method)
            put("desc", desc)
        }
    }

    abstract fun setSampleList(): List<Sample>
}
