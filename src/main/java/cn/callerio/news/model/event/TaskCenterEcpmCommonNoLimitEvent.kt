package cn.callerio.news.model.event

import cn.callerio.news.mob.common.bean.YouthMediaExtra

/**
 * An eCPM reward video finished: the reward action, its param and media extra.
 */
class TaskCenterEcpmCommonNoLimitEvent(val action: String?, val param: String?, val youthMediaExtra: YouthMediaExtra?)
