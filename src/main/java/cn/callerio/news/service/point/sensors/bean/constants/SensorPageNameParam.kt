/*
 * Constant page and popup identifiers for sensor tracking, in lowercase snake_case, many paired
 * with a Chinese label constant suffixed _NAME, _CN or _ZH. Besides ids, a small group records
 * where a popup was shown from, mixing a numeric string with Chinese text. Being const val, each
 * value is inlined at compile time, so editing a string changes the reported identifier, while the
 * Kotlin name may differ from it freely.
 */
package cn.callerio.news.service.point.sensors.bean.constants

/**
 * pageId
 * ※注意格式：全部是小写， 每个单词之间用下划线连接
 */
object SensorPageNameParam {

  /** 任务中心相关  */
  const val TASK_CENTER_PAGE = "task_page"


  /**
   * 转圈金蛋弹框id
   */
  const val CIRCLE_EGG_AWARD_POP_NAME = "转圈金蛋奖励弹窗"
  const val CIRCLE_EGG_AWARD_POP = "circle_egg_award_pop"

  /**
   * 弹窗来源定义
   */
  const val POP_WINDOW_TYPE_OTHER = "0"
  /**
   * Unlike POP_WINDOW_TYPE_OTHER, these source values are Chinese text rather than codes.
   */
  const val POP_WINDOW_FROM_HOME =  "首页"
  const val POP_WINDOW_FROM_SPLASH = "开屏"

  /**
   * 余额提现任务引导弹框的id
   */
  const val WITHDRAW_TASK_GUIDE_POP = "withdraw_task_guide_pop"
  const val WITHDRAW_TASK_GUIDE_POP_CN = "提现任务引导弹窗"


  /**
   * 回归用户专属弹窗
   */
  const val RETURN_USER_EXCLUSIVE_POP = "return_user_exclusive_pop"
  /**
   * 小视频页的id
   */
  const val LITTLE_VIDEO_PAGE = "little_video_page"

  /**
   * Label for RETURN_USER_EXCLUSIVE_POP, declared after LITTLE_VIDEO_PAGE rather than beside its
   * id.
   */
  const val RETURN_USER_EXCLUSIVE_POP_CN = "回归用户专属弹窗"


  /**
   * 任务中心被阅读奖励弹框
   */
  const val TASK_CENTER_READ_AWARD_POP = "be_read_award_get_pop"
  const val TASK_CENTER_READ_AWARD_POP_CN = "被阅读奖励到账弹窗"

  /**
   * 签到完成弹窗
   */
  const val SIGN_SUCCESS_POP = "sign_in_success_pop"
  const val SIGN_SUCCESS_POP_CN = "签到完成弹窗"


  /**
   * 任务中心领取通用奖励弹窗
   */
  const val TASK_CENTER_GENERAL_AWARD_POP = "general_award_get_pop"
  const val TASK_CENTER_GENERAL_AWARD_POP_CN = "通用奖励到账弹窗"

  /**
   * 看看赚完成弹窗
   */
  const val BROWSE_EARN_COMPLETED_POP = "kkz_complete_pop"
  const val BROWSE_EARN_COMPLETED_POP_CN = "看看赚完成弹窗"

  /**
   * 看看赚挽留弹窗
   */
  const val BROWSE_EARN_RETAIN_POP = "kkz_detention_pop"
  const val BROWSE_EARN_RETAIN_POP_CN = "看看赚挽留弹窗"
  /**
   * 新用户红包弹窗
   */
  const val NEW_USER_RED_POP = "new_user_red_pop"
  const val NEW_USER_RED_POP_ZH = "新用户红包弹窗"

  /**
   * 新用户首次提现弹窗
   */
  const val NEW_USER_FIRST_WITHDRAW_POP = "new_user_first_withdraw_pop"

  /**
   * 看看赚奖励发放弹窗
   */
  const val BROWSE_EARN_REWARD_POP = "kkz_award_grant_pop"
  const val BROWSE_EARN_REWARD_POP_CN = "看看赚奖励发放弹窗"


  /*****以下是通用新版*******/
  /**
   * 新版隐私政策授权弹窗
   */
  const val PRIVACY_AUTHORIZATION_POP = "privacy_authorization_pop"
  /**
   * Second privacy popup id, with no label constant of its own.
   */
  const val PRIVACY_AUTHORIZATION_POP2 = "privacy_authorization_pop2"

  /**
   * 任务页一键登录页
   */
  const val TASK_PAGE_ONE_CLICK_LOGIN_PAGE = "task_page_one_click_login_page"
  const val TASK_PAGE_ONE_CLICK_LOGIN_PAGE_ZH = "一键登录页"

  /**
   * 登录抽屉弹窗
   */
  const val ONE_CLICK_LOGIN_POP = "new_user_login_drawer_pop"
  const val ONE_CLICK_LOGIN_POP_ZH = "登录抽屉弹窗"

  /**
   * 一键登录隐私授权弹窗
   */
  const val ONE_CLICK_LOGIN_AUTHORIZATION_POP = "one_click_login_authorization_pop"
  const val ONE_CLICK_LOGIN_AUTHORIZATION_POP_ZH = "一键登录隐私授权弹窗"


  /***********以下是分享弹框******/
  const val ARTICLE_DETAIL_SHARE_SUCCESS_POP = "article_detail_share_success_pop"
  /**
   * The share panel and share success popup ids have no label constants; their values are reported
   * exactly as spelled.
   */
  const val ARTICLE_DETAIL_SHARE_PANNEL = "article_detail_share_pannel"


  const val ARTICLE_DETIAL_PAGE = "article_detial_page"

}
