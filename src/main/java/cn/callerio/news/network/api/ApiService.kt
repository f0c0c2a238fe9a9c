/*
 * Declares the app's HTTP endpoints as a Retrofit interface and builds one shared client for them.
 * Each method pairs a path with query, form or multipart parameters and declares an RxJava type
 * whose payload Gson parses, mostly into a BaseResponseModel wrapper. Calls are cold: nothing is
 * sent until subscription, and each new subscription sends a fresh request. Kotlin default values
 * are filled in at every call site, so defaults that read YouthSpUtils are read at call time.
 * Several endpoints form start, status and end groups keyed by one task_id. All of them go through
 * the lazily built instance in the companion.
 */
package cn.callerio.news.network.api

import cn.callerio.news.basic.network.YouthApiCallAdapterFactory
import cn.callerio.news.basic.network.YouthApiServiceConfig
import cn.callerio.news.mob.config.bean.ModuleMediaConfig
import cn.callerio.news.mob.insert.manager.bean.BusinessFeedCard
import cn.callerio.news.mob.module.browse.bean.BrowseTaskAward
import cn.callerio.news.mob.module.browse.bean.BrowseTaskDetail
import cn.callerio.news.mob.module.browse.bean.BrowseTaskList
import cn.callerio.news.mob.module.browse.bean.BrowseTaskStatus
import cn.callerio.news.model.AcceptEggRewardModel
import cn.callerio.news.model.AlipayParamsTask
import cn.callerio.news.model.Article
import cn.callerio.news.model.ArticleComment
import cn.callerio.news.model.ArticleDetailHttpInfo
import cn.callerio.news.model.ArticleDetailsBean
import cn.callerio.news.model.ArticleFollowUserResponse
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.BindAlipayTask
import cn.callerio.news.model.BindInviteCodeBean
import cn.callerio.news.model.BonusComplete
import cn.callerio.news.model.ChannelItem
import cn.callerio.news.model.CityModel
import cn.callerio.news.model.CommentResponse
import cn.callerio.news.model.DialogInfo
import cn.callerio.news.model.DialogInfoConvert
import cn.callerio.news.model.DialogTextBean
import cn.callerio.news.model.ExchangeRecords
import cn.callerio.news.model.Feed
import cn.callerio.news.model.FeedBackMessage
import cn.callerio.news.model.FeedRedPackageResponse
import cn.callerio.news.model.FeedRedPackageResult
import cn.callerio.news.model.HomeExitModel
import cn.callerio.news.model.HomePopup
import cn.callerio.news.model.HomeTitleV212Bean
import cn.callerio.news.model.HotShareDialog
import cn.callerio.news.model.IconBonusModel
import cn.callerio.news.model.ListResponseModel
import cn.callerio.news.model.LittleProductModel
import cn.callerio.news.model.MiniExtraReward
import cn.callerio.news.model.Money
import cn.callerio.news.model.NavDialogInfo
import cn.callerio.news.model.NewPackage
import cn.callerio.news.model.NewTaskResult
import cn.callerio.news.model.NewWithDrawData
import cn.callerio.news.model.NewcomerGuide
import cn.callerio.news.model.PreAquireResult
import cn.callerio.news.model.RESTResult
import cn.callerio.news.model.ReadSchedule
import cn.callerio.news.model.Record
import cn.callerio.news.model.RecordDes
import cn.callerio.news.model.RedPacketModel
import cn.callerio.news.model.RedPacketMoney
import cn.callerio.news.model.RewardBean
import cn.callerio.news.model.RewardGoldEgg
import cn.callerio.news.model.SearchUser
import cn.callerio.news.model.ShareC
import cn.callerio.news.model.ShareReadRemindBean
import cn.callerio.news.model.ShortVideoBox
import cn.callerio.news.model.SimpleMobRoi10Config
import cn.callerio.news.model.SimpleTaskData
import cn.callerio.news.model.SystemInitModel
import cn.callerio.news.model.SystemNotice
import cn.callerio.news.model.TopicContentData
import cn.callerio.news.model.TopicDetailTaskData
import cn.callerio.news.model.UserFollowListModel
import cn.callerio.news.model.UserHomeInfoModel
import cn.callerio.news.model.UserInfo
import cn.callerio.news.model.UserType
import cn.callerio.news.model.Version
import cn.callerio.news.model.WidgetCardInfo
import cn.callerio.news.model.WithDrawRedPacketResult
import cn.callerio.news.model.browse.bean.BrowseEarnData
import cn.callerio.news.model.browse.bean.BrowseEarnReward
import cn.callerio.news.model.browse.bean.BrowseEarnState
import cn.callerio.news.model.browse.bean.BrowseEarnStatus
import cn.callerio.news.model.browse.bean.BrowseEarnTask
import cn.callerio.news.model.config.AppAdConfig
import cn.callerio.news.model.config.AppVersionConfig
import cn.callerio.news.model.config.HomeContentConfig
import cn.callerio.news.model.config.HomeStyleConfig
import cn.callerio.news.model.home.HotFeedBean
import cn.callerio.news.model.home.HotSearchResponse
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.http.HttpRewardInfo
import cn.callerio.news.model.mytab.UserCenterDataInfo
import cn.callerio.news.model.mytab.UserCenterItemInfo
import cn.callerio.news.model.step.StepConfig
import cn.callerio.news.model.step.StepRnk
import cn.callerio.news.model.step.WithdrawList
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.model.taskcenter.TaskCenterSignInfo
import cn.callerio.news.model.taskcenter.TaskCenterTaskInfo
import cn.callerio.news.network.ZQNetUtils
import cn.callerio.news.ui.ai.ChatConfigBean
import cn.callerio.news.ui.ai.ChatResultBean
import cn.callerio.news.ui.assist.AssistList
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo
import cn.callerio.news.ui.homearticle.articledetail.local.ArticleDetailThumbsUpInfo
import cn.callerio.news.ui.homearticle.model.HomeNavInfo
import cn.callerio.news.ui.market.bean.MarketBrowseReward
import cn.callerio.news.ui.market.bean.MarketMain
import cn.callerio.news.ui.newtask.CheckInData
import cn.callerio.news.ui.newtask.CheckInResult
import cn.callerio.news.ui.newtask.ExchangeResult
import cn.callerio.news.ui.sentence.model.SentenceChannelItem
import cn.callerio.news.ui.sentence.model.SentenceImageItem
import cn.callerio.news.ui.sentence.model.SentenceModel
import cn.callerio.news.utils.sputils.YouthSpUtils

import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import java.util.ArrayList

import kotlin.Unit

import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

@Suppress("MemberVisibilityCanBePrivate")
interface ApiService {

    /**
     * Takes no parameters, so each subscription sends a bare GET and receives one parsed StepRnk
     * wrapper before completing.
     */
    @GET("v17/Step/rank.json")
    fun stepRank(): Observable<BaseResponseModel<StepRnk>>

    /**
     * Fetches the app version config as a wrapped AppVersionConfig. The request carries no
     * parameters.
     */
    @GET("v15/config/info.json")
    fun getAppConfig(): Observable<BaseResponseModel<AppVersionConfig>>


    @POST("v17/Ad/getAdCopyWrite.json")
    fun getAdCopyWrite(): Observable<BaseResponseModel<RecordDes>>


    /**
     * The leading slash makes this path resolve from the host root, as described for instance
     * below, so any path in the base URL is dropped.
     */
    @GET("/v17/Judu/getGoldChannel.json")
    fun getGoldChannel(): Observable<BaseResponseModel<List<SentenceChannelItem>>>

    @GET("/v17/Judu/getGoldImage.json")
    fun getGoldImage(@Query("catid") catid: String, @Query("count") count: Int? = null)
            : Observable<BaseResponseModel<List<SentenceImageItem>>>

    /**
     * Uses the same host-root path form as the two calls above and returns a single SentenceModel
     * rather than a list.
     */
    @GET("/v17/Judu/getGoldText.json")
    fun getGoldText(): Observable<BaseResponseModel<SentenceModel>>

    @Multipart
    @POST("v1/index/feedback/put.json")
    fun feedback(@Part file: MultipartBody.Part, @Part("type") type: RequestBody, @Part("content") content: RequestBody)
            : Observable<BaseResponseModel<java.util.ArrayList<FeedBackMessage>>>

    /**
     * 反馈详情
     * @page
     */
    @GET("v1/index/feedback/get.json")
    fun getFeedback(@Query("page") page: Int?)
            : Observable<BaseResponseModel<java.util.ArrayList<FeedBackMessage>>>


    /**
     * 收藏列表
     * @page
     *
     */
    @GET("v3/user/collect/get.json")
    fun getMyCollection(@Query("page") page: Int?, @Query("type") type: Int?)
            : Observable<ListResponseModel<java.util.ArrayList<Article>>>


    /**
     * Same path as diggPut, but sent as a GET with query parameters, and the body is parsed
     * directly into ArticleDetailThumbsUpInfo with no BaseResponseModel wrapper. thumbs_up is
     * omitted when null. source_type is sent as 0 unless given.
     */
    @GET("v5/article/digg/put.json")
    fun sendArticleDetailDigg(@Query("article_id") id: String, @Query("thumbs_up") thumbs_up: Int?, @Query("source_type") sourceType: Int = 0)
            : Observable<ArticleDetailThumbsUpInfo>


    /**
     * page_size 固定
     */
    @FormUrlEncoded
    @POST("v17/Ad/getReadDetailList.json")
    fun getReadDetailList(@Field("type") type: Int, @Field("page") page: Int? = 1, @Field("page_size") page_size: Int? = Int.MAX_VALUE)
            : Observable<BaseResponseModel<Record>>


