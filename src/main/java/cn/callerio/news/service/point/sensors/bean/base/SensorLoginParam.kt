/*
 * Login event parameter; every field is optional, and the failure reason and error are carried as
 * strings.
 */
package cn.callerio.news.service.point.sensors.bean.base

class SensorLoginParam(
    var login_method: String? = null,
    var is_success: String? = null,
    var fail_reason: String? = null,
    var scene_id: String? = "",
    var login_position: String? = "",
    var throwable: String? = ""
) :
    SensorBaseParam("login", "登录") {
}
