/*
 * Bundles the activity, slot config, request params and request info for one media request, along
 * with a callback that receives a MobMediaResultProxy typed by T.
 */
package com.youth.mob.basic.bean.params.inner

import android.app.Activity

import com.youth.mob.basic.bean.MobSlotConfig
import com.youth.mob.basic.bean.params.SlotRequestParams
import com.youth.mob.basic.dispatcher.wrapper.MobMediaResultProxy

class MediaRequestParams<T>(
    val activity: Activity,
    val mobSlotConfig: MobSlotConfig,
    val slotRequestParams: SlotRequestParams,
    val mediaRequestInfo: MediaRequestInfo,
    val requestResultWrapper: (MobMediaResultProxy<T>) -> Unit
)