    /**
     * 统计的第几条
     */
    @GET("v17/NewTask/recordNum.json")
    fun sendRecordNum(@Query("media_extra") mediaExtra: String = ""): Observable<BaseResponseModel<java.util.ArrayList<Void?>>>


    /**
     * 获取红包翻倍弹窗信息
     * @param type 金蛋类型
     */
    @GET("v5/Timer/info.json")
    fun rewardInfo(@Query("type") type: String? = null): Observable<BaseResponseModel<RewardGoldEgg>>

    /**
     * 签到信息
     */
    @POST("v17/TaskScoreOptimize/getSign.json")
    fun getNewSignList(
    ): Observable<BaseResponseModel<CheckInData>>

    /**
     * 签到
     */
    @POST("v17/TaskScoreOptimize/sign.json")
    fun newSign(
    ): Observable<BaseResponseModel<CheckInResult>>

    /**
     * 兑换
     */
    @POST("v17/TaskScoreOptimize/exchange.json")
    fun newTaskExchange(): Observable<BaseResponseModel<ExchangeResult>>


    /**
     * 领取金蛋(普通红包)
     * @param type 金蛋类型
     */
    @FormUrlEncoded
    @POST("v5/Timer/getReward.json")
    fun rewardGoldEggAcquire(@Field("status") status: Int, @Field("type") type: String? = null, @Field("media_extra") mediaExtra: String = "")
            : Observable<BaseResponseModel<RewardGoldEgg>>

    /**
     * 领取金蛋翻倍(普通红包)
     *
     * @param type 金蛋类型
     */
    @FormUrlEncoded
    @POST("v5/Timer/getRewardType.json")
    fun rewardGoldEggOpen(@Field("article_id") articleId: String?,
                          @Field("type") type: String? = null,
                          @Field("next_media_extra") nextMediaExtra: String? = "")
            : Observable<BaseResponseModel<RewardBean>>


    /**
     * 预加载金蛋奖励数据 (普通红包)
     */
    @FormUrlEncoded
    @POST("v5/AdDetail/highCacheShow.json")
    fun rewardPreAcquire(@Field("next_media_extra") mediaExtra: String? = "")
            : Observable<BaseResponseModel<PreAquireResult>>


    /**
     * 大转盘翻倍
     */
    @POST("v5/RotaryTable/toTurnDouble.json")
    fun toTurnDouble(): Observable<BaseResponseModel<DialogInfoConvert>>


    /**
     * 领取阅读金币
     * @param id 文章ID
     */
    @FormUrlEncoded
    @POST("v5/article/complete.json")
    fun reward(@Field("id") id: String,
               @Field("read_type") readType: String,
               @Field("next_media_extra") mediaExtra: String = ""): Observable<BaseResponseModel<RewardBean>>

    /**
     * 领取阅读金币(快手完成看视频专用)
     * @param id 文章ID
     */
    @FormUrlEncoded
    @POST("v5/article/kyComplete.json")
    fun rewardCompleteKs(@Field("id") id: String): Observable<BaseResponseModel<RewardBean>>


    /**
     * Despite the method name, the path is user/getinfo. The payload is parsed as a list of
     * ChannelItem.
     */
    @GET("v3/user/getinfo.json")
    fun getChannel(): Observable<BaseResponseModel<java.util.ArrayList<ChannelItem>>>

    /**
     * Returns the video channel list in the same ChannelItem shape as getChannel, so both can
     * share list code.
     */
    @GET("v17/user/getvideocate.json")
    fun getVideoChannel(): Observable<BaseResponseModel<java.util.ArrayList<ChannelItem>>>

    @FormUrlEncoded
    @POST("v5/alipay/withdraw.json")
    fun alipay_withdraw(@Field("type") type: Int?, @Field("username") username: String, @Field("account") account: String,
                        @Field("money") money: String, @Field("extra") extra: String): Observable<ResponseBody>




    /**
     * @param contrastData 是否被测用户  0 非  1 是
     */
    @GET("v15/config/media_config_gm.json")
    fun loadModuleMediaConfig(@Query("contrast_data") contrastData: String): Observable<BaseResponseModel<ModuleMediaConfig>>


    /**
     * A Single emits exactly one value or one error, with no completion-only case.
     */
    @GET("v17/Article/getFollowMediaList.json")
    fun articleFollowUser(@Query("is_login") isLogin: Int): Single<BaseResponseModel<ArticleFollowUserResponse>>


    /**
     * The three trailing Int? parameters default to 0, so they are sent as "0" unless the caller
     * passes null, which leaves them out. The response is parsed directly into
     * ArticleDetailConfigInfo with no wrapper.
     */
    @GET("v5/article/detail.json")
    fun fetchVideoDetail(@Query("id") id: String,
                         @Query("catid") catId: String,
                         @Query("source_type") source_type: Int?,
                         @Query("is_push") is_push: Int? = 0,
                         @Query("isFeed") isFeed: Int? = 0,
                         @Query("isBasic") isBasic: Int? = 0)
            : Observable<ArticleDetailConfigInfo>


    /**
     * Both fields are required. request_time is sent as the decimal form of the Long the caller
     * passes.
     */
    @FormUrlEncoded
    @POST("v6/user/notice/read.json")
    fun markSystemRead(@Field("id") id: String, @Field("request_time") request_time: Long)
            : Observable<RESTResult<Unit>>


    /**
     * Same shape as markSystemRead, but for a different message kind on the notification/read
     * path.
     */
    @FormUrlEncoded
    @POST("v6/user/notification/read.json")
    fun markUserRead(@Field("id") id: String, @Field("request_time") request_time: Long)
            : Observable<RESTResult<Unit>>


    /**
     * Sends action plus the caller's request_time, with the same RESTResult<Unit> result as the
     * two read calls above.
     */
    @FormUrlEncoded
    @POST("v6/user/notification/clear.json")
    fun clearMessage(@Field("action") action: String, @Field("request_time") request_time: Long)
            : Observable<RESTResult<Unit>>


    /**
     * The signature field is passed through unchanged, and the wrapped payload is parsed as a
     * single Article.
     */
    @FormUrlEncoded
    @POST("v5/article/pushContentInfo.json")
    fun pushContentInfo(@Field("signature") signature: String): Observable<BaseResponseModel<Article>>


    @FormUrlEncoded
    @POST("v17/Rvideo/videoCallback.json")
    fun videoCloseReward(@Field("action") action: String,
                         @Field("media_extra") mediaExtra: String = "",
                         @Field("next_media_extra") nextMediaExtra: String = ""
    ): Observable<BaseResponseModel<HttpRewardInfo>>


    /**
     * A parameterless POST whose wrapped payload is typed Void, so callers can rely only on the
     * wrapper fields.
     */
    @POST("v17/ad/csjShopCashbackReport.json")
    fun reportShoppingMediaClicked(): Observable<BaseResponseModel<Void>>


    /**
     * The Kotlin parameter is named id but fills the form field pageName.
     */
    @FormUrlEncoded
    @POST("v17/user/reportReadAgreement.json")
    fun reportReadAgreement(@Field("pageName") id: String): Observable<BaseResponseModel<Any>>


    /**
     * Every parameter is required, and page is sent as the caller's Int with no default.
     */
    @GET("v17/Article/getFollowList.json")
    fun followUserList(
            @Query("media_id") mediaId: String,
            @Query("type") type: Int,
            @Query("id") id: String,
            @Query("page") page: Int
    ): Observable<BaseResponseModel<List<UserFollowListModel>>>


    /**
     * All three have defaults. Calling followUser() with no arguments sends media_id empty, type=0
     * and source_type=0.
     */
    @GET("v17/Article/setFollow.json")
    fun followUser(
            @Query("media_id") mediaId: String = "",
            @Query("type") type: Int? = 0,
            @Query("source_type") sourceType: Int = 0
    ): Observable<BaseResponseModel<String>>

    /**
     * Fetches a user's home header. mediaId, type and refer are all required query values.
     */
    @GET("v17/Article/getMyHomePage.json")
    fun userHomeInfo(
            @Query("media_id") mediaId: String,
            @Query("type") type: Int,
            @Query("refer") refer: Int
    ): Observable<BaseResponseModel<UserHomeInfoModel>>

    /**
     * Fetches a page of that user's articles. The same mediaId and type as userHomeInfo select the
     * user, and articleType filters the list.
     */
    @GET("v17/Article/getHomePageList.json")
    fun userHomeList(
            @Query("media_id") mediaId: String,
            @Query("type") type: Int,
            @Query("article_type") articleType: Int,
            @Query("page") page: Int
    ): Observable<BaseResponseModel<List<Article>>>

    /**
     * A parameterless GET returning the wrapped UserType.
     */
    @GET("v17/User/getUserType.json")
    fun getUserType(): Observable<BaseResponseModel<UserType>>


    @GET
    fun directRequest(@Url url: String):Observable<BaseResponseModel<String>>

    /**
     * articleId, commentid, subid and sub_type are left out of the form when null. source_type is
     * required, and ctype is sent as 0 unless given. The raw body is returned unparsed.
     */
    @FormUrlEncoded
    @POST("v5/comment/like/put.json")
    fun commentPrise(
            @Field("article_id") articleId : String?,
            @Field("source_type") sourceType: Int, // 文章流类型
            @Field("commentid") commentId: String?, // 一级ID ，可以为空
            @Field("subid") subid: String?, // 二级ID ，可以为空
            @Field("sub_type") subType: Int?,
            @Field("ctype") ctype :Int = 0
    ): Observable<ResponseBody>

