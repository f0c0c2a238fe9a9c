/*
 * Holds shared action codes 1 to 6 and mutable process-wide settings, including ids, a token and a
 * string-keyed IOwnerAd map.
 */
package com.youth.mob.basic.zhiTou

import com.youth.mob.basic.owner.IOwnerAd

object OwnerConstants {

    const val ACTION_TRIAL = 1

    const val ACTION_INSTALL = 2

    const val ACTION_DOWNLOAD = 3

    const val ACTION_DOWNLOADING = 4

    const val ACTION_DOWNLOAD_PAUSE = 5

    const val ACTION_REWARD = 6

    var appToken: String = "YOUR_APP_TOKEN"

    var appIdOwner: Int = 30000

    var appIdGroMore: Int = 30000

    var mediaHashMap: HashMap<String, IOwnerAd> = hashMapOf()

}
