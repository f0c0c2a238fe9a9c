package cn.callerio.news.basic.base

import androidx.appcompat.app.AppCompatActivity

/**
 * 最简 Activity 基类（无加载框、无沉浸式处理）
 */
open class BaseCompatActivity : AppCompatActivity()
