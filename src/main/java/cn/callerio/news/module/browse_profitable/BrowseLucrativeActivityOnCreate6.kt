/*
 * Forwards the given prompt type string to the activity's showPrompt method.
 */
package cn.callerio.news.module.browse_profitable

internal class BrowseLucrativeActivityOnCreate6(
    private val activity: BrowseProfitableActivityCore
) : Function1<String, Unit> {

    override fun invoke(promptType: String) {
        activity.showPrompt(promptType)
    }
}
