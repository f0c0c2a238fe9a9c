/*
 * Opens ChatGptActivity through the router's to_chat_gpt action, then compares what the page shows
 * against the chat section of the stub back end's content. It waits until every served tag title
 * is shown, checks that blank input adds no user line, and taps the first tag. It then checks that
 * the user's line is followed immediately by the expected replies.
 */
package cn.callerio.news.ui.ai

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.ui.homearticle.HomeScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/** The AI question page the router opens for to_chat_gpt: its tags, and a tag asked gets its reply. */
@RunWith(RobolectricTestRunner::class)
class ChatGptActivityTest {

    /**
     * Collects TextViews in pre-order, parents before children. Subclasses such as buttons are
     * included because they extend TextView.
     */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(view: View): List<String> = textViews(view).map { it.text.toString() }

    @Test
    fun theRouterOpensThePageWhoseTagGetsItsReply() {
        BackendServer.startForApp()
        val chat = BackendServer.get().content().obj("chat")
        val from = Robolectric.setupActivity(Activity::class.java)
        NavHelper.nav(from, NavInfo.getNativeInfo("to_chat_gpt"))
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(ChatGptActivity::class.java.name, intent.component?.className)
        val page = Robolectric.buildActivity(ChatGptActivity::class.java, intent).setup().get()
        val tags = chat.getAsJsonArray("tags").map { it.asJsonObject.get("title").asString }
        // The tags come from the back end, so they are polled for until all of them appear instead
        // of being read once.
        HomeScreens.waitUntil { texts(page.window.decorView).containsAll(tags) }
        assertTrue(texts(page.window.decorView).containsAll(tags))

        // Whitespace-only input must add no line that starts with the user prefix.
        page.send("   ")
        assertTrue(texts(page.window.decorView).none { it.startsWith("我：") })

        // the first tag, asked: the replies whose words it holds (else the fallback) follow it
        textViews(page.window.decorView).first { it.text.toString() == tags[0] }.performClick()
        // The expected replies are every served reply that has at least one word contained in the
        // tag, kept in served order. If none match, the single fallback is expected.
        val replies = chat.getAsJsonArray("replies").map { it.asJsonObject }
            .filter { r -> r.getAsJsonArray("words").any { tags[0].contains(it.asString) } }
            .map { it.get("reply").asString }
            .ifEmpty { listOf(chat.get("fallback").asString) }
        HomeScreens.waitUntil { texts(page.window.decorView).containsAll(replies) }
        val shown = texts(page.window.decorView)
        // The slice starts at the user's line and spans one plus the number of replies. With two
        // replies it holds three texts, and it must equal the question followed by exactly those
        // replies, with nothing between them.
        assertEquals(listOf("我：" + tags[0]) + replies, shown.subList(shown.indexOf("我：" + tags[0]), shown.indexOf("我：" + tags[0]) + 1 + replies.size))
    }
}
