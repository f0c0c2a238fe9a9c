package cn.callerio.news.basic.event

/** 退出登录 */
class LoginOutEvent
