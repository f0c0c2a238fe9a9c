package cn.callerio.news.service.point.sensors.bean.base

/** Whether the device has developer options (USB debugging) on. */
class SensorUsbParam(var enable_developer: Boolean?) : SensorBaseParam("usb_debug", "开发者模式")
