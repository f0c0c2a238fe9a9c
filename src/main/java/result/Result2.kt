/*
 * Represents success with data, error with message and optional cause, loading, or finished.
 */
package result

sealed class Result2 {
    /*成功*/
    data class Success(val data: Any?) : Result2()
    /*失败*/
    data class Error(val message: String, val throwable: Throwable?) : Result2()
    /*加载中*/
    object Loading : Result2()
    /*结束*/
    object Finished : Result2()
}
