/*
 * Shows a dialog with a wheel picker over the given time strings and passes the selected string to
 * the optional callback when OK is tapped. onCreate inflates the binding before setUpView
 * configures the picker. The OK handler then uses the picker value as an index into times, and
 * that index is always within the 0 to size-1 range that setUpView sets.
 */
package com.obravex.lastorder.v2.ui

import android.content.Context
import android.os.Bundle
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import com.obravex.lastorder.databinding.V2DialogVisitTimePickerBinding
import com.obravex.lastorder.v2.util.Logg
import com.obravex.lastorder.v2.util.setOnSingleClickListener

class VisitTimePickerDialog(
    c: Context,
    private val times: Array<String>,
    private val ok: ((String) -> Unit)? = null
) :
    AlertDialog(c) {

    private lateinit var binding: V2DialogVisitTimePickerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = V2DialogVisitTimePickerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpView()
        binding.btnOk.setOnSingleClickListener {
            Logg.d("${binding.picker.value} ${times[binding.picker.value]}")
            ok?.invoke(times[binding.picker.value])
            dismiss()
        }
    }

    private fun setUpView() {
        binding.picker.apply {
            minValue = 0
            maxValue = times.size - 1
            displayedValues = times
            // Blocking descendant focus stops the picker's inner text field from taking focus, so
            // the value is chosen only by scrolling the wheel.
            descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            wrapSelectorWheel = true

        }
    }


}
