package cn.callerio.news.module.browse_profitable

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Zero-argument function returning the activity's default ViewModelProvider.Factory, read from the
 * activity at each call rather than captured once.
 */
class BrowseMediaActivitySpecialViewModelsDefault1(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
