/*
 * Sensor event parameter named adConfigRequest carrying a nullable request result.
 */
package app.ad.config

import cn.callerio.news.core.api.sensor.BaseSensorParam

class AdConfigRequestParam(
    var request_result:Boolean?=null
): BaseSensorParam("adConfigRequest","广告配置请求"){

}
