package cn.callerio.news.model.mytab

/**
 * A mine tab item.
 */
class UserCenterItemInfo
