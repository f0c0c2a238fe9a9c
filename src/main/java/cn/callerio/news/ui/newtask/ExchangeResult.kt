/*
 * Holds the result of an exchange. status falls back to -1 and withdraw_rule to null when they are
 * not supplied, and button defaults to an HTML-styled label.
 */
package cn.callerio.news.ui.newtask

import cn.callerio.news.model.HomePopup
import cn.callerio.news.service.nav.NavInfo

data class ExchangeResult(
  val diff_score: Int,

  val money: Double,
  val red: String,

  val score: String,
  val status: Int = -1,


  val video_ad: VideoAd,
  val button: String = "看视频再领<font color='#FFF08D'>888青豆</font>",
  var share_guide: HomePopup?,

  val withdraw_rule: NavInfo?= null
)
