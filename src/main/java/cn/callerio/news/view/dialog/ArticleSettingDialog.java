/*
 * A bottom-anchored dialog for choosing the article font size from an option group. onCreate
 * inflates the layout and stretches the window to screen width over a transparent background. It
 * then preselects the current index from FontHelper and writes each new choice straight back to
 * it.
 */
package cn.callerio.news.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import cn.callerio.news.R;
import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.basic.utils.YouthResUtils;
import cn.callerio.news.helper.FontHelper;
import cn.callerio.news.view.OptionGroup;

/**
 * 字体设置
 */
public class ArticleSettingDialog extends Dialog {

    public ArticleSettingDialog(Context context) {
        super(context, R.style.dialog_Theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.snack_textfont);
        OptionGroup og_font_size = findViewById(R.id.og_font_size);

        Window window = getWindow();
        if (window != null) {
            // ColorDrawable(0) is fully transparent, so only the layout's own shape is visible
            // around the content.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = YouthResUtils.INSTANCE.getScreenWidth();
            window.setAttributes(lp);
        }
        og_font_size.setCheck(FontHelper.getInstance().getFontSizeIndex());
        og_font_size.setOnCheckListener((index, text) -> {
            // The option index is passed to FontHelper unchanged, so the order of the options must
            // match FontHelper's size indices.
            FontHelper.getInstance().setFontSize(index);
        });
        findViewById(R.id.tv_setting_dismiss).setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void show() {
        RunUtils.run(() -> {
            super.show();
        });
    }
}
