/* Stand-in for the BGABanner library (not served). Written from the app's callers: a ViewPager over pages inflated from one layout, filled by an Adapter, clicks handed to a Delegate, turning every 3 s when auto-play is on. */
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Inflates one view per model from a single layout, lets the Adapter fill each page as the
 * ViewPager instantiates it and sends page clicks to the Delegate. With auto-play on and two or
 * more pages, a task reposted every 3000 ms advances one page, wrapping to the first.
 */
public class BGABanner extends RelativeLayout {
    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, M model, int position);
    }

    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, M model, int position);
    }

    private static final long AUTO_PLAY_INTERVAL = 3000L;

    private final ViewPager viewPager;
    private final List<View> views = new ArrayList<>();
    private final List<Object> models = new ArrayList<>();
    private Adapter<View, Object> adapter;
    private Delegate<View, Object> delegate;
    private boolean autoPlayAble = true;
    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (views.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % views.size(), true);
                postDelayed(this, AUTO_PLAY_INTERVAL);
            }
        }
    };

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
    }

    /**
     * The tips list is ignored and no indicator is drawn, unlike BGABanner, which shows the tip
     * text and page indicators.
     */
    public void setData(int layoutResId, List<?> models, List<String> tips) {
        views.clear();
        this.models.clear();
        if (models != null) {
            this.models.addAll(models);
            LayoutInflater inflater = LayoutInflater.from(getContext());
            for (int i = 0; i < models.size(); i++) {
                views.add(inflater.inflate(layoutResId, viewPager, false));
            }
        }
        viewPager.setAdapter(new Pages());
        removeCallbacks(autoPlayTask);
        if (autoPlayAble && views.size() > 1) postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL);
    }

    @SuppressWarnings("unchecked")
    public <V extends View, M> void setAdapter(Adapter<V, M> adapter) {
        this.adapter = (Adapter<View, Object>) adapter;
    }

    @SuppressWarnings("unchecked")
    public <V extends View, M> void setDelegate(Delegate<V, M> delegate) {
        this.delegate = (Delegate<View, Object>) delegate;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.clearOnPageChangeListeners();
        if (listener != null) viewPager.addOnPageChangeListener(listener);
    }

    public int getItemCount() {
        return views.size();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }

    private final class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final View view = views.get(position);
            final Object model = models.get(position);
            if (adapter != null) adapter.fillBannerItem(BGABanner.this, view, model, position);
            view.setOnClickListener(v -> {
                if (delegate != null) delegate.onBannerItemClick(BGABanner.this, view, model, position);
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
