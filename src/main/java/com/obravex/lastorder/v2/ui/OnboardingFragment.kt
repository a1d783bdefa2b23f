/*
 * Shows one onboarding page whose image and caption are picked by the position the pager adapter
 * puts in its arguments.
 */
package com.obravex.lastorder.v2.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.obravex.lastorder.databinding.V2FragmentItemOnboardingBinding

class OnboardingFragment : Fragment() {
    private var _binding: V2FragmentItemOnboardingBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            V2FragmentItemOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the page stays as inflated; a missing key falls back to page 0. The
        // position must be a valid index into getOnboardingImages() or the lookup throws.
        arguments?.let {
            val position = it.getInt("position", 0)
            binding.ivOnboarding.setImageResource(getOnboardingImages()[position])
            binding.tvInfo.text =
                when (position) {
                    0 -> "나의 작은 실천으로\n지구를 구할 수 있다는거 아셨나요?"
                    1 -> "가게의 마감시간, 소비기한 임박으로\n버려질 위기의 음식을 구해주세요"
                    2 -> "언제, 어디서나 손쉽게\n내 주변 마감할인을 찾을 수 있고"
                    3 -> "높은 할인율로\n합리적인 소비까지 할 수 있어요."
                    else -> "낭비되는 음식을 줄여나가는\n지구를 위한 가치소비, 시작해볼까요?"
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to a destroyed view; binding must not be read
        // again until the next onCreateView.
        _binding = null
    }
}