    /**
     * A parameterless POST that returns the wrapped HotShareDialog.
     */
    @POST("v17/User/contentShareReward.json")
    fun contentShareReward(): Observable<BaseResponseModel<HotShareDialog>>

    /**
     * msg is URL-encoded into the query string by Retrofit, so long input makes the URL itself
     * long. The reply is a list of ChatResultBean.
     */
    @GET("v17/Chatgpt/im.json")
    fun chatGptRequest(@Query("msg") msg:String): Observable<BaseResponseModel<List<ChatResultBean>>>


    /**
     * A parameterless GET for the tag list that pairs with chatGptRequest.
     */
    @GET("v17/Chatgpt/tagList.json")
    fun chatConfigList(): Observable<BaseResponseModel<List<ChatConfigBean>>>


    /**
     * nextMediaExtra is non-null and has no default, so the field is always present in the form.
     */
    @FormUrlEncoded
    @POST("v17/Article/getRightCorner.json")
    fun getV212HomeTitleRightData(@Field("next_media_extra") nextMediaExtra: String): Observable<BaseResponseModel<HomeTitleV212Bean>>


    /**
     * Overloads report with a different parameter list from the POST version below. Kotlin picks
     * between them by argument types. A Completable completes on a 2xx reply and does not hand any
     * parsed body to the caller. type and sub_type are omitted when null.
     */
    @GET("v17/article/userReport.json")
    fun report(@Query("article_id") article_id: String, @Query("type") type: Int?,
               @Query("sub_type") report: Int?, @Query("source_type") sourceType: Int = 0,
               @Query("ctype") ctype: Int = 0): Completable

    /**
     * The cvr_task_num default is read from YouthSpUtils.cvrTaskNum on every call, not once. If
     * that value is null, the parameter is left out of the query.
     */
    @GET("v17/SmallVideo/clickReduceTime.json")
    fun taskCenterReduceTime(@Query("next_media_extra") nextMediaExtra: String = "",
                             @Query("cvr_task_num") marketPageShowCount: Int? = YouthSpUtils.cvrTaskNum.value): Observable<BaseResponseModel<ShortVideoBox>>

    /**
     * Host-root path. fromType has no default but follows a defaulted parameter, so a Kotlin
     * caller that skips nextMediaExtra must pass fromType by name. cvr_task_num is read per call,
     * as in taskCenterReduceTime.
     */
    @FormUrlEncoded
    @POST("/v17/SmallVideo/getTreasureBox.json")
    fun requestShortVideoBox(@Field("uid") uid: String,
                             @Field("next_media_extra") nextMediaExtra: String = "",
                             @Field("from_type") fromType: String,
                             @Field("cvr_task_num") marketPageShowCount: Int? = YouthSpUtils.cvrTaskNum.value): Observable<BaseResponseModel<ShortVideoBox>>


    /**
     * Null fields are omitted. commentType and aiCommentId default to null, so they are absent
     * unless passed, while ctype is always sent (0 by default).
     */
    @FormUrlEncoded
    @POST("v2/comment/submit/put.json")
    fun postComment(@Field("article_id") articleId: String?,
                    @Field("source_type") sourceType: Int,  // 类型
                    @Field("commentid") commentId: String?,  // 一级评论ID ，一级评论可为空
                    @Field("sub_commentid") subCommentid: String?,  // 二级评论ID ，二级评论可为空
                    @Field("ruid") ruid: String?,             // 表示被回复评论用户id，为空时表示回复主评论id
                    @Field("content") content: String?,        // 评论内容
                    @Field("isnew") isNew: Int?,
                    @Field("ctype") ctype: Int = 0,
                    @Field("comment_type") commentType: String? = null,
                    @Field("ai_comment_id") aiCommentId: String? = null)
            : Observable<BaseResponseModel<ArticleComment>>


    /**
     * commentid is omitted when null. The payload is parsed as an ArrayList of ArticleComment.
     */
    @GET("v2/comment/complete/get.json")
    fun getReplyComment(@Query("article_id") articleId: String?,
                        @Query("source_type") sourceType: Int,
                        @Query("commentid") commentId: String?,
                        @Query("ctype") ctype: Int = 0)
            : Observable<BaseResponseModel<java.util.ArrayList<ArticleComment>>>


    /**
     * since_id, max_id and isnew are left out when null.
     */
    @GET("v2/comment/lists/get.json")
    fun getComment(@Query("article_id") articleId: String,
                   @Query("source_type") sourceType: Int,
                   @Query("since_id") sinceId: String?,
                   @Query("max_id") maxId: String?,
                   @Query("isnew") isNew: Int?,
                   @Query("ctype") ctype: Int = 0
    ): Observable<CommentResponse>



    /**
     * Returns the same TaskCenterTaskInfo type as getTaskCenterTaskInfoNew, but by GET on a
     * different path and with a required ab_type.
     */
    @GET("v17/NewTask/getTaskList.json")
    fun getTaskCenterTaskInfo(@Query("ab_type") ab_type: String): Observable<BaseResponseModel<TaskCenterTaskInfo>>

    /**
     * A parameterless POST variant of the task list. Its result type matches the GET above, so one
     * consumer can handle either.
     */
    @POST("v17/TaskScoreOptimize/getTaskList.json")
    fun getTaskCenterTaskInfoNew():Observable<BaseResponseModel<TaskCenterTaskInfo>>

    /**
     * The path begins with a capital V and is sent exactly as written.
     */
    @POST("V17/TaskScoreOptimize/miniExtraReward.json")
    fun miniExtraReward():Observable<BaseResponseModel<MiniExtraReward>>

    @FormUrlEncoded
    @POST("V17/TaskScoreOptimize/momentReward.json")
    fun momentReward(@Field("type") type: String): Observable<BaseResponseModel<CheckInResult>>


    /**
     * open_push has no default and sits after a defaulted parameter, so skipping nextMediaExtra
     * needs named arguments. All three values are sent.
     */
    @GET("v17/NewTask/getSign.json")
    fun getTaskCenterSignInfo(@Query("uid") uid: String,
                              @Query("next_media_extra") nextMediaExtra: String = "",
                              @Query("open_push") open_push: String)
            : Observable<BaseResponseModel<TaskCenterSignInfo>>


    /**
     * A parameterless GET whose payload is typed Void, so only the wrapper's own fields carry
     * meaning.
     */
    @GET("v17/NewTask/setShareInvite.json")
    fun setShareInvite(): Observable<BaseResponseModel<Void>>

    /**
     * action is required, and the payload is read as a Boolean.
     */
    @GET("v17/NewTask/back.json")
    fun reportTaskBack(@Query("action") action: String): Observable<BaseResponseModel<Boolean>>

    /**
     * A Maybe here emits the parsed body once. type defaults to null and is omitted from the query
     * in that case.
     */
    @GET("v17/user/eventLog.json")
    fun reportVideoEvent(@Query("action") action: String,
                         @Query("value") value: String,
                         @Query("type") type: String? = null)
            : Maybe<BaseResponseModel<JsonObject>>

    /**
     * A parameterless GET for the ad config, parsed into AppAdConfig.
     */
    @GET("v15/config/adconfig.json")
    fun getAppAdConfig(): Observable<BaseResponseModel<AppAdConfig>>

    @GET
    fun getArticleList(
        @Url url: String
        , @Query("catid") catid: String
        , @Query("op") op: Int?
        , @Query("behot_time") behot_time: Long?
        , @Query("oid") oid: String
        , @Query("video_catid") videoCatid: String
        , @Query("page") page: Int
        , @Query("sub_category") sub_category: String = "0"
    ): Observable<BaseResponseModel<ArrayList<Article>>>


    /**
     * A parameterless POST that returns a wrapped DialogInfo.
     */
    @POST("v5/Game/GameVideoReward.json")
    fun gameVideoReward(): Observable<BaseResponseModel<DialogInfo>>

    /**
     * The start half of a pair with searchEnd. Both send the same task_id and return the raw body
     * unparsed.
     */
    @FormUrlEncoded
    @POST("v5/Sousuo/adlickstart.json")
    fun searchStart(@Field("task_id")  task_id: String): Observable<ResponseBody>

    /**
     * The closing call for the searchStart pair, taking the same task_id.
     */
    @FormUrlEncoded
    @POST("v5/Sousuo/adlickend.json")
    fun searchEnd(@Field("task_id")  task_id: String): Observable<ResponseBody>

    /**
     * Opens a playStart, playStatus, playEnd group keyed by one taskId. Only playEnd parses its
     * answer.
     */
    @FormUrlEncoded
    @POST("v5/Sousuo/playStart.json")
    fun newAdlickstart(@Field("task_id") taskId: String): Observable<ResponseBody>


    /**
     * The middle step of the play group. The body comes back raw.
     */
    @FormUrlEncoded
    @POST("v5/Sousuo/playStatus.json")
    fun newBannerstatus(@Field("task_id") taskId: String): Observable<ResponseBody>

    /**
     * Unlike the other two play calls, the wrapped payload here is parsed as a string map.
     */
    @FormUrlEncoded
    @POST("v5/Sousuo/playEnd.json")
    fun newAdlickend(@Field("task_id") taskId: String): Observable<BaseResponseModel<Map<String, String>>>


    @GET
    fun getJS(@Url url: String): Observable<ResponseBody>


