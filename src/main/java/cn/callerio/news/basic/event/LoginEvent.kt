package cn.callerio.news.basic.event

/** 登录成功 */
class LoginEvent
