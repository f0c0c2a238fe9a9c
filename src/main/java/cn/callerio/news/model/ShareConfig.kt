/*
 * Builds HTML-formatted share prompts from share statistics that Gson fills in using the
 * SerializedName keys. Each method puts the nullable fields straight into strings with font tags
 * and br breaks, so a null field shows as the text "null" and callers must render the result as
 * HTML. Both reward methods choose randomly among variants, so repeated calls can return different
 * text.
 */
package cn.callerio.news.model

import cn.callerio.news.utils.sputils.YouthSpUtils

import com.google.gson.annotations.SerializedName

import kotlin.random.Random

/**
 * @PackgeName: cn.callerio.news.model
 * @Description: 分享信息
 */
class ShareConfig {

    @SerializedName("share_money")
    var shareMoney: String? = null

    @SerializedName("share_num")
    var shareNum: Int? = null

    @SerializedName("exceed_num")
    val exceedNum: String? = null

    /**
     * Shows both the share count and the money amount in the given color.
     */
    fun shareTips(color: String = "#F40404"): String {
        return "已有<font color='$color'>$shareNum</font>位青友赚取<font color='$color'>$shareMoney</font>元,快来分享赚钱吧！"
    }

    fun randomRewardInfo(color: String = "#FD4232"): String {
        // A null count is treated as 0. Counts of 2 or more, and negative counts, fall through to
        // the random list.
        val info = when (shareNum ?: 0) {
            0 -> { "此内容已为青友带来<font color='$color'>$shareMoney</font>元收益，<br>您也不能错过，分享此贴一起赚钱吧；" }
            1 -> { "您已分享了<font color='$color'>$shareNum</font>次，潜在收益<font color='$color'>$shareMoney</font>元，<br>再分享1次，<font color='$color'>收益可翻倍</font>" }
            else -> {
                // The list is rebuilt on every call, and one of its five strings is picked
                // uniformly.
                listOf(
                    "您已分享了<font color='$color'>$shareNum</font>次，潜在收益<font color='$color'>$shareMoney</font>元，<br>内容被亲友点击，立即有收益",
                    "您已分享了<font color='$color'>$shareNum</font>次，超过<font color='$color'>$exceedNum%</font>的青友，<br>果真是消息小达人呀！",
                    "您已分享了<font color='$color'>$shareNum</font>次，潜在收益巨大，<br>快让朋友来看你分享的内容,马上赚到钱",
                    "您已分享了<font color='$color'>$shareNum</font>次，打败了<font color='$color'>$exceedNum%</font>的青友！<br>继续加油，再接再厉！",
                    "赠人玫瑰手有余香，多多分享，<br><font color='$color'>奖励翻番！</font>"
                ).random()
            }
        }
        return info
    }

    fun randomRewardInfo2(color: String = "#F4C43B"): String {
        // Only a count of exactly zero today gets the fixed first-share prompt; any other value
        // goes to the random list of six.
        if (YouthSpUtils.littleShareCountToday.value == 0) {
            return "分享一位好友观看<br>即可领取<font color='$color'>500</font>青豆"
        }
        // For the percentage text, Random.nextInt(30) gives 0 to 29, and dividing by 10F gives 0.0
        // to 2.9, so the shown value runs from 95.0 to 97.9; for example, 17 gives 96.7.
        return listOf(
                "已分享<font color='$color'>$shareNum</font>次，分享潜在收益<font color='$color'>$shareMoney</font>元<br>再次分享即可瓜分奖励",
                "已分享<font color='$color'>$shareNum</font>次<br>继续分享可领取<font color='$color'>$shareMoney</font>元",
                "已分享<font color='$color'>$shareNum</font>次<br>继续分享将超过${ 95 + (Random.nextInt(30) / 10F)}%以上的青友",
                "分享<font color='$color'>+1</font>次<br>收益<font color='$color'>翻倍</font>",
                "邀请好友观看<br>快速领取<font color='$color'>500青豆/位</font>",
                "分享好友观看获取瓜分<font color='$color'>千万奖励</font>"
            ).random()
    }

}
