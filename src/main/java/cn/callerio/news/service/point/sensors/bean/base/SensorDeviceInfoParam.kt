package cn.callerio.news.service.point.sensors.bean.base

/** The device's web user agent. */
class SensorDeviceInfoParam(var user_agent: String?) : SensorBaseParam("device_info", "设备信息")
