package cn.callerio.news.model

/**
 * The result of binding Alipay.
 */
class BindAlipayTask