    /**
     * Sends the cid value as the single form field, and the payload is typed Any.
     */
    @FormUrlEncoded
    @POST("v17/GeTui/cidBind.json")
    fun getuiCidBind(@Field("cid") cid: String): Observable<BaseResponseModel<Any>>


    /**
     * 获取阅读次数
     */
    @POST("v17/Ad/getReadToday.json")
    fun getReadToday(): Observable<BaseResponseModel<ReadSchedule>>


    /**
     * 查询小游戏药丸
     */
    @POST("v5/mission/snatch_red.json")
    fun snatch_red(): Observable<ResponseBody>


    /**
     * 金币开启加速器
     */
    @POST("v5/user/signature.json")
    fun signature(): Observable<ResponseBody>


    /**
     * The Kotlin parameter isNew fills the form field named new, and defaults to 1.
     */
    @FormUrlEncoded
    @POST("v17/User/newUserRedText.json")
    fun newcomerLoginReward(@Field("new") isNew: Int = 1): Observable<BaseResponseModel<DialogTextBean>>


    /**
     *  文章分享接口
     */
    @FormUrlEncoded
    @POST("v6/article/share/put.json")
    fun articleShare(@Field("article_id") appId: String,
                     @Field("stype") accessToken: String,
                     @Field("from") telecom: Int,
                     @Field("new_user") newUser: Int,
                     @Field("source_type") sourceType: Int,
                     @Field("category") category: String,
                     @Field("ctype") ctype: Int?): Observable<BaseResponseModel<NavDialogInfo>>


    /**
     * A parameterless GET that returns a list of HomeNavInfo.
     */
    @GET("v17/User/getActivityConf.json")
    fun homeFloatWindowInfo(): Observable<BaseResponseModel<List<HomeNavInfo>>>


    /**
     *  进入搜索框  自动填写内容
     */
    @GET("v3/search/suggest.json")
    fun searchSuggest(): Single<HotSearchResponse>

    /**
     * Host-root path. id is the only field, and the payload is typed Any.
     */
    @FormUrlEncoded
    @POST("/v17/User/revokeCancel.json")
    fun logoutCancel(@Field("id") id: String): Observable<BaseResponseModel<Any>>

    /**
     *  注册 设置 接口
     */
    @FormUrlEncoded
    @POST("v3/user/log/config.json")
    fun registerUser(@Field("clientudid") clientudid: String, @Field("mc") mc: String, @Field("resolution") resolution: String,
                     @Field("device_brand") device_brand: String, @Field("szlm_ddid") szlm_ddid: String,
                     @Field("androidid") androidid: String): Observable<Map<String, String>>


    /**
     *  绑定微信
     */
    @FormUrlEncoded
    @POST("v5/wechat/binding5.json")
    fun bindWx(@Field("type") type: Int?, @Field("appid") appid: String, @Field("code") code: String): Observable<BaseResponseModel<Map<String, String>>>


    /**
     * A parameterless GET for the home content config.
     */
    @GET("v15/config/content.json")
    fun getHomeContentConfig(): Observable<BaseResponseModel<HomeContentConfig>>

    /**
     * A parameterless GET for the home style config, a sibling of the one above.
     */
    @GET("v15/config/style.json")
    fun getHomeStyleConfig(): Observable<BaseResponseModel<HomeStyleConfig>>

    /**
     * A parameterless GET that returns the wrapped ShareReadRemindBean.
     */
    @GET("v17/User/shareReadRemind.json")
    fun shareReadRemind(): Observable<BaseResponseModel<ShareReadRemindBean>>

    /**
     * Host-root path. nextMediaExtra is required and sent as a query value.
     */
    @GET("/v5/article/getSmallVidoeGoldenEgg.json")
    fun smallVideoGoldenEggCircle(@Query("next_media_extra") nextMediaExtra: String): Observable<BaseResponseModel<AcceptEggRewardModel>>

    /**
     *  领取奖励
     */
    @FormUrlEncoded
    @POST("v17/Ad/getReward.json")
    fun getReward(@Field("reward_type") type: Int): Observable<BaseResponseModel<DialogInfo>>

    /**
     * Both type and page are omitted from the query when null, so a call with two nulls sends only
     * the path.
     */
    @GET("v2/user/exchange/lists.json")
    fun getExchangeRecords(@Query("type") type: Int?, @Query("page") page: Int?): Observable<BaseResponseModel<java.util.ArrayList<ExchangeRecords>>>

    /**
     * appid is a required query value, and the payload is parsed as Money.
     */
    @GET("v6/withdraw/payMethodList.json")
    fun payMethodList(@Query("appid") appid: String): Observable<BaseResponseModel<Money>>

    /**
     * The Kotlin parameter money fills the field score. score, type and draw_type are dropped when
     * null. draw_delay is sent as 0 unless given.
     */
    @FormUrlEncoded
    @POST("v17/UserRed/withDraw.json")
    fun withDrawNew(@Field("score") money: Int?,
                    @Field("type") type: Int?,
                    @Field("username") username: String,
                    @Field("draw_type") draw_type: Int?,
                    @Field("draw_delay") draw_delay: Int? = 0): Observable<BaseResponseModel<WithDrawRedPacketResult>>

    /**
     * Returns the raw body. Any of the three fields is omitted when its value is null, and score
     * travels as a string.
     */
    @FormUrlEncoded
    @POST("v17/UserRed/bonusWithdraw.json")
    fun wechatWithdrawNew(@Field("type") type: Int?, @Field("username") username: String?, @Field("score") score: String?): Observable<ResponseBody>


    /**
     * All fields except type are non-null. The reply is returned raw for the caller to parse.
     */
    @FormUrlEncoded
    @POST("v5/wechat/withdraw2.json")
    fun wechat_withdraw(@Field("type") type: Int?, @Field("username") username: String, @Field("money") money: String,
                        @Field("extra") extra: String): Observable<ResponseBody>


    /**
     * Host-root path. The product id travels as the shop_product_id query value.
     */
    @GET("/v2/comment/lists/get/product.json")
    fun commentForProduct(@Query("shop_product_id") productId: String): Observable<BaseResponseModel<LittleProductModel>>


    /**
     * ids goes as one form value, so the caller does any joining of several ids before the call.
     */
    @FormUrlEncoded
    @POST("v3/article/shows.json")
    fun articleShow(@Field("ids") ids: String, @Field("catid") catId: String, @Field("from") from: String): Observable<BaseResponseModel<Unit>>


    /**
     * Every field is required. ctype defaults to 0, and the reply is returned raw.
     */
    @FormUrlEncoded
    @POST("V3/Comment/reportComment.json ")
    fun reportComment(@Field("article_id") articleId: String,
                      @Field("source_type") sourceType: Int,
                      @Field("commentid") commentId: String,    //  可能是 一级ID
                      @Field("commentid_sec") commentidSec: String, //  二级ID
                      @Field("oper") oper: Int,
                      @Field("type") type: Int,                   // 1 文章评论 2 小视频评论
                      @Field("ctype") ctype: Int = 0
    ): Observable<ResponseBody>


    /**
     * type and taskId are omitted when null. behavior_log is always sent and is empty unless
     * given.
     */
    @FormUrlEncoded
    @POST("v5/nameless/behaviorLog.json")
    fun reportBrowseMethodLog(@Field("type") type: String?, @Field("task_id") taskId: String?, @Field("behavior_log") behaviorLog: String = ""): Observable<BaseResponseModel<Boolean>>

    /**
     * Same path as adlickstart, but the reply is parsed into a nullable BrowseTaskDetail instead
     * of a raw body.
     */
    @FormUrlEncoded
    @POST("v5/nameless/adlickstart.json")
    fun reportBrowseTaskStart(@Field("task_id") taskId: String?): Observable<BaseResponseModel<BrowseTaskDetail?>>

    /**
     * 公共页面完成上报
     * @param taskId String
     * @param pageStay Int
     * @param pageClick Int
     * @param pageSlide Int
     */
    @FormUrlEncoded
    @POST("v5/nameless/bannerstatus.json")
    fun reportBrowseTaskPageComplete(
        @Field("task_id") taskId: String?,
        @Field("page_stay") pageStay: Int = 0,
        @Field("page_click") pageClick: Int = 0,
        @Field("page_slide") pageSlide: Int = 0
    ): Observable<BaseResponseModel<BrowseTaskStatus?>>

    /**
     * Same path as adlickend. task_click and task_click_num default to 0 and are always sent.
     * task_from is sent only when non-null.
     */
    @FormUrlEncoded
    @POST("v5/nameless/adlickend.json")
    fun reportBrowseTaskCompleted(
        @Field("task_id") taskId: String?, @Field("task_click") click: Int = 0,
        @Field("task_click_num") clickCount: Int = 0,
        @Field("task_from") taskFrom: String? = null
    ): Observable<BaseResponseModel<BrowseTaskAward?>>


    /**
     * 广告点击统计
     * @param marketTask String
     * @param state String
     * @param userAgent String
     * @param macAddress String
     * @param taskScene String
     */
    @FormUrlEncoded
    @POST("v17/IntegralWall/postClick.json")
    fun reportMarketTaskClick(
        @Field("market_task") marketTask: String,
        @Field("state") state: String,
        @Field("user_agent") userAgent: String,
        @Field("mac_address") macAddress: String,
        @Field("task_scene") taskScene: String = "",
    ): Observable<BaseResponseModel<Boolean?>>

