/*
 * Constant element identifiers for sensor tracking, in lowercase snake_case, most paired with a
 * Chinese label constant ending in _NAME or _ZH. Being const val, each value is inlined at compile
 * time, so editing a string changes what is reported wherever it is used.
 */
package cn.callerio.news.service.point.sensors.bean.constants

/**
 * elname
 * ※注意格式：全部是小写， 每个单词之间用下划线连接
 */
object SensorElementNameParam {

  /**
   * 二次确认弹框中  放弃领取按钮入口
   */
  const val CIRCLE_EGG_GIVE_UP_BUTTON_NAME = "放弃领取"
  const val CIRCLE_EGG_GIVE_UP_BUTTON = "circle_egg_give_up_button"

  /**
   * 转圈金蛋弹框里点击关闭按钮的id
   */
  const val CIRCLE_EGG_CLOSE_BUTTON_NAME = "弹窗关闭"
  const val CIRCLE_EGG_CLOSE_BUTTON = "circle_egg_close_button"

  /**
   * 转圈金蛋icon入口
   */
  const val CIRCLE_EGG_ICON_NAME = "转圈金蛋"
  const val CIRCLE_EGG_ICON = "circle_egg_icon"

  /**
   * Has no paired label constant, unlike its neighbors.
   */
  const val CIRCLE_EGG_TASK_BUTTON = "circle_egg_task_button"


  /*****以下是通用新版**/
  /**
   * 新版隐私政策
   */
  const val PRIVACY_AGREE_BUTTON = "privacy_agree_button"
  const val PRIVACY_AGREE_BUTTON_ZH = "同意"

  const val PRIVACY_DISAGREE_BUTTON = "privacy_disagree_button"
  /**
   * Same label text as LOGIN_AUTHORIZATION_DISAGREE_BUTTON_ZH; only the identifier tells the two
   * buttons apart.
   */
  const val PRIVACY_DISAGREE_BUTTON_ZH = "不同意"

  /**
   * 一键登录隐私授权弹窗
   */
  const val LOGIN_AUTHORIZATION_DISAGREE_BUTTON = "login_authorization_disagree_button"
  const val LOGIN_AUTHORIZATION_DISAGREE_BUTTON_ZH = "不同意"
  const val LOGIN_AUTHORIZATION_AGREE_BUTTON = "login_authorization_agree_button"
  const val LOGIN_AUTHORIZATION_AGREE_BUTTON_ZH = "同意"


  /**
   * 登录抽屉里面的 一键登录按钮
   */
  const val ONE_CLICK_LOGIN_BUTTON = "one_click_login_button"
  const val ONE_CLICK_LOGIN_BUTTON_ZH = "一键登录"


}
