package cn.callerio.news.model

/**
 * A row of a debug screen: title, subtitle, row type (1 action, 0 switch), switch state and what a click runs.
 */
class DebugModel(
    var title: String,
    var subtitle: String?,
    var type: Int,
    var isChecked: Boolean = false,
    var callBack: (DebugModel) -> Unit = {}
) {
    /** The subtitle under the name some screens give it. */
    var subTitle: String?
        get() = subtitle
        set(value) {
            subtitle = value
        }
}
