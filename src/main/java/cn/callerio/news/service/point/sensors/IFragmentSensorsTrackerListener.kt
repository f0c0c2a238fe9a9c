package cn.callerio.news.service.point.sensors

/** A fragment tracked as a page (view when shown, exit when hidden). */
interface IFragmentSensorsTrackerListener : IPageTrackerListener
