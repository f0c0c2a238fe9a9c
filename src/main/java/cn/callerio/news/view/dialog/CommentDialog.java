/*
 * A bottom-sheet comment editor that validates the typed text and hands accepted text to a
 * CommentListener. The constructor subscribes to the sticky bus for ButtonStateEvent, which
 * re-enables the send button; dismiss disposes that subscription. onCreate builds the binding,
 * requests the soft keyboard shortly afterwards and keeps a character counter in sync. Sending
 * disables the button and shows the progress bar before calling the listener. The listener
 * receives the dialog and the progress bar, so it can end that state itself.
 */
package cn.callerio.news.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import cn.callerio.news.R;
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.basic.utils.YouthResUtils;
import cn.callerio.news.databinding.DialogCommentBinding;
import cn.callerio.news.model.event.ButtonStateEvent;
import cn.callerio.news.utils.InputMethodUtils;
import cn.callerio.news.utils.StringUtils;
import cn.callerio.news.utils.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;

public class CommentDialog extends Dialog {

    private static final int MAX_VALUE = 500;
    private final CompositeDisposable disposable = new CompositeDisposable();
    String hintText;
    private DialogCommentBinding binding;
    CommentListener listener;

    public CommentDialog(Activity activity, CommentListener listener) {
        super(activity, R.style.dialog_Theme);
        this.listener = listener;
        RxStickyBus.getInstance()
                .toObservable(disposable, ButtonStateEvent.class, data -> {
                    if (data != null) {
                        binding.tvOk.setEnabled(true);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogCommentBinding.inflate(getLayoutInflater());
        binding.tvOk.setOnClickListener(this::onClick);
        binding.tvCancel.setOnClickListener(this::onClick);
        setContentView(binding.getRoot());

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = YouthResUtils.INSTANCE.getScreenWidth();

        // hintText is read only here, so setHintText must be called before the dialog is first
        // created.
        if (!TextUtils.isEmpty(hintText)) {
            binding.etEditor.setHint(hintText);
        }

        // The keyboard request and the focus are posted 100 ms later instead of running inside
        // onCreate.
        binding.etEditor.postDelayed(() -> {
            InputMethodUtils.showSoftInput(getContext());
            binding.etEditor.requestFocus();
        }, 100);
        // The editor is given dismiss, so it can close the dialog itself.
        binding.etEditor.setHideDialog(this::dismiss);
        binding.etEditor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: 12 characters display text_count_value formatted with 12 and 500. The
                // counter turns red only at exactly 500 characters, and send is enabled for any
                // non-empty text.
                int length = binding.etEditor.getText().length();
                binding.tvTextCount.setText(YouthResUtils.INSTANCE.getString(R.string.text_count_value, length, MAX_VALUE));
                binding.tvTextCount.setTextColor(MAX_VALUE == length ? Color.RED
                        : YouthResUtils.INSTANCE.getColor(R.color.text_content_color));
                binding.tvOk.setEnabled(0 != length);
            }
        });
    }

    @Override
    public void dismiss() {
        // The CompositeDisposable is disposed on every dismiss. Because the bus subscription is
        // made only in the constructor, a re-shown instance no longer reacts to ButtonStateEvent.
        disposable.dispose();
        RunUtils.run(() -> {
            super.dismiss();
        });
        InputMethodUtils.hideSoftInput(getOwnerActivity());
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_ok: {
                if (listener == null) {
                    return;
                }
                Editable editable = binding.etEditor.getText();
                // The checks run in order and stop at the first failure, each with its own toast:
                // validateEnglish, then a trimmed length of at least 4, then at least 2 from
                // hasChineseLength.
                if (StringUtils.validateEnglish(editable.toString())) {
                    ToastUtils.toast(R.string.comment_lack_chinese_tip);
                    return;
                }
                if (TextUtils.isEmpty(editable) || 3 >= editable.toString().trim().length()) {
                    ToastUtils.toast(R.string.comment_lack_content_tip);
                    return;
                }
                if (StringUtils.hasChineseLength(editable.toString()) < 2) {
                    ToastUtils.toast(R.string.comment_length_chinese_tip);
                    return;
                }
                // The button stays disabled until a ButtonStateEvent arrives, or until
                // afterTextChanged runs again with non-empty text.
                view.setEnabled(false);
                binding.pbCommentProgress.setVisibility(View.VISIBLE);
                // Emoji are filtered only from the string passed to the listener; the editor
                // content itself is left unchanged.
                listener.onComment(this, binding.pbCommentProgress, StringUtils.emojiFilter(editable.toString()));
            }
            break;
        }
    }

    @Override
    public void show() {
        RunUtils.run(() -> {
            super.show();
        });
    }

    public CommentDialog setHintText(String text) {
        this.hintText = text;
        return this;
    }

    public interface CommentListener {
        void onComment(CommentDialog dialog, ProgressBar progressBar, String commentText);
    }
}
