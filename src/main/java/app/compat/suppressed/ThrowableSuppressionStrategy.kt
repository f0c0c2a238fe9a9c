package app.compat.suppressed

import app.compat.BaseSuppressionStrategy
import kotlin.collections.asList

/**
 * Uses the platform's suppressed exceptions when the Android SDK level is unknown
 * or at least 19, otherwise falls back to the base strategy.
 */
open class ThrowableSuppressionStrategy : BaseSuppressionStrategy() {

    object AndroidVersion {
        // Read reflectively so this also works off Android; null when unavailable or not positive
        @JvmField
        val sdkInt: Int? = try {
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        } catch (e: Throwable) {
            null
        }?.takeIf { it > 0 }
    }

    fun isSdkAtLeast(version: Int): Boolean {
        // An unknown SDK level counts as new enough, so off Android the platform methods are used.
        return AndroidVersion.sdkInt?.let { it >= version } ?: true

    }

    override fun addSuppressed(
        cause: Throwable,
        exception: Throwable
    ) {
        // Throwable.addSuppressed exists from API 19. Older levels use the base strategy.
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }

    }

    override fun getSuppressed(
        exception: Throwable
    ): List<Throwable> {
        if (isSdkAtLeast(19)) {
            return exception.suppressed.asList()
        }

        return super.getSuppressed(exception)
    }
}
