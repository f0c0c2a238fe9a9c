package com.youth.mob.basic;

/**
 * 平台初始化前回调
 */
public interface InitBeforeCallback {


  /**
   * 初始化前执行
   */
  void doInitBefore();
}
