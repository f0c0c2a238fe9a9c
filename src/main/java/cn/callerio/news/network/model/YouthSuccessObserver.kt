/*
 * A YouthObserver that adapts an RxJava Consumer as its only callback.
 */
package cn.callerio.news.network.model

import io.reactivex.functions.Consumer

class YouthSuccessObserver<T : Any> constructor(onSuccess: Consumer<T>) :
    YouthObserver<T>(onSuccess = onSuccess::accept)
