package com.youth.mob.basic;

import com.youth.mob.basic.bean.params.PlatformInitialParams;
import com.youth.mob.basic.bean.params.inner.PlatformInitialInfo;

import media.MediaRequestContext;

import kotlin.jvm.functions.Function1;

/**
 * 平台适配者，所有平台适配类必须实现
 */
public interface PlatformAdapter {

  /***
   * 特征值更新
   */
  void updateUserCharacteristicValue(String param);

  /**
   * 平台初始化
   */
  void initial(PlatformInitialInfo platformInitialInfo, PlatformInitialParams initialParams, Function1 callback);

  /**
   * 拉取开屏广告
   *
   * @param params 开屏广告拉取参数
   */
  void requestSplash(MediaRequestContext params);

  /**
   * 拉取插屏广告
   *
   * @param params 插屏广告拉取参数
   */
  void requestInterstitial(MediaRequestContext params);

  /**
   * 激励视频拉取
   *
   * @param params 激励视频拉取参数
   */
  void requestRewardVideo(MediaRequestContext params);

  /**
   * 信息流拉取
   *
   * @param params 信息流拉取参数
   */
  void requestListFlow(MediaRequestContext params);

  /**
   * draw信息流拉取
   *
   * @param params draw信息流拉取参数
   */
  void requestDrawFeed(MediaRequestContext params);

  /**
   * 模板素材
   *
   * @param params 模板素材-独立组件拉取
   */
  void requestTemplateMaterial(MediaRequestContext params);
}
