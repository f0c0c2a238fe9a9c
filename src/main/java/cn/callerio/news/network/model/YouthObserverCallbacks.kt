/*
 * Four callbacks for a request's life: start, success, error and completion. Being fun interfaces,
 * they take Kotlin lambdas, and operator invoke lets a holder call them as callback(value).
 */
package cn.callerio.news.network.model

import io.reactivex.disposables.Disposable

/**
 * Called when a request is subscribed, with the handle that cancels it.
 */
fun interface YouthObserverStart {
    operator fun invoke(disposable: Disposable)
}

/**
 * Called with the answer of a successful request.
 */
fun interface YouthObserverSuccess<in T> {
    /**
     * Contravariant T lets a callback written for a supertype accept a subtype's answer.
     */
    operator fun invoke(response: T)
}

/**
 * Called when a request fails, with the reason (the server's code and message for API errors).
 */
fun interface YouthObserverError {
    operator fun invoke(reason: YouthResponseFailReason)
}

/**
 * Called once when a request ends, after success or failure.
 */
fun interface YouthObserverComplete {
    operator fun invoke()
}
