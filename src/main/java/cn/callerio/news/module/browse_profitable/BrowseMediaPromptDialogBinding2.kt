/*
 * Zero-argument function inflating a new prompt dialog binding from the context's LayoutInflater
 * on every call, so callers wanting one instance must cache it.
 */
package cn.callerio.news.module.browse_profitable

import android.content.Context
import android.view.LayoutInflater
import databinding.DialogBrowseMediaPromptBinding

class BrowseMediaPromptDialogBinding2(private val context: Context) : Function0<DialogBrowseMediaPromptBinding> {
    override fun invoke(): DialogBrowseMediaPromptBinding {
        return DialogBrowseMediaPromptBinding.inflate(LayoutInflater.from(context))
    }
}
