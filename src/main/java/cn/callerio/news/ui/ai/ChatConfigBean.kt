package cn.callerio.news.ui.ai

import java.io.Serializable

/** One entry of ApiService.chatConfigList. No caller reads a field of it. */
class ChatConfigBean : Serializable
