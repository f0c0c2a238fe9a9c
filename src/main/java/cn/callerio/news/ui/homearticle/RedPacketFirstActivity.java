/*
 * Shows a red packet screen that is started through newIntent with an amount string and one of
 * three type constants. onCreate reads the extras, loads an optional image from config, sets the
 * text for the type and wires the clicks. Opening the packet depends on the type. The novice type
 * logs in with wxLogin if needed and may open NewRedPacketImageFragment before finishing. The
 * apprentice type fetches the amount from the server. The invite type shows the passed amount by
 * itself after 300 ms. Each shown result runs the flip in startAnim, whose end calls
 * openRedPackage to swap the layouts and animate the pieces apart.
 */
package cn.callerio.news.ui.homearticle;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.IntDef;
import androidx.fragment.app.Fragment;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.basic.base.BaseActivity;
import cn.callerio.news.basic.network.exception.YouthResponseException;
import cn.callerio.news.basic.utils.YouthResUtils;
import cn.callerio.news.databinding.FragmentRedPacketFirstBinding;
import cn.callerio.news.model.UserInfo;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.model.login.AbLoginCallBack;
import cn.callerio.news.model.login.LoginModel;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.ui.base.MoreActivity;
import cn.callerio.news.ui.homearticle.fragment.NewRedPacketImageFragment;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.ui.splash.helper.UserCenterHelper;
import cn.callerio.news.utils.ObjectUtils;
import cn.callerio.news.utils.UserUtil;

import com.bumptech.glide.Glide;

public class RedPacketFirstActivity extends BaseActivity {
    /**
     * Intent extra keys shared by newIntent and onCreate.
     */
    private final static String MONEY = "RedPacketFirstActivity.MONEY";
    private final static String TYPE = "RedPacketFirstActivity.Type";
    /**
     * 新人注册的红包
     * 微信提现秒到账
     */
    public static final int NOVICE_RED = 1;
    /**
     * 师徒的红包,
     * 首次收徒额外奖励
     */
    public static final int APPRENTICE_RED = 2;
    /**
     * 好友送的红包
     */
    public static final int INVITE_RED = 3;

    /**
     * Lint annotation that limits the type argument of newIntent to the three constants.
     */
    @IntDef({NOVICE_RED,
            APPRENTICE_RED,
            INVITE_RED
    })
    public @interface Type {

    }

    /**
     * Set true when an amount is shown and false when the server request fails.
     */
    boolean isSuccess = false;
    /**
     * Stops getMoney from sending a second request when the button is tapped again. It is never
     * reset, so there is at most one request per activity instance.
     */
    private boolean isMoneyRequested = false;
    private FragmentRedPacketFirstBinding binding;
    private String money;
    /**
     * Also the fallback when the intent has no type extra.
     */
    private int type = NOVICE_RED;

    /**
     * The context must be an Activity or the cast throws. The result comes back with request code
     * 100.
     */
    public static void newIntent(Context context, String data, @Type int type) {
        Intent intent = new Intent(context, RedPacketFirstActivity.class);
        intent.putExtra(MONEY, data);
        intent.putExtra(TYPE, type);
        ((Activity) context).startActivityForResult(intent, 100);
    }

