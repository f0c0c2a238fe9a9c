package cn.callerio.news.service.point.sensors

/** An activity tracked as a page (view on resume, exit on pause). */
interface IActivitySensorsTrackerListener : IPageTrackerListener
