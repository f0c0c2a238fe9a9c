/*
 * Base error hooks; both do nothing unless a subclass overrides them.
 */
package app.error

open class ThrowableReporter {
    open fun reportError(t: Throwable) {
    }

    open fun onCleared() {
    }
}
