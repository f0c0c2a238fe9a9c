package cn.callerio.news.ui.ai

import java.io.Serializable

/** One answer of ApiService.chatGptRequest. No caller reads a field of it. */
class ChatResultBean : Serializable
