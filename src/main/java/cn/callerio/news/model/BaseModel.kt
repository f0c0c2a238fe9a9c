/*
 * Holds a model's subscriptions in one CompositeDisposable, which attaching replaces only when it
 * has been disposed.
 */
package cn.callerio.news.model

import cn.callerio.news.model.interfaces.IBaseModel
import io.reactivex.disposables.CompositeDisposable

/**
 * A model's requests live in compositeDisposable; detaching cancels them.
 */
open class BaseModel : IBaseModel {

    var compositeDisposable = CompositeDisposable()
        protected set

    override fun onAttach() {
        if (compositeDisposable.isDisposed) {
            compositeDisposable = CompositeDisposable()
        }
    }

    override fun onDetach() {
        // clear cancels the current subscriptions but, unlike dispose, leaves the container usable
        // after reattaching.
        compositeDisposable.clear()
    }
}
