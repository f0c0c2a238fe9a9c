package cn.callerio.news.model

/**
 * The "more" row at the end of a topic module: which module it belongs to and its loading state.
 */
class TopicBottomStateData : Article() {
    var moduleIndex: Int = 0
    /** 1 while the next page loads. */
    var loadingState: Int = 0
    var isShowTopLine: Boolean = false

    var isLoading: Boolean
        get() = loadingState == 1
        set(value) {
            loadingState = if (value) 1 else 0
        }
}
