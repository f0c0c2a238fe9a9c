/*
 * Holds the table names and the CREATE statements that YouthDb runs. Both statements use IF NOT
 * EXISTS, so running them on an existing table is harmless.
 */
package cn.callerio.news.service.db

/** The app's tables and their columns. */
object YouthTable {

    const val ARTICLE_RECORD = "article_record"
    const val ARTICLE_DETAIL = "article_detail"

    /** The columns of article_record in their stored order. */
    @JvmField
    val ARTICLE_RECORD_SELECTION = arrayOf(
        "article_id", "click_times", "read_time", "click_times_hint", "read_time_hint", "read_finish", "time"
    )

    /**
     * article_id is the primary key, so each article has at most one record; the column order here
     * must stay in step with ARTICLE_RECORD_SELECTION.
     */
    const val CREATE_ARTICLE_RECORD = "CREATE TABLE IF NOT EXISTS $ARTICLE_RECORD (" +
        "article_id TEXT PRIMARY KEY, click_times INTEGER, read_time INTEGER, click_times_hint INTEGER, " +
        "read_time_hint INTEGER, read_finish INTEGER, time INTEGER)"

    /** The columns of article_detail in their stored order: id, behot_time, content, supportCode. */
    const val CREATE_ARTICLE_DETAIL = "CREATE TABLE IF NOT EXISTS $ARTICLE_DETAIL (" +
        "id TEXT PRIMARY KEY, behot_time INTEGER, content TEXT, supportCode INTEGER)"
}
