/*
 * Holds a failure message and its cause; errorCode and extra come from the cause only when it is a
 * YouthResponseException, and are null otherwise.
 */
package cn.callerio.news.network.model

import cn.callerio.news.basic.network.exception.YouthResponseException

class YouthResponseFailReason constructor(
    val message: String,
    val cause: Throwable
) {
    val errorCode: Int? get() {
        return (cause as? YouthResponseException)?.errorCode
    }

   val extra: String? get(){
       return (cause as? YouthResponseException)?.extra
   }

    val isApiException: Boolean get() {
        return (cause is YouthResponseException)
    }
}
