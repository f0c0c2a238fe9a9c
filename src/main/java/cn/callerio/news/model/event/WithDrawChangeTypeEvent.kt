package cn.callerio.news.model.event

/**
 * The selected withdraw amount changed.
 */
class WithDrawChangeTypeEvent(val money: Any?)
