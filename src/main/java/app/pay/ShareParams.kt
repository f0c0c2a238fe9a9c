package app.pay

/**
 * What is shared to WeChat. YouthWechatManager builds its message with a `when` over the kinds of
 * share; no kind is defined, so no share can be built.
 */
sealed class ShareParams
