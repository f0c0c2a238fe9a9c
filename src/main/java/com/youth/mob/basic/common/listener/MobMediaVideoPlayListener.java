/*
 * MobMaterialMedia keeps one of these per media through its getter and setter; no callback carries
 * arguments.
 */
package com.youth.mob.basic.common.listener;

/** Video play events of a video media; every callback is optional. */
public interface MobMediaVideoPlayListener {
    default void videoPlayStart() { }

    default void videoPlayPause() { }

    default void videoPlayResume() { }

    default void videoPlayComplete() { }

    default void videoPlayError() { }
}
