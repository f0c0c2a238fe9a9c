package cn.callerio.news.model

/**
 * The invite code binding text and result.
 */
class BindInviteCodeBean
