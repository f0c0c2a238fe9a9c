package callback

/**
 * The answer to a WeChat share request that could not be sent, or that WeChat answered with an
 * error (cancelled, denied, failed).
 */
interface ShareListener {
    fun onFailure(error: Throwable)
}
