/*
 * Runs a paged onboarding flow with one page per entry of getOnboardingImages(), each page an
 * OnboardingFragment told its index, and one indicator dot per page. Page selection drives the
 * rest: it highlights the matching dot, hides skip on the last page, relabels the next button and
 * rebinds its click. Both skip and the last page's button lead to startMain, which records that
 * onboarding was shown and hands over to MainActivity.
 */
package com.obravex.lastorder.v2.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.obravex.lastorder.R
import com.obravex.lastorder.databinding.V2ActivityOnboardingBinding
import com.obravex.lastorder.v2.App
import com.obravex.lastorder.v2.ui.main.MainActivity
import com.obravex.lastorder.v2.util.Logg
import com.obravex.lastorder.v2.util.setOnSingleClickListener

class OnboardingActivity : AppCompatActivity() {
    /**
     * Dots in page order, filled by initIndicator, so index i matches page i.
     */
    private val indicators = mutableListOf<View>()
    private lateinit var binding: V2ActivityOnboardingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = V2ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Dots must exist before the pager fires its first onPageSelected, which walks this list.
        initIndicator()
        binding.viewPager2.apply {
            adapter = OnboardingPagerAdapter(this@OnboardingActivity)
            setPageTransformer(DepthPageTransformer())
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    indicators.forEachIndexed { index, view ->
                        if (index == position) {
                            view.setBackgroundResource(
                                R.drawable.shape_indicator_selected
                            )
                        } else {
                            view.setBackgroundResource(
                                R.drawable.shape_indicator
                            )
                        }
                    }
                    binding.btnSkip.visibility =
                        if (position == getOnboardingImages().size - 1) View.INVISIBLE else View.VISIBLE
                    binding.btnNext.text =
                        if (position == getOnboardingImages().size - 1)
                            "라스트오더 시작하기"
                        else
                            "다음"
                    // The listener is replaced on each selection so it captures the current
                    // position: with 5 images, at position 2 a tap moves to 3, and at position 4
                    // it starts main.
                    binding.btnNext.setOnClickListener {
                        if (position == getOnboardingImages().size - 1) {
                            startMain()
                        } else {
                            binding.viewPager2.currentItem = position + 1
                        }
                    }

                }
            })
            (getChildAt(0)
                    as? RecyclerView)?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER

        }

        binding.btnSkip.setOnSingleClickListener {
            startMain()
        }
    }

    private fun startMain() {
        val intent = Intent(this@OnboardingActivity, MainActivity::class.java)
        App.pref.showedOnboarding = true
        // Finishing removes onboarding from the back stack, so back from MainActivity does not
        // return here.
        finish()
        Logg.d("============devuser01 Onboarding startMain")
        startActivity(intent)
    }

    private fun initIndicator() {
        // Size in pixels, truncated by toInt; each dot is w by w with a start margin of w, so w =
        // 8 gives 8px dots spaced 8px apart, the first also 8px from the start.
        val w = resources.getDimension(R.dimen.indiator_size).toInt()
        getOnboardingImages().forEach {

            // Inflated with no parent, so its layout params are set explicitly below.
            val indicator =
                LayoutInflater
                    .from(this)
                    .inflate(
                        R.layout.v2_item_indicator, null
                    )
            indicator.layoutParams = LinearLayout.LayoutParams(w, w).apply {
                marginStart = w
            }
            indicators.add(indicator)
            binding.indicatorLayout.addView(indicator)
        }
    }

    inner class OnboardingPagerAdapter(
        fm: AppCompatActivity
    ) : FragmentStateAdapter(fm) {
        override fun getItemCount(): Int {
            return getOnboardingImages().size
        }

        override fun createFragment(position: Int): Fragment {
            val fragment = OnboardingFragment()
            // OnboardingFragment reads this key to choose its image and caption.
            fragment.arguments = bundleOf("position" to position)

            return fragment
        }
    }
}
