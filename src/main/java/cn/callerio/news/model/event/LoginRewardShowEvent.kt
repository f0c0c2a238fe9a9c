package cn.callerio.news.model.event

/**
 * The login reward was shown: refresh the sign-in view.
 */
class LoginRewardShowEvent
