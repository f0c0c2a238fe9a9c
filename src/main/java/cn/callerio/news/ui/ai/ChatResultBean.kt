package cn.callerio.news.ui.ai

import java.io.Serializable

/** One answer of ApiService.chatGptRequest, shown in ChatGptActivity. */
class ChatResultBean : Serializable {
    /** The answer text. */
    var content: String? = null
}
