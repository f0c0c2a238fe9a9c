package cn.callerio.news.service.point.sensors.bean.base

/** A market ad reward. */
class SensorMediaMarketAwardParam(var award_amount: String?) : SensorBaseParam("media_market_award", "赚钱助手奖励")
