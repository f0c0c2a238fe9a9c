/*
 * Defines a NavInfo subtype holding nine nullable, read-only display values (status, event, icon,
 * title, description, price, button text and two count strings) with value-based equality, hashing
 * and text output over them.
 */
package assist

import cn.callerio.news.core.bean.NavInfo

class AssistNavInfo constructor(// 状态
        val status: Int?, val event: String?,
        val icon: String?, @JvmField val title: String?, val desc: String?, val price: String?, val but: String?,
        val title_num: String?, // 标题数量
        val title_total: String?)
    : NavInfo() {
    /**
     * Compares only the nine fields declared here, so any state inherited from NavInfo never
     * affects equality; two nulls in the same field count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssistNavInfo) return false

        if (status != other.status) return false
        if (event != other.event) return false
        if (icon != other.icon) return false
        if (title != other.title) return false
        if (desc != other.desc) return false
        if (price != other.price) return false
        if (but != other.but) return false
        if (title_num != other.title_num) return false
        if (title_total != other.title_total) return false

        return true
    }

    /**
     * Folds the same nine fields in the same order as equals, counting null as 0, so equal objects
     * hash alike; with every field null the result stays 0.
     */
    override fun hashCode(): Int {
        var result = status?.hashCode() ?: 0
        result = 31 * result + (event?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (desc?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (but?.hashCode() ?: 0)
        result = 31 * result + (title_num?.hashCode() ?: 0)
        result = 31 * result + (title_total?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AssistNavInfo(status=$status, event=$event, icon=$icon, title=$title, desc=$desc, price=$price, but=$but, title_num=$title_num, title_total=$title_total)"
    }
}
