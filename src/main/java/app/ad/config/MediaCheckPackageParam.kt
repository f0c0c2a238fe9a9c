/*
 * Sensor event parameter for media_check_package, holding installed and uninstalled app strings.
 */
package app.ad.config

import cn.callerio.news.core.api.sensor.BaseSensorParam

class MediaCheckPackageParam(
    var installed_app:String?=null,
    var uninstalled_app:String?=null
) : BaseSensorParam("media_check_package", "检查应用是否安装")
