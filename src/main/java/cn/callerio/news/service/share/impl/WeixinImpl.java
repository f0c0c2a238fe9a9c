/*
 * Sends WeChat login requests and builds WeChat share messages through the OpenSDK IWXAPI held in
 * mApi. share() stamps the request time and tags the link with a share_way parameter. It then
 * routes by target to a link, picture, mini-program or one-key share. Link and picture shares load
 * a thumbnail on an io thread, falling back to a bundled drawable, then build a
 * SendMessageToWX.Req on the main thread, register the success callback under its transaction and
 * pass it to shareThirdWay, where startShare either sends directly or goes through a configured
 * third-party route. checkShareSuccess compares the time since the last share request with a
 * configured interval.
 */
package cn.callerio.news.service.share.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.basic.application.BaseApplication;
import cn.callerio.news.basic.utils.YouthResUtils;
import cn.callerio.news.basic.utils.YouthThreadUtils;
import cn.callerio.news.basic.utils.YouthToastUtils;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.model.ThirdShareConfig;
import cn.callerio.news.network.RxSchedulers;
import cn.callerio.news.service.share.BaseAuthorize;
import cn.callerio.news.service.share.ShareInfo;
import cn.callerio.news.service.share.config.ShareConstants;
import cn.callerio.news.service.share.listener.AuthListener;
import cn.callerio.news.ui.homearticle.listener.ArticleDetailsShareCallBack;
import cn.callerio.news.ui.splash.helper.AppConfigHelper;
import cn.callerio.news.utils.ImageUtils;
import cn.callerio.news.utils.PackageUtils;
import cn.callerio.news.utils.ShareUtils;
import cn.callerio.news.utils.ToastUtils;
import cn.callerio.news.utils.YouthPermissionUtils;
import cn.callerio.news.utils.YouthStorageUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yuanbao.news.wxapi.WxApiManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

/**
 * Extends BaseAuthorize; the mContext and mKey used below are inherited from it.
 */
public class WeixinImpl extends BaseAuthorize {

    /**
     * Package checked with PackageUtils.appIsInstall before link and picture shares; sharePicture
     * grants Uri access to the same package name written out as a literal.
     */
    public static String WX_PACKAGE_NAME = "com.tencent.mm";
    public static final String WX_LOGIN_STATE = "login";
    public static final String WX_THIRDBIND_STATE = "bind";
    /**
     * Side in pixels of the square thumbnail that link and picture shares scale to before encoding
     * it into thumbData.
     */
    public static final int THUMB_SIZE = 100;
    public static final int THUMB_SIZE_MINI_WIDTH = 500 ;
    public static final int THUMB_SIZE_MINI_HEIGHT = 400 ;
    /**
     * Millisecond timestamp of the last share or shareOneKey call, read by checkShareSuccess;
     * while it is 0 the elapsed time spans the whole epoch, so that check passes.
     */
    private long shareRequestTime = 0 ;
    /**
     * authListener 微信第三方自己的登录监听。
     */
    private AuthListener mListener;

    /**
     * Stored by setRequestListener and cleared by removeAllListener.
     */
    private BaseAuthorize.ResponseParamsListener mRequestListener;
    private IWXAPI mApi;
    public WeixinImpl() {
        // Uses the application context and ShareConstants.DEFAULT_WX_ID; the true argument asks
        // the SDK to check the app signature.
        mApi = WXAPIFactory.createWXAPI(MyApp.getAppContext(),
                ShareConstants.DEFAULT_WX_ID, true);
    }

    public WeixinImpl(Activity activity, String appId) {
        // The super call must come first because the API below is created from the inherited
        // mContext.
        super(activity, appId);
        mApi = WXAPIFactory.createWXAPI(mContext, appId, true);
    }

    public WeixinImpl(String appId) {
        mApi = WXAPIFactory.createWXAPI(MyApp.getAppContext(), appId, true);
    }


    /**
     * Picks a bundled fallback thumbnail by share type: 0 gives the article icon, 4 the invite
     * icon and any other type the generic share image. It decodes a fresh Bitmap on each call and
     * is used when a remote thumbnail is absent or fails to load.
     */
    private static Bitmap initLogo(ShareInfo shareInfo) {
        Bitmap logo = null;
        if (shareInfo.type == 0) {
            logo = BitmapFactory.decodeResource(YouthResUtils.INSTANCE.getResources() , R.drawable.default_share_article_icon);
        } else if (4 == shareInfo.type) {
            logo = BitmapFactory.decodeResource(YouthResUtils.INSTANCE.getResources() , R.drawable.default_share_invate_icon);
        } else {
            logo = BitmapFactory.decodeResource(YouthResUtils.INSTANCE.getResources() , R.drawable.share_image_defalut);
        }
        return logo;
    }

