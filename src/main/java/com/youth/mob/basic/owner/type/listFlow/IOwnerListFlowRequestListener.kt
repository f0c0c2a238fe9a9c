/*
 * Callbacks for a list-flow ad request: success, failure with code and message, and material
 * cached.
 */
package com.youth.mob.basic.owner.type.listFlow

interface IOwnerListFlowRequestListener {

    fun requestSuccess()

    fun requestFailed(code: Int, message: String)

    fun materialCached()

}