    /**
     * 广告曝光统计
     * @param marketTask String
     * @param userAgent String
     * @param macAddress String
     * @param taskScene String
     */
    @FormUrlEncoded
    @POST("v17/IntegralWall/postExposure.json")
    fun reportMarketTaskExposure(
        @Field("market_task") marketTask: String,
        @Field("user_agent") userAgent: String,
        @Field("mac_address") macAddress: String,
        @Field("task_scene") taskScene: String = "",
    ): Observable<BaseResponseModel<Boolean?>>


    /**
     * 广告下载统计
     * @param marketTask String
     * @param userAgent String
     * @param macAddress String
     * @param taskScene String
     */
    @FormUrlEncoded
    @POST("v17/IntegralWall/postDownload.json")
    fun reportMarketTaskInstall(
        @Field("market_task") marketTask: String?,
        @Field("user_agent") userAgent: String,
        @Field("mac_address") macAddress: String,
        @Field("task_scene") taskScene: String = "",
    ): Observable<BaseResponseModel<Boolean?>>


    /**
     * 广告安装统计上报
     * @param marketTasks String
     * @param taskScene String
     */
    @FormUrlEncoded
    @POST("v17/IntegralWall/postInstall.json")
    fun reportMarketTaskInstallList(
        @Field("market_tasks") marketTasks: String,
        @Field("task_scene") taskScene: String = "",
    ): Observable<BaseResponseModel<Boolean?>>


    /**
     * 广告完成统计
     * @param marketTask String
     * @param userAgent String
     * @param macAddress String
     * @param taskScene String
     */
    @FormUrlEncoded
    @POST("v17/IntegralWall/postComplete.json")
    fun reportMarketTaskComplete(
        @Field("market_task") marketTask: String,
        @Field("user_agent") userAgent: String,
        @Field("mac_address") macAddress: String,
        @Field("task_scene") taskScene: String = "",
    ): Observable<BaseResponseModel<Boolean?>>

    /**
     * 点击支付宝
     */
    @POST("v6/withdraw/aliBindClickStat.json")
    fun aliBindClickStat(): Observable<BaseResponseModel<Void?>>


    @GET
    fun cityList(@Url url: String): Observable<List<CityModel?>>


    /**
     * A parameterless GET that returns the wrapped ArticleDetailsBean.
     */
    @GET("v17/Article/getAddtionalData.json")
    fun getAddtionalData(): Observable<BaseResponseModel<ArticleDetailsBean>>


    /**
     * A parameterless POST for the feed card info.
     */
    @POST("v17/FeedCard/getCardInfo.json")
    fun requestBusinessFeedCard(): Observable<BaseResponseModel<BusinessFeedCard>>

    /**
     * Host-root path, like the two CashRed calls after it.
     */
    @GET("/v17/CashRed/getWatchAdData.json")
    fun requestBrowseAdConfig(): Observable<BaseResponseModel<SimpleMobRoi10Config>>

    /**
     * Despite its set-style name, it is a parameterless GET whose payload is TaskCenterItemInfo.
     */
    @GET("/v17/CashRed/setAdCounts.json")
    fun requestSimpleSetAdCounts(): Observable<BaseResponseModel<TaskCenterItemInfo>>

    /**
     * A host-root GET for the ad-count data, parsed as SimpleTaskData.
     */
    @GET("/v17/CashRed/getAdCountsData.json")
    fun requestCaseRedSimpleAdConfig(): Observable<BaseResponseModel<SimpleTaskData>>


    /**
     * Host-root path. The five nullable Int and String fields are omitted when null. media_extra
     * is sent empty by default. The result type matches requestSimpleSetAdCounts.
     */
    @FormUrlEncoded
    @POST("/v17/CashRed/sendWatchAdReward.json")
    fun requestBrowseAdReward(@Field("id") id: Int?,
                              @Field("score") score: Int?,
                              @Field("reward_action") reward_action: String?,
                              @Field("extra_score") extra_score: Int?,
                              @Field("extra_reward_action") extra_reward_action: String?,
                              @Field("media_extra") mediaExtra: String? = ""): Observable<BaseResponseModel<TaskCenterItemInfo>>

    /**
     * 首页去领取
     */
    @POST("v5/Nameless/getAwardBrowseTaskList.json")
    fun requestBrowseTask(): Observable<BaseResponseModel<BrowseTaskList>>

    /**
     *  赚钱任务!!!
     */
    @POST("v5/NewRedKanKan/getList.json")
    fun requestBrowseEarnData(): Observable<BaseResponseModel<BrowseEarnTask>>


    /**
     * 首页打开赚钱任务页面！
     */
    @FormUrlEncoded
    @POST("v17/UserRed/getDialogConf.json")
    fun requestIsShowBrowseDialog(@Field("is_login") is_login: Int): Observable<BaseResponseModel<BrowseEarnState>>

    /**
     * 浏览任务 领取规则!!!
     */
    @POST("v5/NewRedKanKan/getListSign.json")
    fun requestBrowseRewardData(): Observable<BaseResponseModel<BrowseEarnTask>>


    /**
     * 浏览任务 领取任务规则!!!
     */
    @FormUrlEncoded
    @POST("v5/NewRedKanKan/adlickstartSign.json")
    fun requestBrowseRewardRule(@Field("task_id") taskId: String): Observable<BaseResponseModel<BrowseEarnData>>

    /**
     * 浏览任务 领取奖励
     */
    @FormUrlEncoded
    @POST("v5/NewRedKanKan/adlickendSign.json")
    fun requestBrowseRewardReward(@Field("task_id") taskId: String): Observable<BaseResponseModel<BrowseEarnReward>>

    /**
     * LiuLan and liuLan differ only in letter case, which Kotlin treats as two separate methods.
     * This one POSTs with no body to a different path.
     */
    @POST("v5/LiuLan/ts.json")
    fun LiuLan(): Observable<BaseResponseModel<ShareC>>

    /**
     * data is a single form value. The reply is parsed as a ListResponseModel whose list elements
     * are typed Void.
     */
    @FormUrlEncoded
    @POST("v6/ad/census.json")
    fun adCensus(@Field("data") data: String): Observable<ListResponseModel<List<Void>>>

    /**
     * Same path as reportBrowseTaskCompleted, but it sends only task_id and reads the payload as a
     * string map.
     */
    @FormUrlEncoded
    @POST("v5/nameless/adlickend.json")
    fun adlickend(@Field("task_id") taskId: String): Observable<BaseResponseModel<Map<String, String>>>

    /**
     * Same path as reportBrowseTaskStart, with the reply left raw.
     */
    @FormUrlEncoded
    @POST("v5/nameless/adlickstart.json")
    fun adlickstart(@Field("task_id") taskId: String): Observable<ResponseBody>

    /**
     * The Kotlin parameter ids fills the form field aid.
     */
    @FormUrlEncoded
    @POST("v5/ads/read.json")
    fun ads_read(@Field("aid") ids: String): Observable<BaseResponseModel<Unit>>

    /**
     * ids is sent as one form value under the field ids.
     */
    @FormUrlEncoded
    @POST("v5/ads/shows.json")
    fun ads_shows(@Field("ids") ids: String): Observable<BaseResponseModel<Unit>>

    /**
     * id is the only field, and the payload type is Unit.
     */
    @FormUrlEncoded
    @POST("v17/Menu/appUpdateActive.json")
    fun appUpdateActive(@Field("id") id: String): Observable<BaseResponseModel<Unit>>

    /**
     * A parameterless POST that returns a wrapped RedPacketModel.
     */
    @POST("v6/user/apprentice_red.json")
    fun apprenticeRed(): Observable<BaseResponseModel<RedPacketModel>>

    @FormUrlEncoded
    @POST
    fun articleComment(@Url url: String, @Field("id") articleId: String)
            : Observable<BaseResponseModel<ArrayList<ArticleComment>>>

    /**
     * All three query values are required. A Single delivers one list or one error.
     */
    @GET("v17/Article/getFollowArticleList.json")
    fun articleFollowList(@Query("page") page: Int, @Query("flag") flag: Int, @Query("is_login") isLogin: Int)
            : Single<BaseResponseModel<List<Article>>>

    @FormUrlEncoded
    @POST
    fun articleRelated(@Url url: String,
                       @Field("id") articleId: String,
                       @Field("source_type") source_type: Int? = 0,
                       @Field("page") page: Int? = 1,
                       @Field("page_size") page_size: Int? = 8)
            : Observable<BaseResponseModel<ArrayList<Feed>>>

    /**
     * A parameterless POST that returns a list of Article.
     */
    @POST("v6/article/top2.json")
    fun articleTop(): Observable<BaseResponseModel<List<Article>>>

    /**
     * A parameterless GET that returns a single Article rather than a list.
     */
    @GET("v17/topic/floatTopic.json")
    fun articleTopic(): Observable<BaseResponseModel<Article>>

    /**
     * Both id and rid are required form values.
     */
    @FormUrlEncoded
    @POST("v6/article/push/end.json")
    fun article_push_end(@Field("id") id: String, @Field("rid") rid: String): Observable<BaseResponseModel<Unit>>

    /**
     * Same path as reportBrowseTaskPageComplete, but sends only task_id with no page_* fields, and
     * the reply stays raw.
     */
    @FormUrlEncoded
    @POST("v5/nameless/bannerstatus.json")
    fun bannerstatus(@Field("task_id") taskId: String): Observable<ResponseBody>

    /**
     * A parameterless GET that returns a wrapped BindInviteCodeBean.
     */
    @GET("v6/User/bind_score.json")
    fun bindInviteCodeText(): Observable<BaseResponseModel<BindInviteCodeBean>>

