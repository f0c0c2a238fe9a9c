/*
 * Describes one preload entry: how many media to preload, of which type, for which position id. It
 * offers a usability check and an identity based on type and position only.
 */
package cn.callerio.news.mob.config.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ModuleMediaPreload(
    @SerializedName("preload_count")
    val preloadCount: Int = 1,
    @SerializedName("preload_media_type")
    val preloadMediaType: String? = "",
    @SerializedName("preload_position_id")
    val preloadPositionId: String? = ""
) : Serializable {

    /**
     * These are the known preloadMediaType values, but the property is a free String that is not
     * restricted to them.
     */
    companion object {
        const val ListFlowMedia = "ListFlowMedia"
        const val DrawFeedMedia = "DrawFeedMedia"
        const val MixedMedia = "MixedMedia"
    }

    /**
     * Returns true only for a positive count and a non-empty type and position id, so a count of 0
     * fails even when both ids are set.
     */
    fun checkParamsValidity(): Boolean {
        return preloadCount > 0 &&
                !preloadMediaType.isNullOrEmpty() &&
                !preloadPositionId.isNullOrEmpty()
    }

    override fun toString(): String {
        return "ModuleMediaPreload(" +
                "preloadCount=$preloadCount, " +
                "preloadMediaType=$preloadMediaType, " +
                "preloadPositionId=$preloadPositionId)"
    }

    /**
     * Count is left out, so entries differing only in preloadCount are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModuleMediaPreload) return false

        if (preloadMediaType != other.preloadMediaType) return false
        if (preloadPositionId != other.preloadPositionId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null type or id hashes to 0, which keeps this consistent with equals.
        var result = preloadMediaType.hashCode()
        result = 31 * result + preloadPositionId.hashCode()
        return result
    }
}
