/*
 * Inline gate that runs a block only when NClick.isNotFastClick allows it; a bare return in the
 * block leaves the caller.
 */
package cn.callerio.news.extensions

import cn.callerio.news.utils.NClick

/** Runs [block] unless a click was accepted within [NClick]'s interval before it. */
inline fun singleClick(block: () -> Unit) {
    if (NClick.isNotFastClick()) {
        block()
    }
}
