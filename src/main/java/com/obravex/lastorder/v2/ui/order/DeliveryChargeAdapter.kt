/*
 * Shows DeliveryChargeItem rows in a RecyclerView, each with a condition text and a formatted
 * charge. The isExtra flag given to the adapter is passed to every ViewHolder, so all rows of one
 * adapter use the same sign style.
 */
package com.obravex.lastorder.v2.ui.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obravex.lastorder.databinding.V2ItemDeliveryChargeBinding

class DeliveryChargeAdapter(val list: List<DeliveryChargeItem>, val isExtra: Boolean = false) :
    RecyclerView.Adapter<DeliveryChargeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = V2ItemDeliveryChargeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, isExtra)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    inner class ViewHolder(private val binding: V2ItemDeliveryChargeBinding, private val isExtra: Boolean) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DeliveryChargeItem) {
            with(binding) {
                tvCondition.text = item.condition
                // A zero charge shows the fixed free label. Otherwise the template puts the plus
                // in front of the pattern, so a charge of 3000 with isExtra set gives +3,000원 in a
                // default locale that groups with commas.
                tvCharge.text = if (item.charge == 0) "무료" else String.format("${if (isExtra) "+" else ""}%,d원", item.charge)
            }
        }

    }
}
