package media

import android.app.Activity
import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.bean.params.SlotRequestParams

/**
 * 媒体请求的上下文参数
 */
class MediaRequestContext(
    /**
     * 广告的 activity 上下文
     */
    val activity: Activity,
    /**
     * 广告的 slot 信息
     */
    val mobSlotConfig: MobSlotConfig,
    /**
     * 广告的 slot 请求参数
     */
    val slotRequestParams: SlotRequestParams,
    /**
     * 媒体的请求参数
     */
    val mediaRequestInfo: MediaRequestInfo,
    /**
     * 广告请求结果的回调
     */
    val requestResultWrapper: (Any) -> Unit
) {

}