    /**
     * Both fields are required. A successful reply is parsed into UserInfo.
     */
    @FormUrlEncoded
    @POST("v6/user/mobile/register/new.json")
    fun bindMobile(@Field("mobile") mobile: String, @Field("code") code: String): Observable<BaseResponseModel<UserInfo>>

    /**
     * Returns the same BindInviteCodeBean type as bindInviteCodeText, from a different path.
     */
    @GET("v6/User/bind_official.json")
    fun bindOfficialInviteCode(): Observable<BaseResponseModel<BindInviteCodeBean>>

    /**
     * Host-root path. Each nullable Int is omitted when null, so the form can end up with no
     * fields at all.
     */
    @FormUrlEncoded
    @POST("/v5/Article/bonusComplete.json")
    fun bonusComplete(@Field("browse_guide_show_count") browseGuideShowCount: Int?,
                      @Field("share_guide_num") shareGuideNum: Int?): Observable<BaseResponseModel<BonusComplete>>

    /**
     * Closes the browseStart call for the same id and also carries reward_type. The reply is raw.
     */
    @FormUrlEncoded
    @POST("v5/task/browse_end.json")
    fun browseEnd(@Field("id") id: String, @Field("reward_type") reward_type: String): Observable<ResponseBody>

    /**
     * Opens the browse pair. Only id is sent.
     */
    @FormUrlEncoded
    @POST("v5/task/browse_start.json")
    fun browseStart(@Field("id") id: String): Observable<ResponseBody>

    /**
     * A parameterless POST that returns a wrapped HttpDialogRewardInfo.
     */
    @POST("v17/TaskScoreOptimize/browseTaskReward.json")
    fun browseTaskReward(): Observable<BaseResponseModel<HttpDialogRewardInfo>>

    /**
     * mobile is the only field, and the payload is read as a string map.
     */
    @FormUrlEncoded
    @POST("v3/user/check/mobile.json")
    fun checkPassword(@Field("mobile") mobile: String): Observable<BaseResponseModel<Map<String, String>>>

    /**
     * The POST variant of checkPassword with no form fields, so the request body is empty.
     */
    @POST("v3/user/check/user/mobile.json")
    fun checkPasswordByUid(): Observable<BaseResponseModel<Map<String, String>>>

    /**
     * Clears through the v17 Article path and returns a string payload. It is separate from
     * clearHistory below.
     */
    @GET("v17/Article/clearHistory.json")
    fun clearArticleHistory(): Observable<BaseResponseModel<String>>

    /**
     * A second history-clearing endpoint on another path. Its payload is typed Void.
     */
    @GET("v6/clear/history.json")
    fun clearHistory(): Observable<BaseResponseModel<Void>>

    /**
     * A parameterless POST with a raw reply.
     */
    @POST("v17/UserRed/doCard.json")
    fun clockIn(): Observable<ResponseBody>

    /**
     * All three values are required strings and are sent as typed.
     */
    @FormUrlEncoded
    @POST("v5/count/start/put.json")
    fun collect_start(@Field("phone_version") phone_version: String,
                      @Field("phone_network") phone_network: String,
                      @Field("client_version") client_version: String): Observable<BaseResponseModel<Unit>>

    /**
     * A parameterless POST whose whole body, not a wrapper, is read as a string map.
     */
    @POST("v6/count/active.json")
    fun countActive(): Observable<Map<String, String>>

    /**
     * All five identifiers are required and sent as form fields. The reply is a wrapped
     * SystemInitModel, the same type that init returns.
     */
    @FormUrlEncoded
    @POST("v6/count/start.json")
    fun countStart(@Field("device_id") device_id: String,
                   @Field("uid") uid: String,
                   @Field("szlm_ddid") szlm_ddid: String,
                   @Field("androidid") androidid: String,
                   @Field("imei") imei: String): Observable<BaseResponseModel<SystemInitModel>>

    /**
     * Capital-V path, sent as written. It returns the same reward type as browseTaskReward.
     */
    @POST("V17/TaskScoreOptimize/dailyLotteryReward.json")
    fun dailyLotteryReward(): Observable<BaseResponseModel<HttpDialogRewardInfo>>

    /**
     * Same path as sendArticleDetailDigg, but as a form POST whose reply parses into
     * ArticleDetailConfigInfo. type defaults to null and is omitted unless set.
     */
    @FormUrlEncoded
    @POST("v5/article/digg/put.json")
    fun diggPut(@Field("article_id") article_id: String,
                @Field("thumbs_up") thumbs_up: Int?,
                @Field("source_type") sourceType: Int = 0,
                @Field("type") type: Int? = null): Observable<ArticleDetailConfigInfo>

    /**
     * email is always present in the form, empty by default.
     */
    @FormUrlEncoded
    @POST("v17/User/downloadUserData.json")
    fun downloadUserData(@Field("email") email: String = ""): Observable<BaseResponseModel<String>>

    /**
     * source_type and type default to 0 and are dropped if passed as null. server_data defaults to
     * an empty field.
     */
    @FormUrlEncoded
    @POST("v5/article/favorite/put.json")
    fun favorite(@Field("article_id") articleId: String,
                 @Field("source_type") sourceType: Int? = 0,
                 @Field("type") type: Int? = 0,
                 @Field("server_data") server_data: String = ""): Observable<BaseResponseModel<Void>>

    /**
     * The URL default calls ZQNetUtils.getServerV16Url() on every call, so it follows that value
     * at call time, unlike the base URL. A Java caller must pass url.
     */
    @FormUrlEncoded
    @POST
    fun getArticleContent(@Field("id") article_id: String,
                          @Field("signature") signature: String,
                          @Field("server_data") server_data: String,
                          @Url url: String = ZQNetUtils.getServerV16Url() + "/v16/api/content/article/content")
            : Observable<BaseResponseModel<ArticleDetailHttpInfo>>

    /**
     * Both fields are required. The reply parses into BindAlipayTask.
     */
    @FormUrlEncoded
    @POST("V5/Alipay/authCallback.json")
    fun getAuthCallback(@Field("alipayUid") alipayUid: String, @Field("authCode") authCode: String)
            : Observable<BaseResponseModel<BindAlipayTask>>

    /**
     * A parameterless POST for the auth parameters. Its result would feed the two fields of
     * getAuthCallback.
     */
    @POST("V5/Alipay/getAuthParams.json")
    fun getAuthParams(): Observable<BaseResponseModel<AlipayParamsTask>>

    /**
     * source is a required query value.
     */
    @GET("v14/JlVideo/getDialogInfo.json")
    fun getDialogInfo(@Query("source") source: String): Observable<BaseResponseModel<DialogInfo>>

    /**
     * page is omitted when null. The list comes back as an ArrayList of Article.
     */
    @GET("v17/Article/getHistoryList.json")
    fun getHistoryList(@Query("page") page: Int?): Observable<BaseResponseModel<ArrayList<Article>>>

    /**
     * newPopNum is a required Int, sent as new_pop_num.
     */
    @GET("v17/NewUser/backPoint.json")
    fun getHomeExit(@Query("new_pop_num") newPopNum: Int): Observable<BaseResponseModel<HomeExitModel>>

    /**
     * A parameterless GET for the data behind the user tab.
     */
    @GET("v15/user/userdata.json")
    fun getMyTabData(): Observable<BaseResponseModel<UserCenterDataInfo>>

    /**
     * Unlike fetchVideoDetail, is_push here is a String and always sent. server_data goes as an
     * empty value by default. The reply has no wrapper.
     */
    @GET("v5/article/info.json")
    fun getNewArticleDetail(@Query("id") id: String,
                            @Query("source_type") sourceType: Int,
                            @Query("catid") catId: String,
                            @Query("is_push") isPush: String,
                            @Query("server_data") server_data: String = ""): Observable<ArticleDetailConfigInfo>

    /**
     * Both query values are required. The payload parses into RedPacketMoney.
     */
    @GET("v17/UserRed/getNewUserRedPaymendList.json")
    fun getNewUserRedPaymendList(@Query("appid") appid: String, @Query("next_media_extra") nextMediaExtra: String)
            : Observable<BaseResponseModel<RedPacketMoney>>

    /**
     * model and ua are posted together. The reply is a string map.
     */
    @FormUrlEncoded
    @POST("v17/Article/getUserAgent.json")
    fun getUA(@Field("model") model: String, @Field("ua") ua: String): Observable<BaseResponseModel<Map<String, String>>>

    /**
     * from defaults to null, so a bare call sends no query string.
     */
    @GET("v3/user/userinfo.json")
    fun getUserInfo(@Query("from") from: String? = null): Observable<BaseResponseModel<UserInfo>>

    /**
     * Host-root path. The Kotlin parameter type fills the form field action.
     */
    @FormUrlEncoded
    @POST("/v5/Article/getVideoReward.json")
    fun getVideoReward(@Field("action") type: String): Observable<BaseResponseModel<DialogInfoConvert>>

    /**
     * The article id is the single required field.
     */
    @FormUrlEncoded
    @POST("v17/task/goldenEggs.json")
    fun goldenEggs(@Field("article_id") article_id: String): Observable<BaseResponseModel<FeedRedPackageResponse>>

    /**
     * limit defaults to null and is then left out of the query.
     */
    @GET("v15/Article/hot_lists.json")
    fun hotRankList(@Query("type") type: Int, @Query("limit") limit: Int? = null): Observable<BaseResponseModel<List<HotFeedBean>>>

    /**
     * The Kotlin parameter index fills the form field init, and defaults to "0".
     */
    @FormUrlEncoded
    @POST("/v5/Article/iconBonus.json")
    fun iconBonus(@Field("init") index: String = "0"): Observable<BaseResponseModel<IconBonusModel>>

