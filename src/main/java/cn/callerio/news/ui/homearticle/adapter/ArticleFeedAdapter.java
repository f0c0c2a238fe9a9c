/*
 * Drives a RecyclerView feed of Article items: getItemViewType derives a view type from each
 * article's item_type, newView picks a holder class and layout for that type, and newConvert binds
 * the article to the holder. Media types are offered first to ModuleMediaViewHolderHelper, for
 * both creation and binding, and reach the local switch only when it declines them. getItemCount
 * adds one trailing position past the data. getItemViewType reports that position as type 31, and
 * newConvert binds it as a footer whose text follows footType. The adapter also sends article
 * exposure reports in batches, resumes in-feed media when the host resumes and recycles it when
 * rows are recycled, and keeps static holder maps that every instance shares until destroy clears
 * them.
 */
package cn.callerio.news.ui.homearticle.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.basic.utils.RunUtils;
import cn.callerio.news.basic.utils.YouthResUtils;
import cn.callerio.news.basic.utils.logger.YouthLogger;
import cn.callerio.news.helper.FontHelper;
import cn.callerio.news.listener.OnDelayedClickListener;
import cn.callerio.news.mob.ui.ModuleMediaViewHolderHelper;
import cn.callerio.news.mob.ui.viewHolder.HomeArticleFeedItemHolder;
import cn.callerio.news.model.Article;
import cn.callerio.news.model.HomeLuckyBagBean;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.network.rxhttp.Action1;
import cn.callerio.news.service.nav.NavHelper;
import cn.callerio.news.service.point.sensors.SensorsUtils;
import cn.callerio.news.ui.homearticle.adapter.helper.ArticleAdapterHelper;
import cn.callerio.news.ui.homearticle.articledetail.ArticleDetailConfigInfo;
import cn.callerio.news.utils.FeedCons;
import cn.callerio.news.utils.JsonUtils;
import cn.callerio.news.utils.StringUtils;
import cn.callerio.news.utils.TextFontUtils;
import cn.callerio.news.view.adapter.ArticleInfoAdapter;
import cn.callerio.news.view.adapter.OnArticleClickListener;
import cn.callerio.news.view.adapter.OnArticleUserClickListener;
import cn.callerio.news.view.adapter.OnRefreshListener;
import cn.callerio.news.view.adapter.QuickAdapter;
import cn.callerio.news.view.adapter.QuickViewHolder;
import cn.callerio.news.view.recyclerview.DividerItemInterface;

import com.bytedance.android.dy.sdk.api.card.ICardView;
import com.bytedance.android.dy.sdk.api.card.IVideoHozScrollCard;
import com.bytedance.android.dy.sdk.api.card.IVideoStdCard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 文章信息流
 */

public class ArticleFeedAdapter extends QuickAdapter<Article> implements DividerItemInterface {

    public static final String classTarget = "ArticleFeedAdapter";
    /**
     * Upper bound returned by getViewTypeCount. An ordinary article whose item_type is not below
     * it is shown with the fallback type 6.
     */
    public static final int ITEM_COUNT = 100;
    protected Context mContext;
    protected OnRefreshListener mRefreshListener;
    protected OnArticleClickListener mListener;
    protected OnArticleUserClickListener mUserClickListener;
    protected LayoutInflater mInflater;
    public String mArticleId;
    public boolean bindMediaStatus = true;
    protected Article mArticle;
    protected ArticleDetailConfigInfo mArticleConfigInfo;
    protected View.OnClickListener onClickReloadListener;
    /**
     * Set only through insertLayoutManager. While it is null, resumeAd does nothing.
     */
    private RecyclerView.LayoutManager layoutManager;
    /** The list's scroll state, kept by the listener added in onAttachedToRecyclerView. */
    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;
    /**
     * Category id. "0" makes recordArticle report under feed_news_home, and any other value under
     * feed_news_cat. It is also sent with each article exposure report.
     */
    public String mCatId;
    /**
     * List kind passed to most holders' bind. The value 8 swaps the footer's no-more-data text for
     * the 30-day browsing-history notice.
     */
    public int mListType;
    //显示底部
    public int footType = 0;
    /**
     * Default text size, replaced by the FontHelper value in the constructor through setFontSize,
     * and again by notifyTextSize.
     */
    public int fontSize = 19;
    /**
     * Adapter position of the most recently bound click-to-refresh row (type 9).
     */
    public int refreshPosition;
    public String signature;
    /**
     * Corner radius of four density-independent pixels, converted to pixels once when the class
     * loads.
     */
    public static final int IMAGE_RADIUS = YouthResUtils.INSTANCE.dp2px(4);
    /**
     * Receives the RecyclerView attach and detach callbacks alongside this adapter.
     */
    private final ArticleAdapterHelper articleAdapterHelp = new ArticleAdapterHelper();
    /**
     * Wall-clock milliseconds of the last host pause, or -1 until handleHostActivityPause first
     * runs.
     */
    public long activityPauseTime = -1L;

