package cn.callerio.news.module.browse_profitable

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Zero-argument function that returns the given activity's ViewModelStore each time it is invoked,
 * reading it from the activity.
 */
class BrowseMediaActivitySpecialViewModelsDefault2(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
