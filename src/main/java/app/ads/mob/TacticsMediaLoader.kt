/*
 * Narrows a position's ad configs to one slot type when the loader is built. The bidding config,
 * the bottom config and each tactics config lose every slot config of another type. Only those
 * left non-empty are kept in the inherited bidding, bottom and tactics-list state.
 */
package app.ads.mob

import android.app.Activity
import app.ads.callback.MobMediaCallback
import com.youth.mob.basic.bean.MobPositionConfig
import com.youth.mob.basic.bean.log.MobPositionLog
import com.youth.mob.basic.dispatcher.loader.MobMediaLoader
import com.youth.mob.basic.property.PrivateMobLogger

/**
 * Keeps only the slot configs of [slotType] in the bidding, bottom and tactics configs.
 */
abstract class TacticsMediaLoader(
  slotType: String,
  activity: Activity,
  mobPositionLog: MobPositionLog,
  mobPositionConfig: MobPositionConfig,
  iMobMediaCallback: MobMediaCallback,
) : MobMediaLoader(slotType, activity, mobPositionLog, mobPositionConfig, iMobMediaCallback) {

  private val classTarget = TacticsMediaLoader::class.java.simpleName

  /**
   * Resets the bidding config and the tactics list first, so only configs that pass the filters
   * below are left; the filtering removes entries from the passed config's own lists.
   */
  init {
    mBiddingConfig = null
    mTacticsList.clear()
    mobPositionConfig.biddingConfig?.also { mobSlotConfig ->
      if (mobSlotConfig.checkParamsValidity()) {
        val iterator = mobSlotConfig.mobSlotConfigs.iterator()
        while (iterator.hasNext()) {
          if (iterator.next().slotType != slotType) {
            iterator.remove()
          }
        }
        // A config whose slots were all removed is dropped, which leaves mBiddingConfig null.
        if (mobSlotConfig.mobSlotConfigs.isNotEmpty()) {
          mBiddingConfig = mobSlotConfig
        }
      }
    }
    mobPositionConfig.bottomConfig?.also { mobSlotConfig ->
      if (mobSlotConfig.checkParamsValidity()) {
        val iterator = mobSlotConfig.mobSlotConfigs.iterator()
        while (iterator.hasNext()) {
          if (iterator.next().slotType != slotType) {
            iterator.remove()
          }
        }
        if (mobSlotConfig.mobSlotConfigs.isNotEmpty()) {
          mBottomConfig = mobSlotConfig
        }
      }
    }
    // With dynamicModeSwitch on, the second entry sets dynamicAdStrategy before any validity
    // check: tactics indexes 3 then 4 give false, while 3 then 5 give true.
    mobPositionConfig.tacticsConfigs.takeIf { it.isNotEmpty() }?.also { tacticsConfigs ->
      tacticsConfigs.forEachIndexed { index, mobTacticsConfig ->
        if (index == 1 && mobPositionConfig.dynamicModeSwitch) {
          // true when the second tactics does not directly follow the first one
          dynamicAdStrategy = mobTacticsConfig.tacticsIndex.minus(
              tacticsConfigs.firstOrNull()?.tacticsIndex ?: -1) != 1
        }
        if (mobTacticsConfig.checkParamsValidity()) {
          val iterator = mobTacticsConfig.mobSlotConfigs.iterator()
          while (iterator.hasNext()) {
            if (iterator.next().slotType != slotType) {
              iterator.remove()
            }
          }
          if (mobTacticsConfig.mobSlotConfigs.isNotEmpty()) {
            PrivateMobLogger.d(
              classTarget,
              "插入有效的广告流量配置: TacticsId=${mobTacticsConfig.tacticsId}, TacticsIndex=${mobTacticsConfig.tacticsIndex}"
            )
            mTacticsList.add(mobTacticsConfig)
          }
        }
      }
      // A valid weight config is appended after all the tactics configs.
      mWeightMobTacticsConfig?.takeIf { it.checkParamsValidity() }?.also {
        mTacticsList.add(mWeightMobTacticsConfig)
      }
      // Stays -1 when no tactics config survived the filter, and is not set at all when
      // tacticsConfigs is empty.
      firstAdShowPosition = mTacticsList.firstOrNull()?.tacticsIndex ?: -1
    }
  }

}
