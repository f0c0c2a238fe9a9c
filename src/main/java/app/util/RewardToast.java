/*
 * Shows a toast with a custom view that announces a coin reward and animates its background.
 */
package app.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.callerio.news.basic.application.BaseApplication;
import cn.callerio.news.basic.utils.YouthToastUtils;
import cn.callerio.news.core.utils.ImageAnimUtils;
import cn.callerio.news.module.market.R;

public final class RewardToast {
    public static final RewardToast instance = new RewardToast();

    public final void showRewardToast(String rewardCoin) {
        // A null or empty amount shows nothing.
        if (rewardCoin != null && rewardCoin.length() != 0) {
            View view = View.inflate(BaseApplication.Companion.getContext(), R.layout.toast_click_reward_prompt, null);
            ((TextView) view.findViewById(R.id.reward_prompt_coin)).setText("+" + rewardCoin + "金币");
            ImageView img = (ImageView) view.findViewById(R.id.reward_prompt_background);
            // The background animation is started before the view is handed to the toast utility.
            ImageAnimUtils.startAnimation(img, 3000);
            YouthToastUtils.showView(view);
        }
    }
}
