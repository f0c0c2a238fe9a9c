/*
 * Integer type codes that select WithDrawDialog's texts, images, tracking value and click
 * navigation.
 */
@file:JvmName("WithDrawDialogKt")

package cn.callerio.news.ui.newtask.dialog

const val WITHDRAW_DIALOG_TOMORROW = 1

/**
 * 看文章赚现金
 */
const val WITHDRAW_DIALOG_MORE_MONEY_HOME = 2

/**
 * 提现成功
 */
const val WITHDRAW_DIALOG_SUCCESS = 3

/**
 * 余额不足
 */
const val WITHDRAW_DIALOG_MORE_MONEY = 4
