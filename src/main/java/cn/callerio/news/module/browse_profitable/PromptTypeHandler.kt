/*
 * Adapts a prompt-type string callback into a call on the activity base's static prompt handler
 * for the bound activity.
 */
package cn.callerio.news.module.browse_profitable

internal class PromptTypeHandler(private val activity: BrowseProfitableActivityBase) :
    ((String) -> Unit) {

    override fun invoke(promptType: String) {
        BrowseProfitableActivityBase.handlePrompt(activity, promptType)
    }
}
