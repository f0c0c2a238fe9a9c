/*
 * Writes ArticleRecord rows through ArticleRecordDao and reads them back by article id, with the
 * data directory's free space set through ShadowStatFs before each write. The tests cover a second
 * save replacing the first, deletion by a time cutoff, and a write skipped when free space is low.
 */
package cn.callerio.news.service.db

import android.os.Environment
import cn.callerio.news.model.ArticleRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowStatFs

/** The read records of articles (RewardViewHelper): kept per article, replaced on save, pruned by time. */
@RunWith(RobolectricTestRunner::class)
class ArticleRecordDaoTest {

    private fun freeDisk(bytes: Long) {
        // The shadow counts space in 4096-byte blocks, so bytes / 4096 free blocks gives that many
        // free bytes: 64 MiB is 16384 blocks and 512 KiB is 128.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1024, (bytes / 4096).toInt(), (bytes / 4096).toInt())
    }

    @Test
    fun aSavedRecordReadsBackAndASecondSaveReplacesIt() {
        freeDisk(64L * 1024 * 1024)
        ArticleRecordDao.insertOrReplace(ArticleRecord("a1", click_times = 2, click_times_hint = true, read_time = 30, read_finish = true, time = 1000))
        ArticleRecordDao.insertOrReplace(ArticleRecord("a1", click_times = 3, click_times_hint = false, read_time = 45, time = 2000))

        val rows = ArticleRecordDao.selectById("a1")
        assertEquals(1, rows.size)
        // The second save replaces the whole row, so the flags it leaves out come back false, not
        // as the first save's true.
        assertEquals(ArticleRecord("a1", click_times = 3, click_times_hint = false, read_time = 45, read_time_hint = false, read_finish = false, time = 2000), rows[0])
        // An empty id matches no row.
        assertTrue(ArticleRecordDao.selectById("").isEmpty())
    }

    @Test
    fun recordsOlderThanTheCutoffAreDeleted() {
        freeDisk(64L * 1024 * 1024)
        ArticleRecordDao.insertOrReplace(ArticleRecord("old", time = 1000))
        ArticleRecordDao.insertOrReplace(ArticleRecord("new", time = 5000))
        // With a cutoff of 1500, the record at 1000 is older and is deleted while the one at 5000
        // stays, so exactly one row goes.
        assertEquals(1, ArticleRecordDao.deleteByTime("1500"))
        assertTrue(ArticleRecordDao.selectById("old").isEmpty())
        assertEquals(1, ArticleRecordDao.selectById("new").size)
    }

    @Test
    fun nothingIsWrittenWithLessThanOneMegabyteFree() {
        freeDisk(512L * 1024)
        ArticleRecordDao.insertOrReplace(ArticleRecord("full", time = 1))
        // With 512 KiB free the save leaves no row behind.
        assertTrue(ArticleRecordDao.selectById("full").isEmpty())
    }
}
