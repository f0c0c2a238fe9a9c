/*
 * Builds one ImageView per URL when the pager asks for a page, loads the picture into it with
 * Glide, and removes the view again when the pager drops the page. The view itself is the page
 * key, which isViewFromObject compares by identity. A null array gives an empty pager.
 */
package cn.callerio.news.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

/** Full-screen pictures of a web page, one per page; a tap on a picture goes to the click listener. */
public class ImagePagerAdapter extends PagerAdapter {

    private final Context context;
    private final String[] urls;
    private View.OnClickListener onClickListener;

    public ImagePagerAdapter(Context context, String[] urls, int currentPosition) {
        this.context = context;
        this.urls = urls == null ? new String[0] : urls;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        onClickListener = listener;
    }

    @Override
    public int getCount() {
        return urls.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The shared listener is read at tap time, so setOnClickListener also takes effect on
        // pages already built.
        imageView.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        });
        // Glide loads asynchronously, so the page stays empty until the image arrives.
        Glide.with(context).load(urls[position]).into(imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
