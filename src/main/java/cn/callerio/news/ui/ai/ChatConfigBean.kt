package cn.callerio.news.ui.ai

import java.io.Serializable

/** One entry of ApiService.chatConfigList: a suggested question that ChatGptActivity offers as a tag. */
class ChatConfigBean : Serializable {
    /** The text the tag shows and sends. */
    var title: String? = null
}
