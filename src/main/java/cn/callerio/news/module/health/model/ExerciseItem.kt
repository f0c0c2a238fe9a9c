package cn.callerio.news.module.health.model

/**
 * One exercise of the health list: its texts, a "mm:ss" duration, cover and video urls, and the
 * time of day it belongs to.
 */
data class ExerciseItem(
    val title: String,
    val description: String,
    val duration: String,
    val coverUrl: String,
    val videoUrl: String,
    val group: ExerciseGroup
)
