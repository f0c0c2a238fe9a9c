package cn.callerio.news.network.model

/**
 * An observer for requests whose answer nothing reads; failures are only logged.
 */
class YouthEmptyObserver<T : Any> : YouthObserver<T>()