    /**
     * androidid is the only field. The reply shares its SystemInitModel type with countStart.
     */
    @FormUrlEncoded
    @POST("v6/system/init.json")
    fun init(@Field("androidid") androidid: String): Observable<BaseResponseModel<SystemInitModel>>

    /**
     * banner_ids goes as one form value, so any joining happens in the caller.
     */
    @FormUrlEncoded
    @POST("v17/Callback/kankanzuanReport.json")
    fun kankanzuanReport(@Field("banner_ids") banner_ids: String): Observable<BaseResponseModel<Any>>

    /**
     * Returns the same Version type as update, from a different path.
     */
    @POST("v17/Menu/appLatestVersion.json")
    fun lastVersion(): Observable<BaseResponseModel<Version>>

    /**
     * The case-differing twin of LiuLan. It posts task_id and reads a reward dialog payload.
     */
    @FormUrlEncoded
    @POST("v5/LiuLan/callback.json")
    fun liuLan(@Field("task_id") id: String): Observable<BaseResponseModel<HttpDialogRewardInfo>>

    /**
     * topic_id is the single form field.
     */
    @FormUrlEncoded
    @POST("v17/topic/info.json")
    fun loadTopicDetail(@Field("topic_id") topic_id: String): Observable<BaseResponseModel<TopicDetailTaskData>>

    /**
     * Every field is nullable, and each null one is omitted. A call with only mobile and code
     * sends exactly those two fields.
     */
    @FormUrlEncoded
    @POST("v3/user/mobile/login.json")
    fun loginByPhone(@Field("mobile") mobile: String?,
                     @Field("password") password: String?,
                     @Field("code") code: String?,
                     @Field("inviteCode") inviteCode: String?,
                     @Field("validate") validate: String?): Observable<BaseResponseModel<UserInfo>>

    /**
     * platform is omitted if null. If that happens, the form has no fields.
     */
    @FormUrlEncoded
    @POST("v3/user/logout/put.json")
    fun logout(@Field("platform") platform: String?): Observable<BaseResponseModel<Unit>>

    /**
     * A parameterless GET for NewPackage.
     */
    @GET("v14/user/newPackage.json")
    fun newPackage(): Observable<BaseResponseModel<NewPackage>>

    /**
     * A parameterless GET whose reply uses RESTResult rather than BaseResponseModel.
     */
    @GET("v6/clear/newuser.json")
    fun newUser(): Observable<RESTResult<Unit>>

    /**
     * Host-root path. The clipboard text is sent as one form value.
     */
    @FormUrlEncoded
    @POST("/v6/count/newUserBind.json")
    fun newUserBind(@Field("clipboard") clipboard: String): Observable<BaseResponseModel<Any>>

    /**
     * A parameterless GET for the newcomer guide config.
     */
    @GET("v17/User/userGuideConf.json")
    fun newcomerGuideConfig(): Observable<BaseResponseModel<NewcomerGuide>>

    /**
     * Host-root path. Unlike payMethodList, appid goes in a form body, and the reply is
     * NewWithDrawData.
     */
    @FormUrlEncoded
    @POST("/v17/UserRed/getBonusPaymentList.json")
    fun payMethodListNew(@Field("appid") appid: String): Observable<BaseResponseModel<NewWithDrawData>>

    /**
     * A parameterless GET that returns a list of HomePopup.
     */
    @GET("v6/popup/get2.json")
    fun popup(): Observable<BaseResponseModel<List<HomePopup>>>

    /**
     * The Kotlin parameter click fills the field onClick. All five values are required.
     */
    @FormUrlEncoded
    @POST("v6/popup/popupBannerCount.json")
    fun popupBannerCount(@Field("type") type: Int,
                         @Field("id") id: String,
                         @Field("show") show: Int,
                         @Field("onClick") click: Int,
                         @Field("close") close: Int): Observable<BaseResponseModel<Any>>

    /**
     * second and type are each omitted when null.
     */
    @FormUrlEncoded
    @POST("v5/user/stay.json")
    fun readTime(@Field("second") second: Long?, @Field("type") type: Int?): Observable<BaseResponseModel<Unit>>

    /**
     * This path has no .json suffix and is sent exactly as written.
     */
    @GET("v17/Step/redCountImprove3AipuNewUserBonus")
    fun redCountImprove3AipuNewUserBonus(): Observable<BaseResponseModel<StepRnk>>

    /**
     * A parameterless POST that returns a wrapped FeedRedPackageResult.
     */
    @POST("v5/article/red_packet_188.json")
    fun red_packet_188(): Observable<BaseResponseModel<FeedRedPackageResult>>

    /**
     * A Completable that completes on a 2xx reply without exposing a parsed body.
     */
    @FormUrlEncoded
    @POST("v15/Article/relatedClick.json")
    fun relatedClick(@Field("source_id") source_id: String,
                     @Field("source_type") sourceType: Int,
                     @Field("target_id") target_id: String): Completable

    /**
     * The POST overload of report. It sends only article_id in a form body, while the GET overload
     * uses a query string.
     */
    @FormUrlEncoded
    @POST("v1/article/report/put.json")
    fun report(@Field("article_id") articleId: String): Observable<BaseResponseModel<Unit>>

    /**
     * The Kotlin parameter marketTaskId fills the field id. task_scene is sent empty by default.
     */
    @FormUrlEncoded
    @POST("v17/IntegralWall/postBrowse.json")
    fun reportMarketTaskBrowseComplete(@Field("id") marketTaskId: String,
                                       @Field("task_scene") taskScene: String = ""): Observable<BaseResponseModel<MarketBrowseReward>>

    /**
     * Host-root path. support_wechat is always sent and is 0 unless given.
     */
    @FormUrlEncoded
    @POST("/v5/Nameless/getFeedBrowseTaskList.json")
    fun requestBillingBrowseTask(@Field("index") index: Int,
                                 @Field("support_wechat") supportWeChat: Int = 0): Observable<BaseResponseModel<BrowseTaskList>>

    /**
     * The end step of the NewRedKanKan adlickstart, bannerstatus, adlickend group, keyed by the
     * same taskId.
     */
    @FormUrlEncoded
    @POST("v5/NewRedKanKan/adlickend.json")
    fun requestBrowseEarnReward(@Field("task_id") taskId: String): Observable<BaseResponseModel<BrowseEarnReward>>

    /**
     * The start step of that group, returning BrowseEarnData.
     */
    @FormUrlEncoded
    @POST("v5/NewRedKanKan/adlickstart.json")
    fun requestBrowseEarnRule(@Field("task_id") taskId: String): Observable<BaseResponseModel<BrowseEarnData>>

    /**
     * The status step between start and end, returning BrowseEarnStatus.
     */
    @FormUrlEncoded
    @POST("v5/NewRedKanKan/bannerstatus.json")
    fun requestBrowseEarnStatus(@Field("task_id") taskId: String): Observable<BaseResponseModel<BrowseEarnStatus>>

    /**
     * locked is always sent and defaults to 0. The reply is a MarketMain.
     */
    @FormUrlEncoded
    @POST("v17/IntegralWall/getTask.json")
    fun requestMarketTask(@Field("user_agent") userAgent: String,
                          @Field("mac_address") macAddress: String,
                          @Field("locked") locked: Int = 0): Observable<BaseResponseModel<MarketMain>>

    /**
     * Returns the same MarketMain type as requestMarketTask. task_scene is sent empty unless
     * given.
     */
    @FormUrlEncoded
    @POST("v17/IntegralWall/postReceiveAward.json")
    fun requestMarketTaskAward(@Field("market_task") marketTask: String,
                               @Field("user_agent") userAgent: String,
                               @Field("mac_address") macAddress: String,
                               @Field("task_scene") taskScene: String = ""): Observable<BaseResponseModel<MarketMain>>

    /**
     * Shares its fields and default locked=0 with requestMarketTask, on a different path.
     */
    @FormUrlEncoded
    @POST("v17/IntegralWall/index.json")
    fun requestMarketTaskList(@Field("user_agent") userAgent: String,
                              @Field("mac_address") macAddress: String,
                              @Field("locked") locked: Int = 0): Observable<BaseResponseModel<MarketMain>>

    /**
     * Same fields as the two calls above, but the reply parses into AssistList.
     */
    @FormUrlEncoded
    @POST("v17/IntegralWall/cvrTaskIndex.json")
    fun requestMarketTasks(@Field("user_agent") userAgent: String,
                           @Field("mac_address") macAddress: String,
                           @Field("locked") locked: Int = 0): Observable<BaseResponseModel<AssistList>>

    /**
     * A parameterless POST with an Any payload.
     */
    @POST("v17/UserRed/updateRedBackShow.json")
    fun requestReportUserReturn(): Observable<BaseResponseModel<Any>>

    /**
     * action is the single form field.
     */
    @FormUrlEncoded
    @POST("v17/NewTask/setAddNewUserTask.json")
    fun rewardTimerTask(@Field("action") action: String): Observable<BaseResponseModel<Any>>

    /**
     * page is omitted when null, while word is always sent and URL-encoded.
     */
    @GET("v3/search/article.json")
    fun search(@Query("word") word: String, @Query("page") page: Int?): Observable<BaseResponseModel<ArrayList<Article>>>

    /**
     * Same GET path as searchUser. Gson maps the payload into the element type the chosen method
     * declares, so the search_type passed decides which of the two declarations fits.
     */
    @GET("V3/Search/articleV2.json")
    fun searchResult(@Query("search_type") searchType: Int,
                     @Query("word") word: String,
                     @Query("page") page: Int?): Observable<BaseResponseModel<List<Article>>>

