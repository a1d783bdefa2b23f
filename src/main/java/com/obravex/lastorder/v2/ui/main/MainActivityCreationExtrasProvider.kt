/*
 * Supplies CreationExtras for creating view models. It returns the given producer's result when a
 * producer is passed, and otherwise the activity's default extras.
 */
package com.obravex.lastorder.v2.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MainActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