    public void openApp() {
        // Re-creates the API from mContext and mKey if it is missing, so the call that follows
        // does not hit a null mApi.
        if (null == mApi) {
            mApi = WXAPIFactory.createWXAPI(mContext, mKey, true);
        }
        mApi.registerApp(mKey);//必须调用, 否则无效
        mApi.openWXApp();
    }

    @Override
    public void authorize(Activity activity) {
        // Sends only when WeChat is installed; otherwise it shows the unsupported toast.
        if (mApi.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();

            // Asks for the snsapi_userinfo scope and tags the request with the login state; the
            // current time as transaction gives each request a distinct id.
            req.scope = "snsapi_userinfo";

            req.state = WX_LOGIN_STATE;

            req.transaction = String.valueOf(System.currentTimeMillis());

            // sendReq only reports whether the request was handed to WeChat; the value is logged
            // and no auth result is handled here.
            boolean isSuccess = mApi.sendReq(req);
            YouthLogger.d("WeiXinImpl" , "authorize " + isSuccess);
        } else {
            ToastUtils.toast(YouthResUtils.INSTANCE.getString(R.string.wx_no_support));
        }

    }

    /**
     * Same login request as authorize(Activity), for callers without an activity.
     */
    public void authorize() {
        if (mApi.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();

            req.scope = "snsapi_userinfo";

            req.state = WX_LOGIN_STATE;

            req.transaction = String.valueOf(System.currentTimeMillis());

            boolean isSuccess = mApi.sendReq(req);
            YouthLogger.d("WeiXinImpl" , "authorize " + isSuccess);
        } else {
            ToastUtils.toast(YouthResUtils.INSTANCE.getString(R.string.wx_no_support));
        }

    }

    @Override
    public void bindAccount(Activity activity, Object... objects) {

    }

    @Override
    public void requestUserInfo(Activity activity, Object... objects) {

    }


    /**
     * Entry point for all targets: 2 is a chat share, 1 is Moments, and 6 and 8 send a picture to
     * a chat or to Moments. Other targets do nothing beyond tagging the url and stamping the time.
     * A null activity returns before anything is changed.
     */
    @Override
    public void share(Activity activity, int target, ShareInfo info, Runnable shareSuccessRunnable,
        Runnable errorRunnable) {
        if (activity == null) {
            return;
        }

        // Runs before the switch so every branch sees the tagged url, including the mini-program
        // branch, whose webpageUrl is the fallback link.
        addShareWay(target ,info);

        if (info != null) {
            info.shareRequestTime = System.currentTimeMillis();
        }
        // The same timestamp is kept on the info, on the ArticleDetailsShareCallBack singleton and
        // in this instance for checkShareSuccess.
        ArticleDetailsShareCallBack.getInstance().shareRequestTime = shareRequestTime = System.currentTimeMillis();
        switch (target) {
            case 2:   //分享到微信朋友
                // With no mini-program, a non-zero share_way_wechat (2 or any other value) goes to
                // the one-key share and 0 goes to a plain link share. A null info also reaches
                // shareWx, which then shows the share-failed toast.
                if (info == null || info.miniProgram == null) {
                    if ((info != null && info.share_way_wechat == 2)){
                        shareOneKey(activity, target, info);
                    } else if (info != null && info.share_way_wechat != 0) {
                        shareOneKey(activity,target,info);
                    } else {
                        shareWx(info, true, shareSuccessRunnable, errorRunnable);
                    }
                } else {
                    shareMiniProgram(info,shareSuccessRunnable);
                }

                break;
            case 1:  //分享到朋友圈
                // Moments uses a plain link share when share_way is 0 or info is null, and the
                // one-key share otherwise.
                if ((info == null || info.share_way == 0)) {
                    shareWx(info, false, shareSuccessRunnable, errorRunnable);
                } else {
                    shareOneKey(activity, target, info);
                }
                break;

            case 6:
            case 8:
                // Target 6 shares the picture to a chat, 8 to Moments.
                sharePicture(info, target == 6, shareSuccessRunnable, errorRunnable);
                break;

            default:
                break;

        }

    }

