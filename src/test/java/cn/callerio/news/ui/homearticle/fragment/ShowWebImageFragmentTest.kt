/*
 * Hosts the image viewer fragment in a bare activity with three local picture URLs, a starting
 * position and, optionally, the show flag. The counter reads position plus one over the count:
 * position 1 of 3 gives "2/3", and turning to page 2 gives "3/3". Without the show flag the
 * download button stays visible, false hides it, and the back button finishes the activity.
 */
package cn.callerio.news.ui.homearticle.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import cn.callerio.news.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The article image viewer: a pager over the article's pictures with an "n/N" counter. */
@RunWith(RobolectricTestRunner::class)
class ShowWebImageFragmentTest {

    /**
     * A null show leaves the key out of the arguments entirely, so the fragment's default applies.
     */
    private fun open(show: Boolean?): Pair<FragmentActivity, ShowWebImageFragment> {
        val activity = Robolectric.setupActivity(FragmentActivity::class.java)
        val fragment = ShowWebImageFragment()
        fragment.arguments = Bundle().apply {
            putStringArray("urls", arrayOf("file:///sdcard/a.png", "file:///sdcard/b.png", "file:///sdcard/c.png"))
            putInt("position", 1)
            if (show != null) putBoolean("show", show)
        }
        // commitNow creates the view at once, so requireView works right after open returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        return activity to fragment
    }

    @Test
    fun opensAtTheTappedPictureAndCountsThePagesAsTheyTurn() {
        val (_, fragment) = open(null)
        val root = fragment.requireView()
        val count = root.findViewById<TextView>(R.id.tvCount)
        val pager = root.findViewById<ViewPager>(R.id.vpPager)
        assertEquals(1, pager.currentItem)
        assertEquals("2/3", count.text.toString())
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.tvDown).visibility)

        // Setting the item directly fires the page change, and the counter updates once the looper
        // has run.
        pager.currentItem = 2
        ShadowLooper.idleMainLooper()
        assertEquals("3/3", count.text.toString())
    }

    @Test
    fun theDownloadButtonHidesWhenAskedAndBackClosesTheViewer() {
        val (activity, fragment) = open(false)
        val root = fragment.requireView()
        assertEquals(View.GONE, root.findViewById<View>(R.id.tvDown).visibility)
        root.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(activity.isFinishing)
    }
}
