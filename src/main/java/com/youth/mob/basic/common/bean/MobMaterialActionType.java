package com.youth.mob.basic.common.bean;

/** What a click on a material media does: download an app, open a page, or unknown. */
public enum MobMaterialActionType { ACTION_DOWNLOAD, ACTION_INFO, ACTION_UNKNOWN }