    /**
     * The user-result twin of searchResult. It differs only in parsing the list as SearchUser.
     */
    @GET("V3/Search/articleV2.json")
    fun searchUser(@Query("search_type") searchType: Int,
                   @Query("word") word: String,
                   @Query("page") page: Int?): Observable<BaseResponseModel<List<SearchUser>>>

    /**
     * All four values are required. The Kotlin parameters type and reCode fill sms_type and
     * recode.
     */
    @FormUrlEncoded
    @POST("v3/user/sms_send.json")
    fun sendSms(@Field("mobile") mobile: String,
                @Field("action") action: String,
                @Field("sms_type") type: String,
                @Field("recode") reCode: String): Observable<BaseResponseModel<Map<String, String>>>

    /**
     * The Kotlin parameters id and type fill account_id and stype.
     */
    @GET("v2/account/share/put.json")
    fun shareAccountCallback(@Query("account_id") id: String, @Query("stype") type: String): Observable<BaseResponseModel<Unit>>

    /**
     * A parameterless GET for StepConfig.
     */
    @GET("v17/Step/info.json")
    fun stepConfig(): Observable<BaseResponseModel<StepConfig>>

    /**
     * Returns a ListResponseModel of SystemNotice, the same shape as userMessage.
     */
    @GET("v6/message/system.json")
    fun systemNoticeList(@Query("page") page: Int, @Query("request_time") request_time: Long)
            : Observable<ListResponseModel<List<SystemNotice>>>

    /**
     * Each of the five fields is omitted when null.
     */
    @FormUrlEncoded
    @POST("v3/user/auth/login.json")
    fun thirdLogin(@Field("ab_type") ab_type: String?,
                   @Field("action") action: String?,
                   @Field("platform") platform: String?,
                   @Field("appid") appid: String?,
                   @Field("code") code: String?): Observable<BaseResponseModel<UserInfo>>

    /**
     * Kotlin resolves toGetReward2(action) or toGetReward2(action, param) to this overload,
     * because it leaves fewer defaults unfilled. Such calls therefore send only action and param,
     * and cvr_task_num is never sent.
     */
    @FormUrlEncoded
    @POST("v5/CommonReward/toGetReward.json")
    fun toGetReward2(@Field("action") action: String?,
                     @Field("param") param: String? = ""): Observable<BaseResponseModel<HttpDialogRewardInfo>>

    /**
     * Chosen only when a call names or passes at least one of extra through marketPageShowCount. A
     * call like toGetReward2("a", index = "2") sends action, param="", extra="", index=2,
     * video_id=0 and the rest at their defaults. cvr_task_num is read from YouthSpUtils at call
     * time and dropped if null.
     */
    @FormUrlEncoded
    @POST("v5/CommonReward/toGetReward.json")
    fun toGetReward2(@Field("action") action: String?,
                     @Field("param") param: String? = "",
                     @Field("extra") extra: String? = "",
                     @Field("index") index: String? = "0",
                     @Field("video_id") videoId: String? = "0",
                     @Field("media_extra") mediaExtra: String? = "",
                     @Field("next_button") nextButton: String? = "",
                     @Field("next_media_extra") nextMediaExtra: String? = "",
                     @Field("cvr_task_num") marketPageShowCount: Int? = YouthSpUtils.cvrTaskNum.value)
            : Observable<BaseResponseModel<HttpDialogRewardInfo>>

    /**
     * Host-root path. param defaults to null and is then omitted, while the other defaulted fields
     * are sent with their default values.
     */
    @FormUrlEncoded
    @POST("/v5/CommonReward/toDouble.json")
    fun toGetRewardSecond(@Field("action") action: String?,
                          @Field("index") index: String? = "0",
                          @Field("video_id") videoId: String? = "0",
                          @Field("media_extra") mediaExtra: String? = "",
                          @Field("next_button") nextButton: String? = "",
                          @Field("next_media_extra") nextMediaExtra: String? = "",
                          @Field("param") param: String? = null)
            : Observable<BaseResponseModel<HttpDialogRewardInfo>>

    /**
     * page and type default to 0. A bare call sends topic_id, module_id, page=0 and type=0.
     */
    @GET("v17/topic/content.json")
    fun topicContentPage(@Query("topic_id") topic_id: String,
                         @Query("module_id") module_id: String,
                         @Query("page") page: Int = 0,
                         @Query("type") type: Int = 0): Observable<BaseResponseModel<ArrayList<TopicContentData>>>

    /**
     * A parameterless POST that returns the same Version type as lastVersion.
     */
    @POST("v17/Menu/appUpdate.json")
    fun update(): Observable<BaseResponseModel<Version>>

    /**
     * sex is omitted when null, and the four String fields are always sent.
     */
    @FormUrlEncoded
    @POST("v3/user/update/put.json")
    fun updateUserInfo(@Field("nickname") nickname: String,
                       @Field("desc") desc: String,
                       @Field("sex") sex: Int?,
                       @Field("birthday") birthday: String,
                       @Field("area") area: String): Observable<BaseResponseModel<UserInfo>>

    /**
     * The avatar file is a single unnamed part that carries its own headers. The reply parses into
     * UserInfo.
     */
    @Multipart
    @POST("v3/user/upload/photo.json")
    fun uploadAvatar(@Part file: MultipartBody.Part): Observable<BaseResponseModel<UserInfo>>

    /**
     * is_login is a required Int query value.
     */
    @GET("v14/user/center.json")
    fun userCenterEntrance(@Query("is_login") isLogin: Int): Observable<BaseResponseModel<ArrayList<UserCenterItemInfo>>>

    /**
     * code is the single form field. The reply reuses BindInviteCodeBean.
     */
    @FormUrlEncoded
    @POST("v6/user/invite_put.json")
    fun userInvitePut(@Field("code") code: String): Observable<BaseResponseModel<BindInviteCodeBean>>

    /**
     * A parameterless POST that returns NewTaskResult.
     */
    @POST("v17/User/userLogin.json")
    fun userLogin(): Observable<BaseResponseModel<NewTaskResult>>

    /**
     * Same shape as systemNoticeList, on the notice path.
     */
    @GET("v6/message/notice.json")
    fun userMessage(@Query("page") page: Int, @Query("request_time") request_time: Long)
            : Observable<ListResponseModel<List<SystemNotice>>>

    /**
     * Shares its path with userNoticeRed2. This one parses the reply into RedPacketModel.
     */
    @POST("v6/user/novice_red.json")
    fun userNoticeRed(): Observable<BaseResponseModel<RedPacketModel>>

    /**
     * Same POST as userNoticeRed, but it returns the raw body for callers that parse it
     * themselves.
     */
    @POST("v6/user/novice_red.json")
    fun userNoticeRed2(): Observable<ResponseBody>

    /**
     * action is the single form field. The payload is typed Void.
     */
    @FormUrlEncoded
    @POST("v6/user/message/read.json")
    fun usermessageRead(@Field("action") action: String): Observable<BaseResponseModel<Void>>

    /**
     * A parameterless GET for WidgetCardInfo.
     */
    @GET("v17/Widget/cardInfo.json")
    fun widgetCardInfo(): Observable<BaseResponseModel<WidgetCardInfo>>

    /**
     * A parameterless GET for WithdrawList.
     */
    @GET("v17/Step/withdraw_list.json")
    fun withdrawList(): Observable<BaseResponseModel<WithdrawList>>

    /**
     * Holds the shared OkHttp dispatcher and connection pool and the lazily built service. Java
     * reaches instance through instanceLazy or getInstance.
     */
    companion object {
        // Read once from YouthApiServiceConfig when the companion is first initialized. Any other
        // client built with this pool shares its idle connections with the API client.
        val connectionPool: ConnectionPool = YouthApiServiceConfig.connectionPool

        // Calls made through the synchronous RxJava adapter go through execute(). The dispatcher
        // tracks those calls but does not hold them back, so its concurrency limits throttle only
        // enqueue() calls that share it.
        val dispatcher: Dispatcher = YouthApiServiceConfig.dispatcher

        /**
         * Api实例
         */
        @JvmStatic
        @get:JvmName("instanceLazy")
        val instance: ApiService by lazy {
            // Built once, on the first read of instance, under Kotlin's default synchronized lazy,
            // so every caller shares one Retrofit proxy. YouthApiServiceConfig.baseUrl is read
            // only at that moment, and later changes to it do not reach this instance. Retrofit
            // rejects a base URL whose path does not end in "/". A relative path without a leading
            // slash is appended to the base path. One that starts with "/" replaces the base path
            // and keeps only scheme, host and port. RxJava2CallAdapterFactory.create() runs each
            // call synchronously on the thread that subscribes, so callers pick the thread with
            // subscribeOn. A non-2xx status arrives as an HttpException error rather than as a
            // parsed body.
            // YouthApiCallAdapterFactory turns an answer whose success is false into a
            // YouthResponseException, and a failure to reach the server into a YouthNetworkException.
            Retrofit.Builder()
                .baseUrl(YouthApiServiceConfig.baseUrl)
                .client(
                    OkHttpClient.Builder()
                        .dispatcher(dispatcher)
                        .connectionPool(connectionPool)
                        .build()
                )
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(YouthApiCallAdapterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService::class.java)
        }

        /**
         * The same shared instance, for the callers that ask for it as getInstance().
         */
        @JvmStatic
        fun getInstance(): ApiService = instance
    }
}
