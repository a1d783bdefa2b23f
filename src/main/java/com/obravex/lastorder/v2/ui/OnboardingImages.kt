package com.obravex.lastorder.v2.ui

import com.obravex.lastorder.R

/**
 * One image per onboarding page, in page order; OnboardingFragment has a text for each.
 */
fun getOnboardingImages(): List<Int> = listOf(
    R.drawable.onboarding_1,
    R.drawable.onboarding_2,
    R.drawable.onboarding_3,
    R.drawable.onboarding_4,
    R.drawable.onboarding_5
)
