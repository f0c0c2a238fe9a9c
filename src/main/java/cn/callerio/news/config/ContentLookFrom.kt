/*
 * Turns a nullable scene id into the reported name, with null becoming an empty string, and checks
 * the id against the push scene.
 */
package cn.callerio.news.config

/** Where a content item was opened from (its scene id), as reported. */
object ContentLookFrom {

    private const val PUSH_SCENE = "inner_push"

    /** The scene name reported for a scene id ("" for none). */
    @JvmStatic
    fun getSensorName(sceneId: String?): String = sceneId ?: ""

    /** True when the item was opened from a push message. */
    @JvmStatic
    fun isFromPush(sceneId: String?): Boolean = sceneId == PUSH_SCENE
}
