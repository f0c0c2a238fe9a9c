/*
 * Holds a fixed, in-memory catalog of exercise videos and maps each exercise group to its own
 * banner image. Each ExerciseItem is built from positional arguments: a title, a description, a
 * duration string in mm:ss form, a .jpg cover URL, an .mp4 video URL and its ExerciseGroup.
 * Nothing is loaded or changed at runtime, so callers can read the list and filter it by group
 * directly.
 */
package app.health.exercise

import cn.callerio.news.module.health.model.ExerciseGroup
import cn.callerio.news.module.health.model.ExerciseItem

object ExerciseCatalog {

    /**
     * Holds nine entries in group order, three each for MORNING, AFTERNOON and EVENING. The number
     * in each cover and video file name runs from 1 to 9 across the whole list, not per group.
     * Filtering by group therefore keeps this display order.
     */
    val exercises = listOf(
        ExerciseItem(
            "五指对压",
            "锻炼手部肌肉，促进血液循环，让我们的双手热起来",
            "01:19",
            "https://res.media-host.example/app_icon/cover/morning-1.jpg",
            "https://res.media-host.example/app_icon/video_2/morning-1.mp4",
            ExerciseGroup.MORNING
        ),
        ExerciseItem(
            "干梳头",
            "用手指梳头，刺激头皮血液循环，缓解疲劳",
            "01:27",
            "https://res.media-host.example/app_icon/cover/morning-2.jpg",
            "https://res.media-host.example/app_icon/video_2/morning-2.mp4",
            ExerciseGroup.MORNING
        ),
        ExerciseItem(
            "抱头扩胸",
            "跟着老师，逐步打开我们的肩关节，锻炼肩颈",
            "02:01",
            "https://res.media-host.example/app_icon/cover/morning-3.jpg",
            "https://res.media-host.example/app_icon/video_2/morning-3.mp4",
            ExerciseGroup.MORNING
        ),
        ExerciseItem(
            "点敲劳宫穴",
            "敲击掌心劳宫穴，健脾胃、祛寒邪，让你我拥有好身体",
            "01:08",
            "https://res.media-host.example/app_icon/cover/afternoon-4.jpg",
            "https://res.media-host.example/app_icon/video_2/afternoon-4.mp4",
            ExerciseGroup.AFTERNOON
        ),
        ExerciseItem(
            "搓手健心肺",
            "每天一分钟搓搓手，促进手部血循环，改善心肺功能",
            "01:21",
            "https://res.media-host.example/app_icon/cover/afternoon-5.jpg",
            "https://res.media-host.example/app_icon/video_2/afternoon-5.mp4",
            ExerciseGroup.AFTERNOON
        ),
        ExerciseItem(
            "颈后屈伸",
            "锻炼肩颈部肌肉，稳固、保护我们的颈椎",
            "02:30",
            "https://res.media-host.example/app_icon/cover/afternoon-6.jpg",
            "https://res.media-host.example/app_icon/video_2/afternoon-6.mp4",
            ExerciseGroup.AFTERNOON
        ),
        ExerciseItem(
            "闭目转睛",
            "缓缓转动眼睛，加速双眼血液循环，轻松护眼",
            "02:50",
            "https://res.media-host.example/app_icon/cover/evening-7.jpg",
            "https://res.media-host.example/app_icon/video_2/evening-7.mp4",
            ExerciseGroup.EVENING
        ),
        ExerciseItem(
            "腹式呼吸",
            "随着老师一起鼓腹呼吸，深呼吸的同时锻炼腹部",
            "02:17",
            "https://res.media-host.example/app_icon/cover/evening-8.jpg",
            "https://res.media-host.example/app_icon/video_2/evening-8.mp4",
            ExerciseGroup.EVENING
        ),
        ExerciseItem(
            "敲打头部",
            "轻轻敲击头部，可以改善头皮血液循环，醒脑爽神",
            "01:02",
            "https://res.media-host.example/app_icon/cover/evening-9.jpg",
            "https://res.media-host.example/app_icon/video_2/evening-9.mp4",
            ExerciseGroup.EVENING
        )
    )

    /**
     * The when is used as an expression and has no else branch, so its three branches must cover
     * every ExerciseGroup value. A newly added group will not compile until it gets a branch here.
     */
    fun getGroupImageUrl(group: ExerciseGroup): String {
        return when (group) {
            // These group banners are separate from the per-item cover images in exercises.
            ExerciseGroup.MORNING ->
                "https://view.media-host.example/20220606fingerExercises/static/image/morning.4db51bac.png"
            ExerciseGroup.AFTERNOON ->
                "https://view.media-host.example/20220606fingerExercises/static/image/afternoon.21f483fd.png"
            ExerciseGroup.EVENING ->
                "https://view.media-host.example/20220606fingerExercises/static/image/evening.0e42e793.png"
        }
    }
}
