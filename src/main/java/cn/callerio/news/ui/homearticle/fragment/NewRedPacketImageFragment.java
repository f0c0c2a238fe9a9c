/*
 * Shows a reward popup. On start it shows a loading indicator and requests newPackage from
 * ApiService. On success the main layout is shown, and the image and pass button are wired to open
 * a web page or the withdraw screen, each ending by finishing the host activity. On failure the
 * configured red-packet URL, if any, opens in a web view, and the activity is finished. The
 * request's disposable is added to the fragment's composite disposable.
 */
package cn.callerio.news.ui.homearticle.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.callerio.news.basic.imageload.ImageLoaderHelper;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.config.AppCons;
import cn.callerio.news.databinding.FragmentNewRedPacketUserImgBinding;
import cn.callerio.news.model.BaseResponseModel;
import cn.callerio.news.model.NewPackage;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.model.login.LoginModel;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.service.nav.NavHelper;
import cn.callerio.news.service.webview.X5WebViewFragment;
import cn.callerio.news.ui.base.MoreActivity;
import cn.callerio.news.ui.base.MoreInnerFragment;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.ui.splash.helper.UserCenterHelper;
import cn.callerio.news.utils.StringUtils;

import io.reactivex.disposables.Disposable;

/**
 * 新红包弹窗
 */
public class NewRedPacketImageFragment extends MoreInnerFragment {
    private static final String TAG = "NewRedPacketImageFragme";
    private FragmentNewRedPacketUserImgBinding binding;
    /**
     * Set to true right before each finish triggered by a click or by a failed load.
     */
    boolean isClickFinish = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNewRedPacketUserImgBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadReward();

    }

    /**
     * Closes the host activity; getActivity is checked because the fragment may already be
     * detached.
     */
    @Override
    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void loadReward() {
        showLoading();
        // Successful responses go to accept; errors are handled by the inline fallback.
        Disposable disposable = ApiService.Companion.getInstance().newPackage()
                .subscribe(this::accept, throwable -> {
                    hideLoading();
                    isClickFinish = true;
                    // The fallback opens the configured URL under the title "每日红包" only if that
                    // URL is non-empty; the popup closes in both cases.
                    String redPacketUrl = AppConfigHelper.getNewsContentConfig().getRed_packet_url();
                    if (!TextUtils.isEmpty(redPacketUrl)) {
                        Bundle mBundle = new Bundle();
                        mBundle.putString(AppCons.WEBVIEW_TITLE, "每日红包");
                        mBundle.putString("url", redPacketUrl);
                        MoreActivity.toActivity(getActivity(), X5WebViewFragment.class, mBundle);
                    }
                    finish();
                });

        getCompositeDisposable().add(disposable);
    }

    @Override
    public void onDestroy() {
        // LoginModel is unregistered before the superclass teardown.
        ZqModel.unRegisterModel(LoginModel.class);
        super.onDestroy();
    }

    private void accept(BaseResponseModel<NewPackage> response) {
        hideLoading();
        // User info is refreshed on every successful response, even when the response has no
        // items.
        UserCenterHelper.httpGetUserInfoAndPostEvent();
        try {
            NewPackage newsRewardPacket = response.getItems();
            // With no items, the method returns without showing llMain, wiring any clicks or
            // finishing.
            if (newsRewardPacket == null) {
                return;
            }
            binding.llMain.setVisibility(View.VISIBLE);
            // When withdraw_button is present, type 1 opens its url in a web page and any other
            // type opens the withdraw screen.
            if (newsRewardPacket.withdraw_button != null) {
                ImageLoaderHelper.get().load(binding.ivHomeAd, newsRewardPacket.withdraw_button.img);
                binding.ivHomeAd.setOnClickListener(v -> {
                    isClickFinish = true;
                    if (newsRewardPacket.withdraw_button.type == 1) {
                        NavHelper.toWeb( getActivity(),newsRewardPacket.withdraw_button.url);
                    } else {
                        MoreActivity.toWithDraw(getActivity(), null);
                    }
                    finish();

                });
                // For type 1, the pass button prefers pass_url and falls back to url when pass_url
                // is empty.
                binding.tvPass.setOnClickListener(v -> {
                    isClickFinish = true;
                    if (newsRewardPacket.withdraw_button.type == 1) {
                        if (StringUtils.isNotEmpty(newsRewardPacket.withdraw_button.pass_url)) {
                            NavHelper.toWeb( getActivity(),newsRewardPacket.withdraw_button.pass_url);
                        } else {
                            NavHelper.toWeb( getActivity(),newsRewardPacket.withdraw_button.url);
                        }
                    } else {
                        MoreActivity.toWithDraw(getActivity(), null);
                    }
                    finish();
                });
            }else{
                // Without withdraw_button, only the image is wired, always to the withdraw screen;
                // tvPass gets no listener here.
                binding.ivHomeAd.setOnClickListener(v -> {
                    MoreActivity.toWithDraw(getActivity(), null);
                    isClickFinish = true;
                    finish();
                });
            }

        } catch (Exception e) {
            // Any exception while reading the response or binding views is logged, and the popup
            // closes.
            YouthLogger.e(TAG, e);
            finish();
        }

    }
}
