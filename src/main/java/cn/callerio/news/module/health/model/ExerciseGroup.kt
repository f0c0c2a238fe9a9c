/*
 * Three constants declared in day order, so ordinal and values() follow the day.
 */
package cn.callerio.news.module.health.model

/** The time of day an exercise belongs to. */
enum class ExerciseGroup {
    MORNING,
    AFTERNOON,
    EVENING
}
