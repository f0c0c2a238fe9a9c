package com.youth.mob.basic.common.bean;

/** How a media is shown: the host draws its material itself, or the platform's template view is used. */
public enum MobMediaReadType { TYPE_MATERIAL, TYPE_TEMPLATE, TYPE_UNKNOWN }
