package cn.callerio.news.model.event

import cn.callerio.news.model.PreAquireResult

/**
 * The pre-acquired gold egg reward changed.
 */
class UpdateEvent(val preData: PreAquireResult?)
