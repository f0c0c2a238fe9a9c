/*
 * An AlertDialog that shows a fixed message in a custom progress layout, with outside touches
 * ignored. The message comes from a string resource id given at construction. show and dismiss are
 * both routed through RunUtils.run instead of being called directly.
 */
package cn.callerio.news.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import cn.callerio.news.R;
import cn.callerio.news.basic.utils.RunUtils;

public class MyProgressDialog extends AlertDialog {

    private final String title;

    public MyProgressDialog(Context context, int id) {
        super(context, R.style.dialog);
        // The resource id is resolved once here, so an invalid id fails in the constructor rather
        // than later on show.
        title = context.getString(id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress);
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.tv_message)).setText(title);
    }

    @Override
    public void show() {
        RunUtils.run(() -> {
            super.show();
        });
    }

    @Override
    public void dismiss() {
        RunUtils.run(() -> {
            super.dismiss();
        });
    }
}