    /**
     * Appends share_way=wx for target 2 and share_way=pyq for any other target. It skips empty
     * urls and urls that already carry the parameter, so repeated shares of the same info do not
     * stack it. For example "/a" becomes "/a?&share_way=wx" and "/a?id=3" becomes
     * "/a?id=3&share_way=wx".
     */
    private void addShareWay(int target ,ShareInfo info) {
        if (info != null && !TextUtils.isEmpty(info.url)
            && !info.url.contains("share_way")) {
            String ways;
            switch (target) {
                case 2:   //分享到微信朋友
                    ways = "wx";
                    break;
                default:
                    ways = "pyq";
                    break;
            }
            if (!info.url.contains("?")) {
                info.url += "?";
            }
            info.url += String.format("&share_way=%s", ways) ;
        }
    }

    /**
     * Builds a link or video message and sends it to a chat when isWeixinSession is true,
     * otherwise to Moments. It needs the WeChat client installed and a non-null shareInfo; an
     * empty url runs errorRunnable, which must then be non-null.
     */
    private void shareWx(ShareInfo shareInfo, boolean isWeixinSession, Runnable shareSuccessRunnable, Runnable errorRunnable) {
        if (PackageUtils.appIsInstall(WX_PACKAGE_NAME)){
            if (mApi == null) {
                mApi = WXAPIFactory.createWXAPI(mContext, mKey, true);
            }
            if (shareInfo != null) {
                if (TextUtils.isEmpty(shareInfo.url)) {
                    errorRunnable.run();
                    return;
                }

                mApi.registerApp(mKey);

                String thumb = shareInfo.thumb;
                //视频分享，或配置允许朋友圈以视频形式分享
                boolean isVideo = shareInfo.is_video || (AppConfigHelper.getNewsContentConfig().getShare_as_video() == 1 && !isWeixinSession);
                WXMediaMessage.IMediaObject mediaObject ;
                if (isVideo) {
                    WXVideoObject wxWebpageObject = new WXVideoObject();
                    wxWebpageObject.videoUrl = shareInfo.url;
                    mediaObject = wxWebpageObject;
                } else {
                    mediaObject = new WXWebpageObject(shareInfo.url);
                }
                WXMediaMessage msg = new WXMediaMessage(mediaObject);
                msg.title = shareInfo.title;
                msg.description = TextUtils.isEmpty(shareInfo.description) ?
                    YouthResUtils.INSTANCE.getString(R.string.wx_share_des) : shareInfo.description;

                // An empty thumb is replaced by a random configured share image; a null result is
                // mapped to "" below because RxJava's just rejects null.
                String url = getThumb(thumb);

                // The map step runs on an io thread because Glide's submit().get() blocks; the
                // subscriber builds and sends the request on the main thread.
                Observable.just(url == null ? "" : url).map(picUrl -> {
                    Bitmap bitmap = null;
                    try {
                        if (!TextUtils.isEmpty(picUrl)) {
                            //本地缓存视频图片
                            bitmap = ShareUtils.readBitmapFromFile(picUrl);
                            if (bitmap == null) {
                                bitmap = Glide.with(MyApp.getAppContext()).asBitmap()
                                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).format(DecodeFormat.PREFER_RGB_565))
                                    .load(picUrl).submit().get();
                            }
                        } else {
                            bitmap = initLogo(shareInfo);
                        }
                    } catch (Exception e) {
                        // Any loading failure, including a Glide error, falls back to the
                        // type-based logo so the share still gets a thumbnail.
                        bitmap = initLogo(shareInfo);
                    }
                    // Scaled to 100 by 100 regardless of aspect ratio, which keeps thumbData
                    // small.
                    return Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
                }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(bitmap -> {
                    msg.thumbData = ShareUtils.bmpToByteArray(bitmap, true);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // Video shares get a "video" prefix on the transaction; the transaction is
                    // also the key that the success callback is registered under.
                    if (shareInfo.is_video) {
                        req.transaction = "video"+System.currentTimeMillis();
                    } else {
                        req.transaction = String.valueOf(System.currentTimeMillis());
                    }
                    req.message = msg;
                    if (isWeixinSession) {
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    } else {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    }
                    if (shareSuccessRunnable != null) {
                        // Registered before the request leaves, so the callback exists by the time
                        // a response for this transaction can come back.
                        WxApiManager.getInstance().addShareSuccessCallback(req.transaction, shareSuccessRunnable);
                    }
                    shareThirdWay(req,shareInfo,errorRunnable);
                },e->{});

            } else {
                ToastUtils.toast(R.string.share_fail);
            }
        }else{
            ToastUtils.toast(R.string.wechat_client_inavailable);
        }
    }

    /**
     * Moves startShare to a CPU pool thread. The share's own third_way values are used when either
     * one is non-empty; otherwise both come from app config. For example, third_way "1" with an
     * empty third_way_pyq still uses the share's pair, so a Moments request finds an empty route
     * and is sent directly.
     */
    private void shareThirdWay(SendMessageToWX.Req resp, ShareInfo info, Runnable error) {
        YouthThreadUtils.executeByCpu(new Runnable() {
            @Override
            public void run() {
                YouthLogger.d("ShareUtils","shareThirdWay on cpu thread");

                if (info != null && (!TextUtils.isEmpty(info.third_way) || !TextUtils.isEmpty(info.third_way_pyq))){
                    startShare(resp ,info.third_way_pyq ,info.third_way ,error);
                }else {
                    startShare(resp ,AppConfigHelper.getConfig().getThird_way_pyq(),AppConfigHelper.getConfig().getThird_way() ,error);
                }
            }
        });

    }

    /**
     * 分享，根据配置的ThirdWay进行分享
     */
    private void startShare(SendMessageToWX.Req resp , String third_way_pyq, String third_way ,Runnable error) {
        Log.d("ShareUtils", "third_way:" + third_way + " third_way_pyq:" + third_way_pyq);
        // Scene 1 is WXSceneTimeline, so Moments uses third_way_pyq and a chat uses third_way.
        String br = resp.scene == 1 ? third_way_pyq : third_way;
        // Route "1" shares through the ShareUtils third-party path and passes a direct sendReq as
        // the action it may fall back to.
        if ("1".equals(br)) {
            ArticleDetailsShareCallBack.getInstance().isCheckOtherShareKey = true;
            ShareUtils.shareWechatByThird(mContext, resp, () -> mApi.sendReq(resp));
        } else if ("2".equals(br)
            || "3".equals(br)) {//参数配置为使用其他方式分享
            // Routes "2" and "3" pick one installed third-party app at random. With none
            // installed, "2" falls back to a direct send and "3" shows a toast and runs error. Any
            // other value, null included, sends directly.
            ArrayList<ThirdShareConfig> list = getThirdShareConfigs();
            if (list != null && list.size() > 0) {
                ThirdShareConfig actionInfo = list.get(new Random().nextInt(list.size()));
                ArticleDetailsShareCallBack.getInstance().isCheckOtherShareKey = true;
                ShareUtils.shareWechatByNativeCheck(resp, actionInfo);
            } else {
                if ("2".equals(br)) {//选择启动微信分享，默认使用微信直接分享
                    mApi.sendReq(resp);
                } else {
                    YouthToastUtils.showToast("暂不支持分享");
                    if (error != null) {
                        error.run();
                    }
                }
            }
        } else {
            mApi.sendReq(resp);
        }
    }

    /**
     * Returns an empty list, not null, when nothing is configured; only entries whose package name
     * is non-empty and whose app is installed are kept.
     */
    private ArrayList<ThirdShareConfig> getThirdShareConfigs() {
        ArrayList<ThirdShareConfig> list = new ArrayList<>();
        if (AppConfigHelper.getConfig().getThird_way_share_conf() != null) {
            for (ThirdShareConfig config : AppConfigHelper.getConfig().getThird_way_share_conf()) {
                if (!TextUtils.isEmpty(config.packageName) &&
                    PackageUtils.appIsInstall(config.packageName)) {
                    list.add(config);
                }
            }
        }
        return list;
    }

    /**
     * Keeps a non-empty picUrl. Otherwise it picks a random entry from the configured share image
     * list, and returns the empty or null input unchanged if that list is empty.
     */
    private String getThumb(String picUrl) {
        if (TextUtils.isEmpty(picUrl)) {
            ArrayList<String> list = AppConfigHelper.getNewsContentConfig().getShare_image_list();
            if (list.size() > 0) {
                picUrl = list.get(new Random().nextInt(list.size()));
            }
        }
        return picUrl;
    }

    /**
     * Shares an image. Url, title and description are set on a webpage message whose mediaObject
     * is later replaced by an image. The picture comes from shareInfo.shareImage first, then from
     * the thumbnail url, then from the type-based logo.
     */
    private void sharePicture(ShareInfo shareInfo, boolean isWeixinSession, Runnable shareSuccessRunnable, Runnable errorRunnable) {
        if (PackageUtils.appIsInstall(WX_PACKAGE_NAME)){
            if (mApi == null) {
                mApi = WXAPIFactory.createWXAPI(mContext, mKey, true);
            }
            // A null shareInfo shows the share-failed toast; unlike shareWx, an empty url is not
            // rejected here.
            if (shareInfo != null) {
                mApi.registerApp(mKey);
                String thumb = shareInfo.thumb;
                WXWebpageObject webpage = new WXWebpageObject();
                WXMediaMessage msg = new WXMediaMessage(webpage);
                webpage.webpageUrl = shareInfo.url;
                msg.title = shareInfo.title;
                msg.description = TextUtils.isEmpty(shareInfo.description) ?
                    YouthResUtils.INSTANCE.getString(R.string.wx_share_des) : shareInfo.description;

                String url = getThumb(thumb);

                Observable.just(url == null ? "" :url).map(picUrl ->{
                    Bitmap bitmap;
                    try {
                        if (shareInfo.shareImage != null){
                            bitmap = shareInfo.shareImage;
                        } else if (!TextUtils.isEmpty(picUrl)) {
                            bitmap = Glide.with(MyApp.getAppContext()).asBitmap()
                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).format(DecodeFormat.PREFER_RGB_565))
                                .load(picUrl).submit().get();
                        } else {
                            bitmap = initLogo(shareInfo);

                        }
                    } catch (Exception e) {
                        bitmap = initLogo(shareInfo);
                    }

                    return bitmap ;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bitmap ->{
                    // The full bitmap is kept for the image, and a 100 by 100 copy becomes the
                    // thumbnail.
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
                    msg.thumbData = ShareUtils.bmpToByteArray(scaledBitmap, true);

                    // Bitmaps of 2,097,152 bytes or more are written to a file and passed by path
                    // instead of inline. A 1000 by 1000 RGB_565 bitmap is 2,000,000 bytes and goes
                    // inline; at 1024 by 1024 it is exactly 2,097,152 bytes and goes through a
                    // file.
                    if (bitmap.getByteCount() >= 2 * 1024 * 1024) { //超过2M限制换其他方式分享
                        WXImageObject imageObject = new WXImageObject();

                        // From Android M on, the file goes in the app cache dir and WeChat gets
                        // read permission on its content Uri; older versions pass an absolute path
                        // in the image cache dir. Both use one fixed file name, so each large
                        // share overwrites the previous temp image.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            File file = new File(BaseApplication.getApplication().getCacheDir(), "wxTempSharePic.jpg");
                            ImageUtils.saveBitmap(bitmap, file);
                            Uri path = YouthResUtils.file2Uri(file);
                            MyApp.getApplication().grantUriPermission("com.tencent.mm", path, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            imageObject.setImagePath(Objects.requireNonNull(path).toString());
                        } else {
                            File file = new File(YouthStorageUtils.getImageCacheFile(), "wxTempSharePic.jpg");
                            ImageUtils.saveBitmap(bitmap, file);
                            imageObject.setImagePath(file.getAbsolutePath());
                        }
                        msg.mediaObject = imageObject;
                    } else {
                        msg.mediaObject = new WXImageObject(bitmap);
                    }
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    if (isWeixinSession) {
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    } else {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    }
                    if (shareSuccessRunnable != null) {
                        WxApiManager.getInstance().addShareSuccessCallback(req.transaction, shareSuccessRunnable);
                    }
                    shareThirdWay(req,shareInfo,errorRunnable);
                },e->{});
            } else {
                ToastUtils.toast(R.string.share_fail);
            }
        }else {
            ToastUtils.toast(R.string.wechat_client_inavailable);
        }
    }

    /**
     * Hands the share to ShareUtils helpers: 2 goes to a chat, 1 to Moments and 6 is sent as an
     * image, the last two only after storage permission is granted. info must be non-null, since
     * its request time is stamped first.
     */
    public void shareOneKey(Activity activity, final int target, ShareInfo info) {
        info.shareRequestTime = System.currentTimeMillis();
        ArticleDetailsShareCallBack.getInstance().shareRequestTime = shareRequestTime = System.currentTimeMillis();
        switch (target) {
            case 2:   //分享到微信朋友
                ShareUtils.shareImgUIText(activity, info);
                break;

            case 1:  //分享到朋友圈
                YouthPermissionUtils.requestStorage(() -> ShareUtils.shareMulitImageToTimeline(activity, info));
                break;

            case 6:
                YouthPermissionUtils.requestStorage(() -> ShareUtils.shareImgUIImg(activity, info));
                break;

            default:
                break;
        }

    }

    public AuthListener getAuthListener() {
        return mListener;
    }

    @Override
    public void setAuthListener(AuthListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void setRequestListener(BaseAuthorize.ResponseParamsListener mRequestListener) {
        this.mRequestListener = mRequestListener;
    }

    @Override
    public void removeAllListener() {
        // Drops both listeners so this instance keeps no reference to them.
        mListener = null;
        mRequestListener = null;
    }


    /**
     * Shares a mini-program card to a chat; info and info.miniProgram must be non-null. Unlike
     * link shares, it sends directly with sendReq and skips the third-party routing.
     */
    public void shareMiniProgram(ShareInfo info,Runnable runnable) {

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = info.url ;// 兼容低版本的网页链接
        miniProgramObj.miniprogramType = info.miniProgram.miniprogramType;
        miniProgramObj.userName = info.miniProgram.miniprogramId;     // 小程序原始id
        // Appends the share id once: path "pages/a?x=1" with shareId 7 becomes
        // "pages/a?x=1&zsid=7". A path that is empty or already contains zsid is left alone.
        if (!TextUtils.isEmpty(info.miniProgram.path) && !info.miniProgram.path.contains("zsid")){
            info.miniProgram.path = info.miniProgram.path + "&zsid=" + info.shareId;
            YouthLogger.d("ShareUtils","info.miniProgram.path:" + info.miniProgram.path);
        }
        miniProgramObj.path = info.miniProgram.path ;            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);

        msg.title = info.title ;
        msg.description = info.description ;


        // An empty thumb is replaced by a fixed remote image and written back into info, so the
        // Glide branch is normally the one taken.
        if (TextUtils.isEmpty(info.thumb)){
            info.thumb = "http://cdn.example/app-res/20240409-171834.png" ;
        }

        Observable.just(info.thumb == null ? "" : info.thumb).map(picUrl ->{
            Bitmap bitmap ;
            try {
                if (!TextUtils.isEmpty(picUrl)) {
                    bitmap = Glide.with(MyApp.getAppContext()).asBitmap()
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).format(DecodeFormat.PREFER_RGB_565))
                        .load(picUrl).submit().get();
                } else {
                    bitmap = initLogo(info);

                }
            } catch (Exception e) {
                bitmap = initLogo(info);
            }

            // Encoded with the mini-program byte conversion rather than scaled to THUMB_SIZE like
            // the other shares.
            return ShareUtils.bmpToByteArrayByMini(bitmap) ;
        }).compose(RxSchedulers.io_main()).subscribe(bytes->{
            String transaction = String.valueOf(System.currentTimeMillis());
            msg.thumbData = bytes ;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = transaction ;
            req.message = msg ;
            // Scene 0 is WXSceneSession, a chat.
            req.scene = 0;
            if (runnable != null) {
                WxApiManager.getInstance().addShareSuccessCallback(req.transaction, runnable);
            }
            mApi.sendReq(req);
        },e->{
            Log.e("lm","shareMiniProgram e -->" + e.getMessage());
        });
    }

    /**
     * Returns true once at least share_interval_time seconds have passed since the last request.
     * Elapsed time is in whole seconds: with an interval of 3, 2999 ms gives 2 and false, while
     * 3000 ms gives 3 and true.
     */
    public boolean checkShareSuccess(){
        long shareIntvalTime = AppConfigHelper.getNewsContentConfig().getShare_interval_time();
        long interval = (System.currentTimeMillis() - shareRequestTime) / 1000;
        return  (interval - shareIntvalTime)  >= 0;
    }
}
