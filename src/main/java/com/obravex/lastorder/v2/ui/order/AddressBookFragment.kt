/*
 * Lists the member's saved addresses from the server and lets each one be modified, deleted or,
 * outside manage mode, selected. onViewCreated sets up the header and the list, then calls
 * loadAddress. The adapter's buttons call back into the hosting AddressActivity to open the form
 * or return a selection, and into confirmDelete; a deletion that succeeds reloads the whole book.
 * Each network call shows the progress dialog before it starts and dismisses it when the reply
 * arrives. The coroutines run in the view lifecycle scope, so they are cancelled along with the
 * view.
 */
package com.obravex.lastorder.v2.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obravex.lastorder.databinding.V2FragmentAddressBookBinding
import com.obravex.lastorder.databinding.V2ItemAddressBinding
import com.obravex.lastorder.v2.App
import com.obravex.lastorder.v2.repo.network.BasicOrderForm
import com.obravex.lastorder.v2.repo.network.NRes
import com.obravex.lastorder.v2.repo.network.toNRes
import com.obravex.lastorder.v2.ui.BaseViewBindingFragment
import com.obravex.lastorder.v2.ui.LaoDialog
import com.obravex.lastorder.v2.util.Util
import com.obravex.lastorder.v2.util.setOnSingleClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The member's addresses. The view is made again when the form pops back, so the book is loaded
 * from the server again each time it shows.
 */
class AddressBookFragment : BaseViewBindingFragment<V2FragmentAddressBookBinding>() {

    /**
     * The cast runs on every access, so hosting this fragment in any activity other than
     * AddressActivity throws ClassCastException.
     */
    private val addressActivity get() = requireActivity() as AddressActivity

    override fun bindingInflate(layoutInflater: LayoutInflater) =
        V2FragmentAddressBookBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.header.headerTitle.visibility = View.VISIBLE
        // The title follows the activity's mode, with one text for managing and another for
        // selecting.
        binding.header.headerTitle.text = if (addressActivity.isManage) "배송지 관리" else "배송지 선택"
        binding.header.headerClose.setOnSingleClickListener { addressActivity.close() }
        binding.header.headerRightTextView.visibility = View.VISIBLE
        binding.header.headerRightTextView.text = "추가"
        // Passing null opens the form empty, as an add rather than a modify.
        binding.header.headerRightTextView.setOnSingleClickListener { addressActivity.openForm(null) }

        binding.empty.tvEmpty.text = "등록된 배송지가 없습니다."
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Runs on every view creation, so returning from the form shows the server's current book.
        loadAddress()
    }

    private fun loadAddress() {
        showProgressDialog()
        viewLifecycleOwner.lifecycleScope.launch {
            // The request runs on the IO dispatcher. toNRes turns the Retrofit response into
            // Success or Fail before control returns to the main thread.
            val res = withContext(Dispatchers.IO) { App.retro.api.getAddress().toNRes() }
            // Dismissed before the branch so the dialog closes on success and on failure alike.
            dismissProgressDialog()
            when (res) {
                is NRes.Success -> {
                    // A null data list is treated the same as an empty book.
                    val list = res.res.data ?: emptyList()
                    // Exactly one of the empty layout and the list is visible. With zero addresses
                    // the empty layout shows and the list is hidden.
                    binding.empty.layoutEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                    binding.recyclerView.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                    // Each load builds a new adapter; the list is never updated in place.
                    binding.recyclerView.adapter = AddressAdapter(list)
                }

                is NRes.Fail -> showLaoDialog("라스트오더", res.err?.msg ?: "네트워크 에러가 발생하였습니다.")
            }
        }
    }

    private fun confirmDelete(address: BasicOrderForm.Shippings) {
        // deleteAddress is handed to the dialog as its callback, so nothing is deleted unless that
        // callback runs.
        showLaoDialog("배송지 삭제", "배송지를 삭제하시겠습니까?", LaoDialog.LaoDialogType.Red("삭제")) {
            deleteAddress(address)
        }
    }

    private fun deleteAddress(address: BasicOrderForm.Shippings) {
        showProgressDialog()
        viewLifecycleOwner.lifecycleScope.launch {
            val res = withContext(Dispatchers.IO) {
                // The address is identified to the server by its id, sent as a string.
                App.retro.api.deleteAddress(address.id.toString()).toNRes()
            }
            dismissProgressDialog()
            when (res) {
                is NRes.Success -> loadAddress()
                is NRes.Fail -> showLaoDialog("라스트오더", res.err?.msg ?: "네트워크 에러가 발생하였습니다.")
            }
        }
    }

    /**
     * Declared inner so its view holders can reach the enclosing fragment's addressActivity and
     * confirmDelete.
     */
    inner class AddressAdapter(val list: List<BasicOrderForm.Shippings>) :
        RecyclerView.Adapter<AddressAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(V2ItemAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(list[position])
        }

        override fun getItemCount(): Int = list.size

        inner class ViewHolder(private val binding: V2ItemAddressBinding) : RecyclerView.ViewHolder(binding.root) {

            fun bind(item: BasicOrderForm.Shippings) {
                with(binding) {
                    // The default address gets a suffix after its title.
                    tvAddrName.text = if (item.isDefault) "${item.title} (기본 배송지)" else item.title
                    tvName.text = "${item.receiptName} / ${Util.convertPhoneString(item.receiptCp)}"
                    // trim removes the joining space when addressExtra is empty, so "A" plus ""
                    // shows "A" rather than "A ".
                    tvAddr.text = "${item.address} ${item.addressExtra}".trim()
                    tvModify.setOnSingleClickListener { addressActivity.openForm(item) }
                    ivDelete.setOnSingleClickListener { confirmDelete(item) }
                    // Only manage mode is started by the page, and it hides the select action.
                    tvSelect.visibility = if (addressActivity.isManage) View.GONE else View.VISIBLE
                    // The listener is attached even in manage mode; a GONE view receives no
                    // clicks.
                    tvSelect.setOnSingleClickListener { addressActivity.select(item) }
                }
            }
        }
    }
}