    /**
     * Stores the list kind and category id, then reads the current font size. setFontSize also
     * calls notifyData, so a notify happens during construction, before any RecyclerView is
     * attached.
     */
    public ArticleFeedAdapter(Context context, ArrayList<Article> articles, int listType, String catId) {
        super(context, articles);
        mContext = context;
        mCatId = catId;
        mListType = listType;
        setFontSize();
    }

    /**
     * Uses list kind 0 and an empty category id, so recordArticle reports under feed_news_cat.
     */
    public ArticleFeedAdapter(Context context, ArrayList<Article> articles) {
        this(context, articles, 0, "");
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        articleAdapterHelp.onAttachedToRecyclerView(recyclerView);
        // Every scroll state change is copied into scrollState so that resumeAd can tell whether
        // the list is at rest.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                scrollState = newState;
            }
        });
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        articleAdapterHelp.onDetachedFromRecyclerView(recyclerView);
    }

    public void setArticleId(String id) {
        mArticleId = id;
    }

    /**
     * 刷新监听器
     *
     * @param refreshListener
     */
    public void setOnRefreshListener(OnRefreshListener refreshListener) {
        mRefreshListener = refreshListener;
    }

    public void setOnArticleClickListener(OnArticleClickListener listener) {
        mListener = listener;
    }

    public void setOnUserClickListener(OnArticleUserClickListener mUserClickListener) {
        this.mUserClickListener = mUserClickListener;
    }

    /**
     * The footer sits at the last adapter position, so only that row is rebound to show the new
     * footer content.
     */
    public void setFootType(int type) {
        this.footType = type;
        notifyItemChanged(getItemCount() - 1);
    }

    public void setOnClickReloadListener(View.OnClickListener listener) {
        onClickReloadListener = listener;
    }


    public @interface ListType {

    }

    /**
     * LITTLE_VIDEO_VIEW
     **/
    public static HashMap<IVideoHozScrollCard, TTVideoHViewHolder> viewToHozListener = new HashMap<>();
    /**
     * These maps are static, so all adapter instances share them, and destroy on any one instance
     * empties them for all.
     */
    public static HashMap<IVideoStdCard, TTVideoViewHolder> viewToStdListener = new HashMap<>();
    public static HashMap<Article, ICardView> viewToPosition = new HashMap<>();

    /**
     * Cancelled and dropped by onPause.
     */
    private Animation mAnimation;

    /**
     * 视图类型
     *
     * @return
     */
    public int getViewTypeCount() {
        // The same 100 serves as the clamp bound in getItemViewType.
        return ITEM_COUNT;
    }

    public void setFontSize() {
        fontSize = FontHelper.getInstance().getFontSize();
        notifyData();
    }

    /**
     * Resumes in-feed media for at most one row. It runs only when a linear layout manager has
     * been supplied and the list is idle. It scans the visible positions from first to last,
     * resumes the first article carrying a positionId, then stops. For example, with rows 2 to 6
     * visible and positionIds on rows 4 and 6, only row 4 resumes. Positions without data, such as
     * the footer or -1 when nothing is visible, give null from getItem and are passed over.
     */
    public void resumeAd() {
        if (layoutManager != null && scrollState == RecyclerView.SCROLL_STATE_IDLE && layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int mFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            int mLastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
            for (int i = mFirstVisibleItemPosition; i <= mLastVisiblePosition; i++) {
                Article article = getItem(i);
                if (article != null && !TextUtils.isEmpty(article.positionId)) {
                    article.resumeMobListFlowMedia();
                    break;
                }
            }
        }
    }

    /**
     * Recycles the media of every article that has a positionId. It then drops the article and
     * refresh listeners, the inflater, the context and the layout manager, so later resumeAd calls
     * do nothing.
     */
    public void destroy() {
        for (Article item : getData()) {
            if (!TextUtils.isEmpty(item.positionId)) {
                item.recycleMobListFlowMedia();
            }
        }
        mListener = null;
        mRefreshListener = null;
        mInflater = null;
        mContext = null;
        if (layoutManager != null) {
            layoutManager = null;
        }
        viewToHozListener.clear();
        viewToStdListener.clear();
        viewToPosition.clear();
    }


    @Override
    public QuickViewHolder newView(int viewType, ViewGroup parent) {
        // A non-null holder means the helper recognises viewType as a media type and owns it. The
        // local switch is reached only otherwise.
        QuickViewHolder holder = ModuleMediaViewHolderHelper.INSTANCE.createMobViewHolder(viewType, mContext, parent);
        if (holder != null) {
            return holder;
        }
        QuickViewHolder viewHolder;
        // The default branch sits in the middle of the switch but still catches only types without
        // a case of their own, including the fallback 6 from getItemViewType.
        switch (viewType) {
            case 8:// 专辑入口
                // The topic, hot-rank and interaction holders are built from the RecyclerView
                // itself rather than from a layout inflated under parent.
                viewHolder = new ArticleTopicHolder(mContext, getRecyclerView(), mListener);
                break;
            case 3:// 单小图
            case 22:
                viewHolder = new SmallImageViewHolder(this, getInflate(R.layout.item_articlelist, parent), mContext, mListener);
                break;
            case 4:// 多图
                viewHolder = new ThreeImageViewHolder(getInflate(R.layout.item_articlelist_moreimage, parent), mContext, mListener);
                break;
            case 5:// 大图
                viewHolder = new BigImageViewHolder(getInflate(R.layout.item_articlelist_big, parent), mContext, mListener);
                break;
            case 11:// 置顶大视频
                viewHolder = new HomeVideoViewHolder(getInflate(R.layout.item_article_home_video, parent), mContext, mListener);
                break;
            case 33:
                viewHolder = new DefTT(getInflate(R.layout.item_def_tt, parent));
                break;
            case 31:
                viewHolder = new LoadingMoreHolder(getInflate(R.layout.feed_item_loading, parent));
                break;
            default:// 无图
                viewHolder = new ArticleBaseViewHolder(getInflate(R.layout.item_article_other, parent), mContext, mListener);
                break;
            case FeedCons.ARTICLE_TOP_ITEM_STYLE_1_1:
                viewHolder = new ArticleBaseViewHolder(getInflate(R.layout.item_article_top11, parent), mContext, mListener);
                break;
            case FeedCons.ARTICLE_TOP_ITEM_STYLE_2_1:
                viewHolder = new ArticleBaseViewHolder(getInflate(R.layout.item_article_top21, parent), mContext, mListener);
                break;
            case FeedCons.ARTICLE_TOP_ITEM_STYLE_2_2:
                viewHolder = new ArticleBaseViewHolder(getInflate(R.layout.item_article_top22, parent), mContext, mListener);
                break;
            case FeedCons.ARTICLE_TOP_ITEM_STYLE_3_1:
                viewHolder = new ArticleBaseViewHolder(getInflate(R.layout.item_article_top31, parent), mContext, mListener);
                break;
            case FeedCons.ARTICLE_TOP_ITEM_STYLE_3_2:
                viewHolder = new ArticleBaseViewHolder(getInflate(R.layout.item_article_top32, parent), mContext, mListener);
                break;
            case FeedCons.ARTICLE_TOP_ITEM_STYLE_3_3:
                viewHolder = new ArticleBaseViewHolder(getInflate(R.layout.item_article_top33, parent), mContext, mListener);
                break;
            case 99:// 幸运福袋
                viewHolder = new LuckyBagHolder(getInflate(R.layout.item_lucky_bag, parent));
                break;
            case 94:// 热榜
                viewHolder = new ArticleHotRankHolder(getRecyclerView());
                break;
            case 96:// 互动
                viewHolder = new ArticleInteractiveHolder(mContext, getRecyclerView(), mListener);
                break;
            case 15:
                // Both video-card holders get a bare RelativeLayout from getContext() as their
                // root instead of an inflated layout.
                viewHolder = new TTVideoViewHolder(new RelativeLayout(getContext()), mContext, mListener);
                break;
            case 14:
                viewHolder = new TTVideoHViewHolder(new RelativeLayout(getContext()), mContext, mListener);
                break;
            // 推荐上方 已读或者更多标题
            case FeedCons.ARTICLE_TOP_ITEM_GUIDE:
                viewHolder = new ArticleTopGuideHolder(getInflate(R.layout.item_article_top_guide, parent), mContext);
                break;
            case 7:
                viewHolder = new ArticleTopBannerHolder(getInflate(R.layout.item_article_top_banner, parent), mContext);
                break;
            case 9:// 点击刷新
                // The layout root must be a TextView, because newConvert casts holder.itemView to
                // one when it binds type 9.
                viewHolder = new ArticleBaseViewHolder(getInflate(R.layout.feed_item_read_local, parent), mContext,
                        mListener);
                break;
            case 16: {
                viewHolder = new PlayletViewHolder(getInflate(R.layout.item_home_playlet, parent), mContext, mListener);
                break;
            }
        }
        return viewHolder;
    }


    /**
     * 正常条目
     *
     * @param holder
     * @param model
     * @param position 整体item position
     */
    @Override
    protected void newConvert(QuickViewHolder holder, final Article model, final int position) {
        // The type is recomputed from the position, so it matches the type newView used to build
        // this holder.
        int viewType = getItemViewType(position);
        if (model != null) {
            // The helper binds media types, and the method returns when it reports true. A null
            // model skips this step and goes straight to the switch.
            if (ModuleMediaViewHolderHelper.INSTANCE.bindMobViewHolder(mContext, viewType, holder, model, position, mListener)) {
                return;
            }
        }
        switch (viewType) {
            case 8:
                ((ArticleTopicHolder) holder).bindData(model, fontSize);
                break;
            case 4:// 多图
                setMoreImageHolderData(model, position, holder.itemView, (ThreeImageViewHolder) holder);
                break;
            case 3:// 单图
            case 22:
                setHolderData(model, position, holder.itemView, (SmallImageViewHolder) holder);
                break;
            case 5:// 大图
                initBigImageData(model, (BigImageViewHolder) holder, position);
                break;
            case 11:
                initHomeVideoItem(model, (HomeVideoViewHolder) holder, position);
                break;
            case 33: {

                break;
            }
            case 15: {
                YouthLogger.d("TAG", "bind LITTLE_VIDEO_TT_ITEM -------");
                // The instanceof checks let a holder of another class pass without binding instead
                // of throwing a cast error.
                if (holder instanceof TTVideoViewHolder) {
                    ((TTVideoViewHolder) holder).bind(model, position, fontSize, mListType);
                }
            }
            break;
            case 14: {
                YouthLogger.d("TAG", "bind LITTLE_VIDEO_TT_H_ITEM -------");
                if (holder instanceof TTVideoHViewHolder) {
                    ((TTVideoHViewHolder) holder).bind(model, position, fontSize, mListType);
                }
            }
            break;


            // Fallback types, including the top-item styles and type 6, bind only when the holder
            // is an ArticleBaseViewHolder.
            default:// 无图
                if (holder instanceof ArticleBaseViewHolder) {
                    initOtherNoImageItem(model, (ArticleBaseViewHolder) holder, position);
                }
                break;
            case FeedCons.ARTICLE_TOP_ITEM_GUIDE:// 推荐上方 已读或者更多标题
                ((ArticleTopGuideHolder) holder).bindData(model, fontSize);
                break;
            case 99:// 幸运福袋
                if (holder instanceof LuckyBagHolder) {
                    initLuckyBag(model, (LuckyBagHolder) holder, position);
                }
                break;
            case 94:// 热榜
                ((ArticleHotRankHolder) holder).coverData();
                break;
            case 96:// 互动
                ((ArticleInteractiveHolder) holder).bindData(model, fontSize);
                break;
            // 置顶布局
            case 7: {
                ((ArticleTopBannerHolder) holder).bindData(model, fontSize);
                break;
            }
            case 31: {
                LoadingMoreHolder moreHolder = (LoadingMoreHolder) holder;
                // A footer at position 0 has no articles above it, so it keeps its space but is
                // hidden.
                if (position == 0) {
                    moreHolder.itemView.setVisibility(View.INVISIBLE);
                } else {
                    moreHolder.itemView.setVisibility(View.VISIBLE);
                    // 1 shows the loading layout and 2 the no-more-data tip. 3 and 4 show network
                    // error tips, and 0 shows a click-to-load tip. For 3, 4 and 0, taps go to
                    // onClickReloadListener when one is set.
                    switch (footType) {
                        case 1:
                            moreHolder.showLoadingLayout();
                            break;
                        case 2:
                            String label = "没有更多数据了~";
                            if (mListType == 8) {
                                label = "仅保留近30天浏览记录";
                            }
                            moreHolder.showTipsLayout(label, null);
                            break;
                        case 3:
                            moreHolder.showTipsLayout("当前网络不可用，请点击重新加载", v -> {
                                if (onClickReloadListener != null) {
                                    onClickReloadListener.onClick(v);
                                }
                            });
                            break;
                        case 4:
                            moreHolder.showTipsLayout("获取网络数据失败，请点击重新加载", v -> {
                                if (onClickReloadListener != null) {
                                    onClickReloadListener.onClick(v);
                                }
                            });
                            break;
                        case 0:
                            moreHolder.showTipsLayout("已经到底了,点击加载~", v -> {
                                if (onClickReloadListener != null) {
                                    onClickReloadListener.onClick(v);
                                }
                            });
                            break;
                        default:
                            // Any other footType fails fast while the footer is being bound.
                            throw new RuntimeException("不支持的 type 类型(" + footType + ")");
                    }
                }
            }
            break;
            case 9:// 点击刷新
                // Recorded on every bind, so it reflects the last refresh row bound, not
                // necessarily one on screen.
                refreshPosition = position;
                holder.itemView.setOnClickListener(v -> {
                    if (mRefreshListener != null) {
                        mRefreshListener.onRefresh();
                    }
                });
                TextView viewById = (TextView) holder.itemView;
                viewById.setText(R.string.look_position_info);
                // The 12dp vertical padding is applied in code on every bind.
                viewById.setPadding(0, YouthResUtils.INSTANCE.dp2px(12.0F), 0, YouthResUtils.INSTANCE.dp2px(12.0F));

                // Colours only the 点击刷新 part of the row text green.
                TextFontUtils.setWordColor(viewById, YouthResUtils.INSTANCE.getColor(R.color.green), "点击刷新");
                break;
            case 16:
                initPlayletItem(model, (PlayletViewHolder) holder, position);
                break;
        }
    }

    /**
     * Decides whether a divider follows the row at position. There is none when the next row is a
     * hot-rank (94) or topic (8) row, and none below a topic row itself. For types [3, 8, 3] plus
     * the footer, position 0 gets no divider because 8 follows, and position 1 gets none because
     * it is the topic. Position 2 gets one because the footer, type 31, follows it.
     */
    @Override
    public boolean isShowDecoration(int position) {
        // 下一个数据类型
        int nextPosition = position + 1;
        int nextItemViewType = getItemViewType(nextPosition);
        if (nextItemViewType == 94) {
            return false;
        }
        if (nextItemViewType == 8) {
            return false;
        }
        // nextPosition is position + 1, so this branch is taken only for position -1.
        if (nextPosition == 0) {
            return true;
        }
        // nextPosition - 1 is position itself, so this reads the current row's own type.
        int lastItemViewType = getItemViewType(nextPosition - 1);
        return lastItemViewType != 8;
    }

    /**
     * Inflates with attachToRoot false so that the RecyclerView can add the view itself.
     */
    public View getInflate(int layoutId, ViewGroup parent) {
        return getInflate().inflate(layoutId, parent, false);
    }

    /**
     * The inflater is created lazily from getContext() and then reused. destroy clears it, so it
     * is rebuilt on the next use.
     */
    private LayoutInflater getInflate() {
        if (mInflater == null) {
            mInflater = LayoutInflater.from(getContext());
        }
        return mInflater;
    }

    /**
     * 获取第一个文章的id
     *
     * @return
     */
    public String getFirstId() {
        String result = null;
        // getItem returns null when there is no data, so the result stays null.
        Article article = getItem(0);
        if (article != null) {
            result = String.valueOf(article.oid);
        }
        return result;
    }

    /**
     * 获取最后一个文章的id
     *
     * @return
     */
    public String getLastId() {
        String result = null;
        // Uses the data size rather than getItemCount, so the footer position is never read. With
        // no data, getItem(-1) gives null.
        Article article = getItem(getData().size() - 1);
        if (article != null) {
            result = String.valueOf(article.oid);
        }
        return result;
    }

    /**
     * 获取第一项时间
     *
     * @return
     */
    public long getTopTime() {
        // -1 is returned when there is no first article.
        long result = -1L;
        Article article = getItem(0);
        if (article != null) {
            result = article.behot_time;
        }
        return result;
    }

    /**
     * 获取最后一项时间
     *
     * @return
     */
    public long getLastTime() {
        long lastTime = -1L;
        // If the last adapter position has no article, as for the footer past the data, lastTime
        // stays -1 and the position before it is read instead. For five articles and a count of
        // six, getItem(5) is null, and the article at index 4 supplies the time.
        int lastPosition = getItemCount();
        Article article = getItem(lastPosition - 1);
        if (article != null) {
            lastTime = article.behot_time;
        }
        // The fallback also runs when the last article's own behot_time is -1, and it needs at
        // least two positions.
        if (lastTime == -1L && lastPosition >= 2) {
            article = getItem(lastPosition - 2);
            if (article != null) {
                lastTime = article.behot_time;
            }
        }
        return lastTime;
    }

    public boolean isEmpty() {
        // True only when there are no articles, because getItemCount adds the footer only to
        // non-empty data.
        return getItemCount() == 0;
    }

    /**
     * 展示上报
     */
    public void recordArticle() {
        commitAdRecord();

        ArrayList<Article> articles = getItems();
        // Category "0" is reported as the home feed, and any other category as a category feed.
        String day = "0".equals(mCatId) ? "feed_news_home" : "feed_news_cat";
        if (articles != null && !articles.isEmpty()) {
            int current = 0;
            int size = articles.size();
            StringBuilder articleShow = new StringBuilder();
            StringBuilder topAdShow = new StringBuilder();
            // Each article with an id and a positive count becomes an "id-count," entry. Flag 2
            // sends the entry to the top-ad list, and all other flags to the article list. The
            // count is then reset to 0, so the next call reports only newer exposures. For ids a
            // (count 2) and b (count 1, flag 2), the builders hold "a-2," and "b-1,".
            for (int i = 0; i < size; i++) {
                Article item = articles.get(i);
                if (!TextUtils.isEmpty(item.id) && item.count > 0) {
                    current++;
                    if (item.flag == 2) {
                        topAdShow.append(item.id).append("-").append(item.count).append(",");
                    } else {
                        articleShow.append(item.id).append("-").append(item.count).append(",");
                    }
                    item.count = 0;
                    // Every 50 reported entries, counted across both lists, the two builders are
                    // sent and emptied, which bounds the size of each request.
                    if (current >= 50) {
                        current = 0;
                        commitRecord(day, articleShow);
                        commitTopAdRecord(topAdShow);
                    }
                }
            }
            // Sends whatever remains after the last full batch. The commit methods return at once
            // when a builder is empty.
            commitRecord(day, articleShow);
            commitTopAdRecord(topAdShow);
        }
    }

    /**
     * 广告上报
     */
    private void commitAdRecord() {
        ArrayList<Article> articles = getItems();
        if (null == articles || articles.isEmpty()) {
            return;
        }

        int current = 0;
        int size = articles.size();
        StringBuilder url = new StringBuilder();
        for (int i = 0; i < size; i++) {
            current++;
            if (current >= 50) {
                current = 0;
                recordLocalAd(url);
            }
        }
        recordLocalAd(url);
    }

    /**
     * Drops the trailing comma and sends the joined list through adCensus, ignoring both the
     * result and any error. It then empties the builder for reuse.
     */
    private void recordLocalAd(StringBuilder url) {
        if (url.length() == 0) {
            return;
        }
        url.deleteCharAt(url.length() - 1);
        ApiService.Companion.getInstance()
                .adCensus(url.toString())
                .subscribe(baseResponseModel -> {

                }, e -> {

                });

        url.delete(0, url.length());
    }

    /**
     * 提交展示记录
     *
     * @param url
     */
    private void commitRecord(String day, StringBuilder url) {
        // Empty builders send nothing. Otherwise the trailing comma is dropped, so "a-2,c-1," goes
        // out as "a-2,c-1" with the category id and report name. The builder is then emptied so
        // the next batch starts fresh.
        if (url.length() == 0) {
            return;
        }
        url.deleteCharAt(url.length() - 1);
        // Both callbacks are empty, so success and failure are ignored alike.
        ApiService.Companion.getInstance()
                .articleShow(url.toString(), mCatId, day)
                .subscribe(baseResponseModel -> {

                }, e -> {

                });
        url.delete(0, url.length());
    }

    /**
     * 提交置顶文章曝光
     *
     * @param topAdShow
     */
    private void commitTopAdRecord(StringBuilder topAdShow) {
        // Uses the same trimming and clearing as commitRecord, but sends through ads_shows with no
        // callbacks supplied.
        if (topAdShow.length() == 0) {
            return;
        }
        topAdShow.deleteCharAt(topAdShow.length() - 1);
        ApiService.Companion.getInstance()
                .ads_shows(topAdShow.toString())
                .subscribe();
        topAdShow.delete(0, topAdShow.length());
    }

    public ArrayList<Article> getItems() {
        // The cast requires getData() to hold an ArrayList and throws ClassCastException
        // otherwise.
        return (ArrayList<Article>) getData();
    }

    /**
     * Clicks are wrapped in OnDelayedClickListener, and they are ignored when no article listener
     * is set or the article is null. Before the callback runs, the article is marked read, its tag
     * is set to "-1" and its row is rebound so the read state shows.
     */
    private void setItemClickListener(final Article article, final int position, View itemView) {
        itemView.setOnClickListener(new OnDelayedClickListener(v -> {
            if (mListener != null) {
                if (null == article) {
                    return;
                }
                article.articleTag = "-1";
                article.is_read = true;
                notifyItemChanged(position);
                mListener.onArticleClick(v, article, position);
            }
        }));
        // Debug builds also get a long-press dialog listing the article's raw fields. The listener
        // returns false, so the long press is not consumed.
        if (MyApp.isDebug()) {
            itemView.setOnLongClickListener(v -> {
                Context context = mInflater.getContext();
                ListView aboutListView = new ListView(mContext);
                ArrayList<String> values = new ArrayList<>();
                values.add(null != article.extra ? article.extra.toString() : "");
                values.add(String.valueOf(article.article_type));
                values.add(article.url);
                values.add(article.catname);
                values.add(article.account_name);
                values.add(article.id);
                values.add(article.title);
                values.add(article.input_time);
                values.add(String.valueOf(article.image_type));
                values.add(String.valueOf(article.behot_time));
                values.add(article.like_num);
                values.add(article.read_num);
                values.add(article.thumb);
                values.add(article.catid);

                // Labelled field strings for the dialog rows, handed to ArticleInfoAdapter
                // together with the raw values list.
                ArrayList<String> infos = new ArrayList<>();
                infos.add("extra=" + article.extra);
                infos.add("article_type=" + article.article_type);
                infos.add("url=" + article.url);
                infos.add("catname=" + article.catname);
                infos.add("account_name=" + article.account_name);
                infos.add("id=" + article.id);
                infos.add("title=" + article.title);
                infos.add("image_type=" + article.image_type);
                infos.add("behot_time=" + article.behot_time);
                infos.add("like_num=" + article.like_num);
                infos.add("read_num=" + article.read_num);
                infos.add("thumb=" + article.thumb);
                infos.add("catid=" + article.catid);
                ArticleInfoAdapter adapter = new ArticleInfoAdapter(context, infos, values);

                aboutListView.setAdapter(adapter);
                // Any exception from building or showing the dialog is printed and otherwise
                // ignored.
                try {
                    new AlertDialog.Builder(context).setTitle(article.title).setView(aboutListView).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return false;
            });
        }
    }

    /**
     * 大图
     *
     * @param article
     * @param bigImageViewHolder
     * @param position
     */
    void initBigImageData(final Article article, BigImageViewHolder bigImageViewHolder, int position) {
        // Each bind helper below passes the shared fontSize and mListType to its holder, then
        // attaches the shared click handling from setItemClickListener.
        bigImageViewHolder.bind(article, position, fontSize, mListType);
        setItemClickListener(article, position, bigImageViewHolder.itemView);
    }

    /**
     * 小图
     *
     * @param article
     * @param itemView
     * @param viewHolder
     */
    public void setHolderData(final Article article, int position, View itemView, SmallImageViewHolder viewHolder) {
        viewHolder.bind(article, position, fontSize, mListType);
        setItemClickListener(article, position, itemView);
    }

    /**
     * 设置 无图
     *
     * @param article
     * @param holder
     */
    public void initOtherNoImageItem(final Article article, ArticleBaseViewHolder holder, int position) {
        holder.bind(article, position, fontSize, mListType);
        setItemClickListener(article, position, holder.itemView);
    }


    void setMoreImageHolderData(final Article article, int position, View itemView, ThreeImageViewHolder viewHolder) {
        viewHolder.bind(article, position, fontSize, mListType);
        setItemClickListener(article, position, itemView);
    }

    private void initHomeVideoItem(final Article article, HomeVideoViewHolder viewHolder, int position) {
        viewHolder.bind(article, position, fontSize, mListType);
        setItemClickListener(article, position, viewHolder.itemView);
    }

    private void initPlayletItem(Article model, PlayletViewHolder holder, int position) {
        holder.bind(model, position, fontSize, mListType);
        // Playlet rows open their URL in a web page and log a click event instead of going through
        // mListener. The view's context must be an Activity for the cast to succeed.
        holder.itemView.setOnClickListener(v -> {
            NavHelper.toWeb((Activity) v.getContext(), model.url);
            SensorsUtils.trackElementClickEvent("home_feed", "home_play_more_playlet", "查看更多视频");
        });

    }


    /**
     * 添加数据
     *
     * @param articles
     */
    public void addHeaderData(ArrayList<Article> articles) {
        // Prepends the articles at index 0. Null or empty input changes nothing.
        if (articles != null && !articles.isEmpty()) {
            addDatas(0, articles);
        }
    }


    @Override
    public int getItemCount() {
        // Non-empty data gets one extra trailing position, the footer. Empty data shows no rows at
        // all, not even a footer.
        return getData().size() == 0 ? 0 : super.getItemCount() + 1;
    }

    private void initLuckyBag(Article article, LuckyBagHolder holder, int position) {
        // Parses article.content as a HomeLuckyBagBean inside RunUtils.run. If parsing gives null,
        // the holder keeps its previous texts and click handler. A tap passes the bean's action
        // string to onLuckyBagClickListener.
        RunUtils.run(() -> {
            HomeLuckyBagBean bagBean = JsonUtils.fromJson(article.content, HomeLuckyBagBean.class);
            if (bagBean == null) return;
            holder.tvTitle.setText(StringUtils.fromHtmlSafe(bagBean.big_desc));
            holder.tvCount.setText(StringUtils.fromHtmlSafe(bagBean.desc));
            holder.tvDesc.setText(StringUtils.fromHtmlSafe(bagBean.small_desc));
            holder.itemView.setOnClickListener(v -> onLuckyBagClickListener.call(bagBean.action));
        });
    }

    /**
     * Set through setOnLuckyBagClickListener, and called with the action string of the tapped
     * lucky bag.
     */
    protected Action1<String> onLuckyBagClickListener;

    public void setOnLuckyBagClickListener(Action1<String> onLuckyBagClickListener) {
        this.onLuckyBagClickListener = onLuckyBagClickListener;
    }

    @Override
    public Article getItem(int position) {
        // Returns null for any position outside the data, including -1 and the footer position,
        // instead of throwing. Many callers here depend on that null.
        Article item = null;
        try {
            if (position >= 0 && position < getData().size()) {
                item = getData().get(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return item;
    }

    @Override
    public int getItemViewType(int position) {
        // Types come from item_type. Articles with a positionId, business feed cards and top-fixed
        // items keep their type unchanged. Any other article is clamped, so item_type 120 becomes
        // 6 while 12 stays 12. Positions at or past the data size are the footer, type 31, and a
        // null article gives 6.
        int type = 6;
        if (position < getData().size() && getData().size() > 0) {
            Article item = getItem(position);
            if (item == null) {
                return type;
            }
            if (!TextUtils.isEmpty(item.positionId)) {
                return item.item_type;
            }

            if (item.isBusinessFeedCard()) {
                return item.item_type;
            }

            if (item.isTopFixed()) {
                return item.item_type;
            }
            return item.item_type < getViewTypeCount() ? item.item_type : type;
        }
        return 31;
    }


    public void removeAllNotNotify(List<Article> removeList) {
        // Removes the articles from the data without any notify call, so the caller must refresh
        // the list itself. Null or empty input is ignored.
        if (removeList == null || removeList.size() <= 0) {
            return;
        }
        getData().removeAll(removeList);
    }

    public void notifyTextSize() {
        // Unlike setFontSize, this calls notifyDataSetChanged directly so that every row rebinds
        // with the new size.
        this.fontSize = FontHelper.getInstance().getFontSize();
        notifyDataSetChanged();
    }


    @Override
    public void onViewRecycled(QuickViewHolder holder) {
        // Article rows release their resources. For a media feed row, the article at the holder's
        // bound position has its media recycled, but only if it has a positionId and non-null
        // media. That row is then rebound.
        super.onViewRecycled(holder);
        if (holder instanceof ArticleBaseViewHolder) {
            ((ArticleBaseViewHolder) holder).releaseResource();
        } else if (holder instanceof HomeArticleFeedItemHolder) {
            int bindPosition = ((HomeArticleFeedItemHolder) holder).getBindPosition();
            if (bindPosition != RecyclerView.NO_POSITION) {
                Article item = getItem(bindPosition);
                if (item == null || TextUtils.isEmpty(item.positionId) || item.checkMobListFlowMediaNull()) {
                    return;
                }

                // 切断广告
                YouthLogger.e("MobListFlowCache", "回收文章信息流广告数据: Position=" + bindPosition + ", MobId=" + item.mobListFlowMedia.getMobId());
                item.recycleMobListFlowMedia();

                RecyclerView recyclerView = getRecyclerView();
                // RecyclerView throws IllegalStateException for notify calls made while it
                // computes layout, so the rebind is skipped at such times.
                if (recyclerView != null && !recyclerView.isComputingLayout()) {
                    notifyItemChanged(bindPosition);
                }
            }
        }
    }

    public void onPause() {
        if (mAnimation != null) {
            mAnimation.cancel();
            mAnimation = null;
        }
    }

    /**
     * Must be called before resumeAd can do anything. destroy sets the layout manager back to
     * null.
     */
    public void insertLayoutManager(RecyclerView.LayoutManager mLayoutManager) {
        this.layoutManager = mLayoutManager;
    }


    /**
     * Host resume only resumes visible in-feed media through resumeAd.
     */
    public void handleHostActivityResume() {
        resumeAd();
    }

    public void handleHostActivityPause() {
        activityPauseTime = System.currentTimeMillis();
    }
}
