package cn.callerio.news.model.event

/**
 * The drama SDK finished starting.
 */
class DJXSdkInitEvent(val isSuccess: Boolean)
