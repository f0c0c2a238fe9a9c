/*
 * Debug screen of one-tap tools: clearing history on the server, editing the local user id,
 * copying a processed URL, opening typed URLs in several web containers, marking the account as a
 * new user, and listing stored preference keys. onCreateView inflates a fixed layout that the base
 * class places under its title bar. onViewCreated binds a click listener to each row. Most of the
 * rows open an AlertDialog with an EditText, and the positive button acts on the typed text. Every
 * dialog except the copy one skips empty text. Network calls go through the ApiService singleton.
 * onActivityCreated sets the title once the title bar exists.
 */
package cn.callerio.news.ui.debug;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.basic.network.exception.YouthResponseException;
import cn.callerio.news.basic.utils.YouthCopyUtils;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.config.AppCons;
import cn.callerio.news.model.UserInfo;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.network.ZQNetUtils;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.service.nav.NavHelper;
import cn.callerio.news.service.webview.WebViewAdFragment;
import cn.callerio.news.service.webview.WebViewX5AdFragment;
import cn.callerio.news.service.webview.X5WebViewFragment;
import cn.callerio.news.third.zqgame.WebActivity;
import cn.callerio.news.ui.base.MoreActivity;
import cn.callerio.news.ui.base.TitleBarFragment;
import cn.callerio.news.utils.ToastUtils;
import cn.callerio.news.utils.sputils.YouthSpUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class DebugOtherFragment extends TitleBarFragment {
    private static final String TAG = "DebugOtherFragment";


    @Override
    public View onCreateView(Context context, @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_debug_other, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On success the clear-history request shows a fixed toast. On failure it prints the stack
        // trace, and it shows the message only when the error is a YouthResponseException with a
        // non-empty message. Any other error stays silent.
        view.findViewById(R.id.tv_clear_history).setOnClickListener(v -> {
            Disposable disposable = ApiService.Companion.getInstance().clearHistory().subscribe(s -> {
                ToastUtils.toast(R.string.clear_history_complete);
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    if (throwable != null) {
                        throwable.printStackTrace();
                    }
                    if (throwable instanceof YouthResponseException) {
                        YouthResponseException youthResponseException = ((YouthResponseException) throwable);
                        String message = youthResponseException.getMessage();
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtils.toast(message);
                        }
                    }
                }
            });
            // This subscription is kept in the composite disposable inherited from the base class
            // instead of being dropped.
            getCompositeDisposable().add(disposable);
        });

        //修改用户id
        view.findViewById(R.id.tv_user_id).setVisibility(MyApp.isDebug() ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.tv_user_id).setOnClickListener(v -> {
            // This repeats the visibility rule, so the dialog cannot open outside debug builds
            // even if a click reaches the row.
            if (!MyApp.isDebug()) {
                return;
            }
            EditText editText = new EditText(getActivity());
            editText.setFocusable(true);
            // Number-only input, so the typed id is digits, although it is stored as a string.
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("设置用户ID").setView(editText).setNegativeButton("取消", null).setPositiveButton("确定", (dialog, which) -> {
                String s = editText.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    UserInfo user = MyApp.getUser();
                    // Changes the current user object in place and hands it to the login model; an
                    // empty entry leaves the uid untouched.
                    user.uid = s;
                    ZqModel.getLoginModel().updateUser(user);
                }
            });
            builder.show();
        });

        //复制Webview链接
        view.findViewById(R.id.tv_web_copy).setOnClickListener(v -> {
            EditText editText = new EditText(getActivity());
            editText.setFocusable(true);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("复制WebView的参数").setView(editText).setNegativeButton("取消", null).setPositiveButton("确定", (dialog, which) -> {
                // The text is copied after ZQNetUtils.getRealUrl processes it, even when it is
                // empty, and the success toast shows either way.
                YouthCopyUtils.copyText(ZQNetUtils.getRealUrl(editText.getText().toString()));
                ToastUtils.showToast("复制成功");
            });
            builder.show();
        });


        // This dialog and those below follow one pattern: read the text, skip it if empty, then
        // open one web container. They differ only in the target and in how the URL is passed.
        view.findViewById(R.id.tv_web).setOnClickListener(v -> {
            EditText editText = new EditText(getActivity());
            editText.setFocusable(true);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("带交互的WebView").setView(editText).setNegativeButton("取消", null).setPositiveButton("确定", (dialog, which) -> {
                String str = editText.getText().toString();
                if (!TextUtils.isEmpty(str)) {
                    Bundle bundle = new Bundle();
                    // The typed text goes unchanged, with no scheme added, under the "url" key to
                    // X5WebViewFragment.
                    bundle.putString("url", str);
                    MoreActivity.toActivity(getActivity(), X5WebViewFragment.class, bundle);
                }
            });
            builder.show();
        });

        //不带交互的webview
        view.findViewById(R.id.tv_web_normal).setOnClickListener(v -> {
            EditText editText = new EditText(getActivity());
            editText.setFocusable(true);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("不带交互的WebView").setView(editText).setNegativeButton("取消", null).setPositiveButton("确定", (dialog, which) -> {
                String str = editText.getText().toString();
                if (!TextUtils.isEmpty(str)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", str);
                    // Same bundle shape as the interactive dialog, but the target is
                    // WebViewAdFragment.
                    MoreActivity.toActivity(getActivity(), WebViewAdFragment.class, bundle);
                }
            });
            builder.show();
        });

        //小游戏的webview
        view.findViewById(R.id.tv_web_game).setOnClickListener(v -> {
            EditText editText = new EditText(getActivity());
            editText.setFocusable(true);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("小游戏的WebView").setView(editText).setNegativeButton("取消", null).setPositiveButton("确定", (dialog, which) -> {
                String str = editText.getText().toString();
                if (!TextUtils.isEmpty(str)) {
                    // The game container receives the raw text plus a true flag through
                    // WebActivity.toWeb rather than a bundle.
                    WebActivity.toWeb(getActivity(), str, true);
                }
            });
            builder.show();
        });

        //自动判断的webview
        view.findViewById(R.id.tv_web_normal_auto).setOnClickListener(v -> {
            EditText editText = new EditText(getActivity());
            editText.setFocusable(true);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("自动判断webview").setView(editText).setNegativeButton("取消", null).setPositiveButton("确定", (dialog, which) -> {
                String str = editText.getText().toString();
                if (!TextUtils.isEmpty(str)) {
                    // Youth URLs go through NavHelper. Other URLs open WebViewAdFragment with the
                    // text stored under "url", like the other dialogs here.
                    boolean isYouth = ZQNetUtils.isYouthUrl(str);
                    if (isYouth) {
                        NavHelper.toWeb(getActivity(), str);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", str);
                        MoreActivity.toActivity(getActivity(), WebViewAdFragment.class, bundle);
                    }
                }
            });
            builder.show();
        });


        //X5内核的WebView
        view.findViewById(R.id.tv_x5web_normal).setOnClickListener(v -> {
            EditText editText = new EditText(getActivity());
            editText.setFocusable(true);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("x5 的WebView").setView(editText).setNegativeButton("取消", null).setPositiveButton("确定", (dialog, which) -> {
                String str = editText.getText().toString();
                if (!TextUtils.isEmpty(str)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", str);
                    // Same "url" bundle again; only the fragment class, WebViewX5AdFragment,
                    // differs.
                    MoreActivity.toActivity(getActivity(), WebViewX5AdFragment.class, bundle);
                }
            });
            builder.show();
        });

        //新进程的webview，缺少协议时补上http://
        view.findViewById(R.id.tv_web_normal_progress).setOnClickListener(v -> {
            EditText editText = new EditText(getActivity());
            editText.setFocusable(true);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("新进程WebView").setView(editText).setNegativeButton("取消", null).setPositiveButton("确定", (dialog, which) -> {
                String str = editText.getText().toString();
                if (!TextUtils.isEmpty(str)) {
                    if(!str.startsWith("http://") && !str.startsWith("https://")) {
                        str= "http://"+str;
                    }
                    // The normalised URL is handed to the DebugWebViewActivity companion helper
                    // together with the current activity.
                    DebugWebViewActivity.Companion.newIntent(getActivity(), str);
                }
            });
            builder.show();
        });

        view.findViewById(R.id.tv_dev_user).setOnClickListener(v -> {
            // Only shows a toast; this listener changes no state.
            ToastUtils.toast("设置完成");
        });

        //设为新用户
        view.findViewById(R.id.tv_new_user).setOnClickListener(v -> {
            // This subscription is not added to the composite disposable. On success it toasts,
            // finishes the host with RESULT_OK if the fragment is still attached, and then logs
            // out through the login model. The logout runs even when the activity is gone.
            // Failures are only logged with their message.
            ApiService.Companion.getInstance().newUser().subscribe(result -> {
                ToastUtils.toast("处理为新用户成功");
                if (getActivity() != null) {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
                ZqModel.getLoginModel().logout();
            }, throwable -> {
                YouthLogger.e(TAG, "处理为新用户失败: " + throwable.getMessage());
            });
        });

        // 打印所有的MMKV key
        view.findViewById(R.id.print_all_mmkv).setOnClickListener(v -> {
            // A null key array is reported as empty; otherwise the count comes first, then one key
            // per line. For example, keys "a" and "b" give "allKeys length is 2\na\nb\n", all
            // shown in one toast.
            String[] allKeys = YouthSpUtils.INSTANCE.getYouthSp().allKeys();
            StringBuilder sb = new StringBuilder();
            if (allKeys == null) {
                sb.append("allKeys is empty");
            } else {
                sb.append("allKeys length is ").append(allKeys.length).append("\n");
                for (String allKey : allKeys) {
                    sb.append(allKey).append("\n");
                }
            }
            ToastUtils.showToast(sb.toString());
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // By this point the base class has wired the back button, and the title bar exists because
        // onCreateView ran earlier.
        setTitle(R.string.debug_info);
    }
}
