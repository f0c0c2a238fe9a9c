package cn.callerio.news.model.event

import cn.callerio.news.mob.common.bean.YouthMediaExtra

/**
 * A task center reward video finished, with its media extra.
 */
class TaskCenterVideoAdFinishEvent(val youthMediaExtra: YouthMediaExtra?)
