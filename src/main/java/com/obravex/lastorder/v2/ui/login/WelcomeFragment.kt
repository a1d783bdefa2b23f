/*
 * Ends the login flow. When its view is created, it hides the LoginActivity header's right-side
 * text and calls that activity's onLoginSuccess. The Next button then finishes the host activity.
 */
package com.obravex.lastorder.v2.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obravex.lastorder.databinding.V2FragmentWelcomeBinding
import com.obravex.lastorder.v2.ui.BaseFragment
import com.obravex.lastorder.v2.util.setOnSingleClickListener

class WelcomeFragment : BaseFragment() {
	
	private var _binding: V2FragmentWelcomeBinding? = null
	private val binding get() = _binding!!
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		_binding = V2FragmentWelcomeBinding.inflate(inflater, container, false)
		return binding.root
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		(requireActivity() as? LoginActivity)?.run {
		    binding.header.headerRightTextView.visibility = View.GONE
			onLoginSuccess()
		}
		
		
		binding.btnNext.setOnSingleClickListener {
			requireActivity().finish()
		}
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}
}
