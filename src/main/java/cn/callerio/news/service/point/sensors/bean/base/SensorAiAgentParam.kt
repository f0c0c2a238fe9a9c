package cn.callerio.news.service.point.sensors.bean.base

/** An action of the AI agent entry (e.g. SearchShow, SearchClick, StartActivity). */
class SensorAiAgentParam(var action: String?) : SensorBaseParam("ai_agent", "AI助手")
