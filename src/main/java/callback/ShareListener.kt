/*
 * A single failure callback; nothing here reports a successful share.
 */
package callback

/**
 * The answer to a WeChat share request that could not be sent.
 */
interface ShareListener {
    fun onFailure(error: Throwable)
}
