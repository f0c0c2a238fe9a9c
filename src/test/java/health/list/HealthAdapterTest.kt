/*
 * Robolectric tests of HealthAdapter and ExerciseCatalog. The first test binds a mixed list of
 * banner, headers, exercises and a tip into a real RecyclerView, lays it out, and reads the bound
 * rows' margins, texts and click. The second test checks the catalog's order and the image URL for
 * each group.
 */
package health.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.health.exercise.ExerciseCatalog
import cn.callerio.news.module.health.model.ExerciseGroup
import cn.callerio.news.module.health.model.ExerciseItem
import cn.callerio.news.module.health.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The health exercise list: rows, their margins after a banner or a group header, and clicks. */
@RunWith(RobolectricTestRunner::class)
class HealthAdapterTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun exercise(title: String) =
        ExerciseItem(title, "desc $title", "01:19", "", "", ExerciseGroup.MORNING)

    /**
     * The list is measured and laid out at a fixed exact size so that the rows the test reads get
     * view holders. A row that was not laid out has no holder, and the !! in topMargin would
     * throw.
     */
    private fun laidOut(adapter: HealthAdapter): RecyclerView {
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        list.measure(
            View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 480, 4000)
        return list
    }

    /**
     * Reads the top margin that the adapter set on the row's RecyclerView.LayoutParams, in pixels.
     */
    private fun topMargin(list: RecyclerView, position: Int) =
        (list.findViewHolderForAdapterPosition(position)!!.itemView.layoutParams as RecyclerView.LayoutParams).topMargin

    @Test
    fun rowsShowTheirItemsAndPullUpUnderABannerOrAHeader() {
        // The expected margins are written in dp and turned into pixels with this density, then
        // truncated by toInt(). For example, at density 1.5, 24 dp becomes 36 px.
        val density = context.resources.displayMetrics.density
        val clicked = mutableListOf<ExerciseItem>()
        val first = exercise("五指对压")
        val adapter = HealthAdapter()
        adapter.setOnItemClickListener { clicked.add(it) }
        adapter.setItems(
            listOf(
                HealthAdapter.ListItem.Banner(""),
                HealthAdapter.ListItem.GroupHeader(""),
                HealthAdapter.ListItem.Exercise(first),
                HealthAdapter.ListItem.Exercise(exercise("干梳头")),
                HealthAdapter.ListItem.GroupHeader(""),
                HealthAdapter.ListItem.Tip("")
            )
        )
        val list = laidOut(adapter)

        // Each margin depends on the row before it: a header after the banner gets -24 dp, an
        // exercise after a header -30 dp, an exercise after an exercise 8 dp, and a header after
        // an exercise 16 dp.
        assertEquals(-(24 * density).toInt(), topMargin(list, 1))
        assertEquals(-(30 * density).toInt(), topMargin(list, 2))
        assertEquals((8 * density).toInt(), topMargin(list, 3))
        assertEquals((16 * density).toInt(), topMargin(list, 4))

        val row = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("五指对压", row.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("01:19", row.findViewById<TextView>(R.id.tvDuration).text.toString())
        // The click on the row's own view must reach the listener with the item bound at position
        // 2, and exactly once.
        row.performClick()
        assertEquals(listOf(first), clicked)
    }

    @Test
    fun theCatalogHoldsThreeExercisesPerTimeOfDayInOrder() {
        val groups = ExerciseCatalog.exercises.map { it.group }
        // The catalog must hold exactly nine entries, three per group, in morning, afternoon,
        // evening order; any extra or reordered entry fails.
        assertEquals(
            List(3) { ExerciseGroup.MORNING } + List(3) { ExerciseGroup.AFTERNOON } + List(3) { ExerciseGroup.EVENING },
            groups
        )
        ExerciseGroup.values().forEach {
            val url = ExerciseCatalog.getGroupImageUrl(it)
            // Each group's image URL must contain its lowercased name between "/" and ".", e.g.
            // "/morning." for MORNING.
            assertEquals(true, url.contains("/${it.name.lowercase()}."))
        }
    }
}
