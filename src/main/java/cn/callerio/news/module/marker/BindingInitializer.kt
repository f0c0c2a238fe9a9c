/*
 * Inflates the market backdrop view binding using the given activity's layout inflater.
 */
package cn.callerio.news.module.marker

import app.market.binding.MarketBackdropBinding

private class BindingInitializer(private val activity: AssistMarketActivity) : () -> MarketBackdropBinding {
    override fun invoke(): MarketBackdropBinding {
        return MarketBackdropBinding.inflate(activity.layoutInflater)
    }
}
