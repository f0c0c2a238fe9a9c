/*
 * Declares the member types AppVersionConfig names. All but BookConfig and WebConstants are empty
 * classes. BookConfig's two chapter reward ints are required constructor values, and WebConstants
 * only nests one string constant.
 */
package cn.callerio.news.model.config

/*
 * The types that AppVersionConfig's members name and no other file holds. Each holds only what
 * AppVersionConfig passes to it.
 */

class YbRequest

class Cpg2Request

class Cpg3Request

class AlertDetail

class NCConfig

class PopConfig

class GuideModel

class HotMinFindConfig

class RewardEquityConfig

class LowSignGoldUser

class AppHomeBean

/** 小说设置 */
class BookConfig(val chapter_reward: Int, val first_chapter_reward: Int)

class CpdSetting

class InviteReward

class Help

class InternalConfig

class Contribution

class ClockActiveBean

class SplashAdBean

class AdPosition

class QQGameCenterData

class WithdrawAdCode

class AwardMinapp

class GuideBook

class GdtIncentiveAd

class NewTools

class ShareMediaConfig

class RedPacketEntity

class UserReport

/** The web constants that AppVersionConfig.jsWebPackChangeConfig names. */
object WebConstants {
    /**
     * Nested, so callers reach the constant as WebConstants.WebViewConstans.RED_JF.
     */
    object WebViewConstans {
        /** The process-name suffix of jsWebPackChangeConfig's fallback entry. */
        const val RED_JF = "red_jf"
    }
}
