package cn.callerio.news.view.comment

import cn.callerio.news.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A comment row inflated with its level attributes is padded by its depth. */
@RunWith(RobolectricTestRunner::class)
class CommentLayoutTest {

    @Test
    fun aLevelFromXmlIsPaddedByTheMaxLevelAndPaddingsFromXml() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.level, "2")
            .addAttribute(R.attr.maxLevel, "5")
            .addAttribute(R.attr.levelPadding, "10px")
            .addAttribute(R.attr.paddingSize, "4px")
            .build()

        val layout = CommentLayout(RuntimeEnvironment.getApplication(), attrs)

        // (5 - 2) levels of 10 px, plus 4 px
        assertEquals(34, layout.paddingLeft)
        assertEquals(34, layout.paddingRight)
    }
}
