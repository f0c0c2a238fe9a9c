/*
 * A reusable dialog whose content is chosen after construction by one of its variant methods. Each
 * variant calls init with a layout, wires its views and then shows itself through showDialog.
 * showDialog shows the dialog only while the owning activity is not finishing, and it returns
 * false instead of throwing. The disposable field holds the request started by the popup image
 * click and is released in dismiss. The loading variant keeps its timer in a local disposable that
 * a dismiss listener releases.
 */
package cn.callerio.news.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.callerio.news.R;
import cn.callerio.news.basic.imageload.ImageLoaderHelper;
import cn.callerio.news.network.RxSchedulers;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.service.webview.WebViewAdFragment;
import cn.callerio.news.ui.base.MoreActivity;
import cn.callerio.news.ui.usercenter.activity.SetPasswordActivity;
import cn.callerio.news.utils.ArticleThumbUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class CustomDialog extends Dialog {

    protected Disposable disposable = null;
    private final Activity mActivity;

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Any Context that is not an Activity throws ClassCastException here.
        mActivity = (Activity) context;
    }

    protected CustomDialog(Activity activity) {
        this(activity, R.style.dialog_Theme);
    }

    public static CustomDialog getInstance(Activity activity) {
        return new CustomDialog(activity);
    }

    public static CustomDialog getLoadingInstance(Activity activity) {
        return new CustomDialog(activity, R.style.AppDialogTheme_Loading);
    }

    /**
     * init must run before a variant calls findViewById. It also blocks outside-touch cancel and
     * wires an optional iv_close view to dismiss.
     */
    protected void init(int layoutId) {
        setContentView(layoutId);
        setCanceledOnTouchOutside(false);
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        View view = findViewById(R.id.iv_close);
        if (view != null) {
            view.setOnClickListener(v -> {
                dismiss();
            });
        }
    }

    protected boolean showDialog() {
        try {
            // Show is skipped for a finishing activity, and any exception from show is logged and
            // returned as false.
            if (null != mActivity && !mActivity.isFinishing()) {
                show();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("fangzhi", "showDialog e : " + e.getMessage());
        }
        return false;
    }

    public void notSetPassword(String mobile) {
        init(R.layout.dialog_no_set_password);
        if (this.mActivity == null) {
            return;
        }
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            dismiss();
            Intent intent = new Intent(mActivity, SetPasswordActivity.class);
            // SetPasswordActivity receives enterType 2 and the mobile number as extras.
            intent.putExtra("enterType", 2);
            intent.putExtra("mobile", mobile);
            mActivity.startActivity(intent);
        });
        showDialog();
    }

    public CustomDialog loadingPrompt() {
        // Shows no message and leaves the dialog cancelable with back.
        return loadingPrompt("", true);
    }

    public CustomDialog loadingPrompt(String msg, Boolean prompt) {
        return loadingPrompt(msg, prompt, null);
    }

    public CustomDialog loadingPrompt(String msg, Boolean prompt, Runnable r) {
        try {
            init(R.layout.basic_loading_view);
            if (this.mActivity == null) {
                return null;
            }

            getWindow().setBackgroundDrawableResource(R.color.transparent);
            getWindow().getAttributes().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;

            Disposable disposable = null;
            // Without r no timer starts and no close button appears, so only code, or back when
            // prompt is true, can end the dialog.
            if (r != null) {
                // 10 秒后显示关闭按钮
                disposable = Observable.timer(10, TimeUnit.SECONDS).compose(RxSchedulers.io_main())
                        .subscribe(aLong -> {
                            ImageView iv = findViewById(R.id.close);
                            if (iv != null) {
                                iv.setVisibility(View.VISIBLE);
                                iv.setOnClickListener(v -> {
                                    if (r != null) {
                                        r.run();
                                    }
                                    dismiss();
                                });
                            } else {
                                // If the layout has no close view, the timer dismisses the dialog
                                // outright.
                                dismiss();
                            }
                        }, throwable -> {
                            throwable.printStackTrace();
                            // A timer error also dismisses the dialog.
                            dismiss();
                        });
            }
            // The dismiss listener captures this local, so the timer is disposed on every
            // dismissal, including a cancel.
            Disposable finalDisposable = disposable;
            setOnDismissListener(dialog -> {
                if (finalDisposable != null) {
                    finalDisposable.dispose();
                }
            });

            if (!TextUtils.isEmpty(msg)) {
                TextView tvPrompt = findViewById(R.id.tv_prompt);
                tvPrompt.setText(msg);
                tvPrompt.setVisibility(View.VISIBLE);
            }
            // prompt decides whether back cancels the dialog. A null Boolean throws when it is
            // unboxed here, and the catch below swallows the exception.
            setCancelable(prompt);

            getWindow().setBackgroundDrawableResource(R.color.transparent);
            getWindow().getAttributes().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;

            showDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns this even when the body threw, but returns null when mActivity is null.
        return this;
    }

    public void alipayPopupDialog(String imgUrl, String webUrl) {
        init(R.layout.dialog_first_prompt);
        getWindow().getAttributes().height = ViewGroup.LayoutParams.MATCH_PARENT;

        ImageView imageView = findViewById(R.id.iv_activity);
        View loading = findViewById(R.id.loading);

        ArticleThumbUtils.setImageItemSize(imageView, 560, 560);


        imageView.setOnClickListener(v -> {
            // The click-stat result and error are ignored. Its Disposable goes into the field, and
            // the dismiss at the end of this handler disposes it.
            disposable = ApiService.Companion.getInstance().aliBindClickStat().subscribe(o -> {

            }, throwable -> {
            });
            // Only a non-empty webUrl opens WebViewAdFragment inside MoreActivity, with the url in
            // the bundle.
            if (!TextUtils.isEmpty(webUrl)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", webUrl);
                MoreActivity.toActivity(mActivity, WebViewAdFragment.class, bundle);
            }
            dismiss();
        });

        loading.setVisibility(View.GONE);
        ImageLoaderHelper.get().load(imageView, imgUrl);

        showDialog();

        // Outside-touch cancel is turned on only after showing, which overrides init's false.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void dismiss() {
        try {
            if (disposable != null) {
                disposable.dispose();
                disposable = null;
            }
            // hide runs before super.dismiss, and exceptions from either call are swallowed.
            hide();
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
