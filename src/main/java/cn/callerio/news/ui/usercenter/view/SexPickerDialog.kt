/*
 * Shows a bottom sheet with one wheel of sex labels, read from a string resource at construction,
 * and reports the choice to an optional listener. setSelectedIndex can be called before showing to
 * preset the wheel, and bindViews applies it when the view is created. On submit, the wheel
 * position becomes a 1-based code that is passed to the listener with its label, and the sheet
 * closes. Cancel only closes it.
 */
package cn.callerio.news.ui.usercenter.view

import android.app.Application
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.module.user.R
import com.contrarywind.view.WheelView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bigkoo.pickerview.view.WheelOptions

class SexPickerDialog(private val listener: SexPickerDialog.OnSexSelectedListener? = null) :
    BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Labels read once in init; their order defines the codes reported on submit, with position 0
     * giving code 1.
     */
    private val sexes: MutableList<String>
    /**
     * Zero-based wheel position applied only in bindViews, so changing it after the view exists
     * does not move the shown wheel.
     */
    private var selectedIndex = 0

    private lateinit var btnSubmit: TextView
    private lateinit var btnCancel: TextView

    /**
     * Assigned at the end of bindViews; onClick dereferences it, which can only run after the
     * buttons were bound there.
     */
    private var picker: WheelOptions? = null

    init {
        val application: Application = BaseApplication.application
        val tmpSexes = application.resources.getStringArray(R.array.user_sexs)
        sexes = tmpSexes.toMutableList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(
            STYLE_NORMAL,
            cn.callerio.news.module.user.R.style.AppBottomSheet
        )
        // The fragment manager re-creates a shown sheet (rotation, process restore) without its
        // listener, so a restored sheet closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(
            cn.callerio.news.module.user.R.layout.user_layout_user_info_sex_picker,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turning off hideable stops the sheet from being dragged down out of view.
        disableHideable()
        bindViews(view)
    }

    private fun bindViews(view: View) {
        btnSubmit = view.findViewById(R.id.btnSubmit)
        btnCancel = view.findViewById(R.id.btnCancel)
        // The tags let the single onClick tell the two buttons apart.
        btnSubmit.tag = SUBMIT_TAG
        btnCancel.tag = CANCEL_TAG
        btnSubmit.setOnClickListener(this)
        btnCancel.setOnClickListener(this)

        val optionsPickerView = view.findViewById<LinearLayout>(R.id.optionspicker)
        optionsPickerView.setBackgroundColor(0xffffffff.toInt())
        val optionspicker = WheelOptions(optionsPickerView, false)
        optionspicker.setTextContentSize(18)
        val year = ""
        val month = ""
        val day = ""
        optionspicker.setLabels(year, month, day)
        optionspicker.setTextXOffset(0, 0, 0)
        optionspicker.setCyclic(false, false, false)
        optionspicker.setTypeface(Typeface.MONOSPACE)
        optionspicker.setDividerColor(-2763307)
        optionspicker.setDividerType(WheelView.DividerType.FILL)
        optionspicker.setLineSpacingMultiplier(2f)
        optionspicker.setTextColorOut(-5723992)
        optionspicker.setTextColorCenter(-14013910)
        optionspicker.isCenterLabel(false)
        // Only the first wheel gets data; the other two get null lists and position -1 below.
        optionspicker.setPicker(sexes, null, null)
        optionspicker.setCurrentItems(selectedIndex, -1, -1)
        picker = optionspicker
    }

    private fun disableHideable() {
        val dialog = dialog
        if (dialog is BottomSheetDialog) {
            dialog.behavior.isHideable = false
        }
    }

    /**
     * Takes the same 1-based code the listener receives: passing 2 stores index 1 and selects the
     * second label.
     */
    fun setSelectedIndex(index: Int) {
        this.selectedIndex = index - 1
    }

    fun showDialog(fragmentManager: FragmentManager) {
        // Checking both the fragment state and the manager's tag keeps repeated calls from adding
        // a second sheet.
        if (!isAdded && fragmentManager.findFragmentByTag(TAG) == null) {
            show(fragmentManager, TAG)
        }
    }

    override fun onClick(v: View) {
        val tag = v.tag as String
        when (tag) {
            SUBMIT_TAG -> {
                val selectedSex = sexes[picker!!.getCurrentItems()[0]]
                // Turns the label back into a 1-based code: with the wheel at position 1, indexOf
                // gives 1 and the code is 2.
                val sex = sexes.indexOf(selectedSex) + 1
                if (listener != null) {
                    listener.onSexSelected(selectedSex, sex)
                }
                dismiss()
            }
            CANCEL_TAG -> dismiss()
        }
    }

    /**
     * 性别选择回调
     */
    interface OnSexSelectedListener {
        fun onSexSelected(label: String, sex: Int)
    }

    companion object {

        val TAG = SexPickerDialog::class.java.simpleName

        private const val SUBMIT_TAG = "submit"
        private const val CANCEL_TAG = "cancel"
    }
}
