/*
 * Function-typed provider that returns the activity's default ViewModelProvider.Factory, reading
 * it fresh each time it is invoked.
 */
package com.obravex.lastorder.v2.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MainActivityViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
