/*
 * Both hooks must be implemented; neither has a default body.
 */
package cn.callerio.news.model.interfaces

/**
 * A model kept by ZqModel: attached when handed out, detached when released.
 */
interface IBaseModel {
    fun onAttach()
    fun onDetach()
}
