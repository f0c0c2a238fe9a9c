package cn.callerio.news.ui.ai

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer

/** The AI question page the router opens for to_chat_gpt. */
@RunWith(RobolectricTestRunner::class)
class ChatGptActivityTest {

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun startOpensThePageAndAQuestionJoinsTheConversation() {
        BackendServer.startForApp()
        val from = Robolectric.setupActivity(Activity::class.java)
        ChatGptActivity.start(from)
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(ChatGptActivity::class.java.name, intent.component?.className)

        val page = Robolectric.buildActivity(ChatGptActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(texts(page.window.decorView).contains("AI问答"))

        page.send("   ")
        assertTrue(texts(page.window.decorView).none { it.startsWith("我：") })

        page.send("今天天气怎么样")
        ShadowLooper.idleMainLooper()
        assertTrue(texts(page.window.decorView).contains("我：今天天气怎么样"))
    }
}
