package com.youth.mob.basic.common.bean;

/** The creative of a material media. */
public enum MobMaterialShowType { TYPE_NORMAL, TYPE_LARGE_PICTURE, TYPE_GROUP_PICTURES, TYPE_VIDEO, TYPE_LIVE, TYPE_UNKNOWN }
