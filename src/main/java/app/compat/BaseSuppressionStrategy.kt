/*
 * A default strategy that does nothing: an added suppressed exception is dropped, and the list
 * read back is always empty. Subclasses override both methods.
 */
package app.compat

/**
 * Suppressed-exception handling for platforms whose Throwable has no suppressed list:
 * nothing is recorded and none is reported.
 */
open class BaseSuppressionStrategy {

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
    }

    open fun getSuppressed(exception: Throwable): List<Throwable> {
        return emptyList()
    }
}
