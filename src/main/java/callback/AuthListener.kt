/*
 * A callback contract where only onResult must be implemented; the two reporting methods have
 * defaults that reduce to it.
 */
package callback

import app.pay.PayResult

/**
 * The answer to a WeChat authorisation: [onResult] with success or the failure; the WeChat entry
 * screen reports through [onSuccess] (the auth code and transaction) and [onFailure] (cancelled
 * or denied, and why), which end in [onResult].
 */
interface AuthListener {
    fun onResult(success: Boolean, error: Throwable?)

    fun onSuccess(result: PayResult) {
        onResult(true, null)
    }

    /**
     * The default drops cancelled; override this method to tell a cancel from a denial.
     */
    fun onFailure(cancelled: Boolean, error: Throwable) {
        onResult(false, error)
    }
}
