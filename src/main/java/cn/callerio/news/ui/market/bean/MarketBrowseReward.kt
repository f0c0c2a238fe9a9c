package cn.callerio.news.ui.market.bean

import java.io.Serializable

/**
 * Result of reporting a browsed task-wall task (ApiService.reportMarketTaskBrowseComplete).
 * The managers only pass it on to their callbacks; no caller reads a field of it.
 */
class MarketBrowseReward : Serializable
