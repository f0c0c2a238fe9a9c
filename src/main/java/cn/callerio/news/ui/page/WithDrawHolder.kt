/*
 * Holds the row's view binding so the adapter can reach the row's views directly.
 */
package cn.callerio.news.ui.page

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import databinding.ItemWithdrawMoneyBinding

class WithDrawHolder(val binding: ItemWithdrawMoneyBinding) : BaseViewHolder(binding.root)
