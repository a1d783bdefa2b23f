/*
 * Function-typed provider that returns the activity's ViewModelStore each time it is invoked.
 */
package com.obravex.lastorder.v2.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivityViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
