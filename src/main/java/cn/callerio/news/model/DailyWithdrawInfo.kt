package cn.callerio.news.model

import cn.callerio.news.service.nav.NavInfo
import com.google.gson.annotations.SerializedName

/**
 * 今日提现信息
 */
data class DailyWithdrawInfo(
  @SerializedName("complete_num")
  var completeNum: Int = 0,
  @SerializedName("total_num")
  var totalNum: Int = 0,
  @SerializedName("status")
  var status: Int?,
  @SerializedName("desc")
  var desc: String = "",
  @SerializedName("status_msg")
  var statusMsg: String = "",
  @SerializedName("luck_type")
  var luck_type: Int?= 0,
  /**
   * 提现入口，抽取奖品还是其它的，用于切换文案
   * 0（默认，领取现金）
   * 1（领取邀请好友流量包）
   * 2（领取好友流量包）
   * 3（领取现金）
   */
  @SerializedName("with_score")
  var score: String? = "0",
  /**
   * 提现金额，用于切换文案
   */
  @SerializedName("with_draw_type")
  var withDrawType: String? = "0",
  @SerializedName("alipay_status")
  var alipayStatus: Int? = 1,
) : NavInfo()
