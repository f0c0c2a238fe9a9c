/*
 * Handles the answer from the market prompt dialog. Confirming resets the list and starts a fresh
 * load through the view model; declining closes the activity.
 */
package cn.callerio.news.module.marker

internal class MarketPromptDialogCallback(
        private val activity: AssistMarketActivity
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed.orFalse()) {
            activity.apply {
                binding.loading.showLoading()
                binding.resultList.scrollToPosition(0)
                // The list is cleared and the adapter notified before loading, so stale rows are
                // not shown while new data is fetched.
                assistItems.clear()
                binding.resultList.adapter?.notifyDataSetChanged()
                viewModel?.load(this)
            }
        } else {
            activity.finish()
        }
    }

}
