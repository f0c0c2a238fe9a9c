package cn.callerio.news.basic.event

/**
 * 账号失效：服务端返回的错误码（199998 在别处登录，199999 设备被禁止）与提示语
 */
class LoginInvalidEvent(val code: Int, val message: String?)
