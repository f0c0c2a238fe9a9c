/*
 * Exposes a media result's ECPM value, instance id and validity flag.
 */
package com.youth.mob.basic.result

interface IMobMedia {

    fun getECPM(): Int

    fun getInstanceId(): String

    fun getMediaValidity(): Boolean

}