    public static void newIntent(Fragment fragment, String data, @Type int type) {
        Intent intent = new Intent(fragment.getContext(), RedPacketFirstActivity.class);
        intent.putExtra(MONEY, data);
        intent.putExtra(TYPE, type);
        fragment.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("lm", "RedPacketFirstActivity -->");
        binding = FragmentRedPacketFirstBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Any exception while reading the config or starting the load is only printed. An empty
        // URL skips Glide and leaves the layout's own image.
        try {
            String red_image_url = AppConfigHelper.getNewsContentConfig().getRed_image_url();
            if (!TextUtils.isEmpty(red_image_url)) {
                Glide.with(MyApp.getAppContext())
                        .load(red_image_url)
                        .placeholder(R.drawable.ic_red_bag_closed_bg)
                        .error(R.drawable.ic_red_bag_closed_bg)
                        .into(binding.ivHomeAd);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        money = getIntent().getStringExtra(MONEY);
        type = getIntent().getIntExtra(TYPE, NOVICE_RED);

        // The invite packet opens without a tap: 300 ms after creation the button image is swapped
        // and showResult runs. The other types pulse the button and the start view with one shared
        // Animation instance until tapped.
        if (type == INVITE_RED) {
            binding.tvPass.setVisibility(View.GONE);
            binding.llRedNews.setVisibility(View.GONE);
            binding.llRedUp.setVisibility(View.VISIBLE);
            binding.btnView.postDelayed(() -> {
                binding.btnView.setImageResource(R.drawable.festival_lucky_money_open_btn_ani_4);
                showResult();
            }, 300);
        } else {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.btn_scale);
            binding.btnView.setAnimation(animation);
            binding.ivStart.setAnimation(animation);
            animation.start();
        }

        if (type == NOVICE_RED) {
            binding.tvTitle.setText("微信提现秒到账");
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.redPacketFromText.setText("新手现金红包");
        } else if (type == APPRENTICE_RED) {
            binding.tvTitle.setText("首次收徒额外奖励");
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.redPacketFromText.setText("首次收徒额外奖励");

        } else if (type == INVITE_RED) {
            binding.tvTitle.setText("好友送您的红包");
            binding.tvTitle.setVisibility(View.GONE);
            binding.redPacketFromText.setText("好友送您的红包");
        }

        binding.ivClosePacket.setOnClickListener(view -> {
            finish();
        });

        // If the user is known and is_invited is 0, the button just closes the screen. Otherwise
        // it also returns RESULT_OK for the invite type, which the caller receives with request
        // code 100. A null user takes the second branch.
        UserInfo user = MyApp.getUser();
        if (user != null && user.is_invited == 0) {
            binding.tvInviteCode.setText("确定");
            binding.tvInviteCode.setOnClickListener(view -> {
                finish();
            });
        } else {
            binding.tvInviteCode.setOnClickListener(view -> {
                if (type == INVITE_RED) {
                    setResult(RESULT_OK);
                }
                finish();
            });
        }


        binding.tvPass.setOnClickListener(view -> {
            finish();
        });


        binding.btnView.setOnClickListener(this::onViewClicked);
        binding.ivStart.setOnClickListener(this::onViewClicked);

    }


    public void onViewClicked(View view) {
        Log.e("lm", "type == NOVICE_RED -->" + (type == NOVICE_RED));
        /**
         * 打开红包
         */
        if (type == NOVICE_RED) {
            /**
             * 微信提现秒到账
             */
            int newGuyFlag = AppConfigHelper.getConfig().getNew_guy_flag();
            Log.e("lm", "newGuyFlag -->" + newGuyFlag);
            // With flag 1 the tap only makes sure the user is logged in and closes. In the
            // not-logged-in branches finish is called only from onSuccess, so the screen stays
            // open until login succeeds.
            if (newGuyFlag == 1) {
                if (!MyApp.isLogin()) {
                    ZqModel.getLoginModel().wxLogin(new AbLoginCallBack() {
                        @Override
                        public void onSuccess() {
                            finish();
                        }
                    });
                } else {
                    finish();
                }
            } else {

                Log.e("lm", " NewRed 11-->" + MyApp.isLogin());
                if (!MyApp.isLogin()) {
                    ZqModel.getLoginModel().wxLogin(new AbLoginCallBack() {
                        @Override
                        public void onSuccess() {
                            if (UserUtil.isNewMember()) {
                                MoreActivity.toActivity(getActivity(), NewRedPacketImageFragment.class);
                            }
                            finish();
                        }
                    });
                } else {
                    if (UserUtil.isNewMember()) {
                        MoreActivity.toActivity(getActivity(), NewRedPacketImageFragment.class);
                        finish();
                    } else {
                        finish();
                    }
                }
            }


        } else if (type == APPRENTICE_RED) {
            /**
             * 师徒红包
             */
            initData();


        } else {
            /**
             *  邀请红包
             */
            showResult();

        }


    }


    /**
     * An amount of exactly "0" shows the already-received message in smaller text and hides the
     * prompt. Otherwise, for example, money "5" shows "￥ 5". A null amount is passed through
     * nullStrToEmpty with "0".
     */
    private void showResult() {
        this.isSuccess = true;


        if (!TextUtils.isEmpty(money) && money.equals("0")) {
            binding.tvMoney.setTextSize(20);
            binding.tvMoney.setText("您已领过红包了");
            binding.tvPrompt.setVisibility(View.GONE);
        } else {
            binding.tvMoney.setText(String.format("￥ %1$s", ObjectUtils.nullStrToEmpty(money, "0")));
        }


        startAnim();
        UserCenterHelper.httpGetUserInfoAndPostEvent();
    }

    /**
     * Animates translationY from its current value to end over 500 ms with deceleration. The
     * update listener writes the same value back to the view.
     */
    private void createDropAnimator(final View v, float end) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "translationY",
                end);
        animator.addUpdateListener(animation -> v.setTranslationY((Float) animation.getAnimatedValue()));
        animator.setDuration(500);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    /**
     * Only scaleX is animated, and the listener copies each value into both axes, so the view
     * scales evenly. For example, 0.5 halves it.
     */
    private void scaleAnimation(final View v, float scale) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "scaleX",
                scale);
        animator.addUpdateListener(animation -> {
            v.setScaleX((Float) animation.getAnimatedValue());
            v.setScaleY((Float) animation.getAnimatedValue());
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

            }
        });
        animator.setDuration(500);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }


    /**
     * Rotates the button to 180 degrees in 200 ms and repeats it twice, three runs in all (600
     * ms). The end listener fires once, after the last repeat, so adding it right after start
     * still catches it.
     */
    private ObjectAnimator startAnim() {
        ObjectAnimator anim = ObjectAnimator.ofFloat(binding.btnView, "rotationY", 180f);
        anim.setDuration(200);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(2);
        anim.start();
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                openRedPackage();
            }
        });
        return anim;
    }

    /**
     * Swaps the login layer for the result layer, then runs four 500 ms animations at once. The
     * button rises 205 dp while shrinking to half, ivRedDown drops 150 dp and ivRedPacket rises
     * 180 dp.
     */
    private void openRedPackage() {
        binding.llLogin.setVisibility(View.GONE);
        binding.llResult.setVisibility(View.VISIBLE);
        createDropAnimator(binding.btnView, YouthResUtils.INSTANCE.dp2px(-205));
        scaleAnimation(binding.btnView, 0.5f);
        createDropAnimator(binding.ivRedDown, YouthResUtils.INSTANCE.dp2px(150));
        createDropAnimator(binding.ivRedPacket, YouthResUtils.INSTANCE.dp2px(-180));
    }


    /**
     * Reached only from the apprentice branch of onViewClicked. The request waits until wxLogin
     * reports success when the user is not logged in.
     */
    private void initData() {
        if (MyApp.isLogin()) {
            getMoney();
        } else {
            ZqModel.getLoginModel().wxLogin(new AbLoginCallBack() {
                @Override
                public void onSuccess() {
                    getMoney();
                }
            });
        }
    }

    /**
     * The endpoint is chosen by type. The coin image is set before the request.
     */
    private void getMoney() {
        if (isMoneyRequested) {
            return;
        }
        isMoneyRequested = true;
        binding.btnView.setImageResource(R.drawable.coin_icon);
        (type == NOVICE_RED ? ApiService.Companion.getInstance().userNoticeRed() : ApiService.Companion.getInstance().apprenticeRed()).subscribe(model -> {
                    isSuccess = true;
                    binding.tvMoney.setText(String.format("￥ %1$s", model.getItems().money));
                    startAnim();
                    UserCenterHelper.httpGetUserInfoAndPostEvent();
                }, e -> {
                    isSuccess = false;
                    if (e instanceof YouthResponseException) {
                        YouthResponseException e1 = (YouthResponseException) e;
                        if (!TextUtils.isEmpty(e1.getMessage())) {
                            binding.tvMoney.setTextSize(20);
                            binding.tvMoney.setText(e1.getMessage());
                        }
                    } else {
                        binding.tvMoney.setTextSize(20);
                        binding.tvMoney.setText("您已经领取过了");
                    }
                    UserCenterHelper.httpGetUserInfoAndPostEvent();
                    binding.tvMoney.setTextSize(20);
                    binding.tvPrompt.setText("非常抱歉");
                    startAnim();
                }
        );
    }


    @Override
    protected void onDestroy() {
        // Unregisters LoginModel from ZqModel before the base teardown. Its getLoginModel served
        // the wxLogin calls in this screen.
        ZqModel.unRegisterModel(LoginModel.class);
        super.onDestroy();
    }
}
