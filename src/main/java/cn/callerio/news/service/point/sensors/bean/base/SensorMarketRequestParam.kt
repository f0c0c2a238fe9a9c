package cn.callerio.news.service.point.sensors.bean.base

/** A market task list loaded, with its number of tasks. */
class SensorMarketRequestParam(var task_num: Int) : SensorBaseParam("market_request", "赚钱助手任务请求")
