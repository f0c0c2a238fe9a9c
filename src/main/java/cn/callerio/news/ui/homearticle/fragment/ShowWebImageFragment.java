/*
 * Shows a full-screen pager of web images. The arguments give the URL array, the starting position
 * and whether the download button is visible. curPosition and the "n/total" counter follow the
 * selected page, and the download button saves the current page's image to the gallery once
 * storage permission is granted. While the pager is open, swipe-back is turned off, window views
 * managed by YouthWindowManager are hidden until onDestroy restores them, and Glide requests pause
 * and resume with the fragment.
 */
package cn.callerio.news.ui.homearticle.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import cn.callerio.news.basic.base.BaseFragment;
import cn.callerio.news.databinding.FragmentImagePagerBinding;
import cn.callerio.news.legacy.common.utils.YouthStatusBarUtils;
import cn.callerio.news.listener.OperatListener;
import cn.callerio.news.utils.ImageUtils;
import cn.callerio.news.utils.YouthPermissionUtils;
import cn.callerio.news.view.adapter.ImagePagerAdapter;
import cn.callerio.news.view.swipeback.app.SwipeBackActivity;
import cn.callerio.news.window.YouthWindowManager;

import com.bumptech.glide.Glide;

public class ShowWebImageFragment extends BaseFragment implements OperatListener {

    private FragmentImagePagerBinding binding;
    private ImagePagerAdapter adapter;
    private String[] mUrl;
    private int curPosition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentImagePagerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        YouthStatusBarUtils.setWebImage(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mUrl = arguments.getStringArray("urls");
            curPosition = arguments.getInt("position");
            // The download button is shown unless "show" is passed as false.
            binding.tvDown.setVisibility(arguments.getBoolean("show", true) ? View.VISIBLE : View.GONE);
        }
        // If the fragment is already detached, nothing is wired.
        if (getActivity() == null) {
            return;
        }
        adapter = new ImagePagerAdapter(getActivity(), mUrl, curPosition);
        binding.vpPager.setAdapter(adapter);
        // Tapping an image closes the viewer, the same as the back button does.
        adapter.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        binding.ivBack.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        // The starting page is selected after the adapter is attached.
        binding.vpPager.setCurrentItem(curPosition);

        // The counter is 1-based: position 2 of 5 URLs shows "3/5".
        binding.tvCount.setText(curPosition + 1 + "/" + mUrl.length);

        binding.vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // curPosition is updated here, so the download button saves the image currently on
                // screen.
                curPosition = position;
                binding.tvCount.setText(position + 1 + "/" + mUrl.length);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.tvDown.setOnClickListener(v -> {
            if (adapter != null) {
                // The save runs only inside the permission callback, after storage access is
                // granted.
                YouthPermissionUtils.requestStorage(() -> {
                    ImageUtils.saveImageToGalleryByGlide(mUrl[curPosition], true);
                });
            }
        });
        FragmentActivity act = getActivity();
        // Swipe-back is turned off only when the host is a SwipeBackActivity.
        if (act != null && act instanceof SwipeBackActivity) {
            ((SwipeBackActivity) act).setSwipeBackEnable(false);
        }
        // Paired with restoreAllWindowView in onDestroy.
        YouthWindowManager.getInstance().hideAllWindowView(ShowWebImageFragment.this);
    }

    @Override
    public void onOperate(int operatCode, Bundle bundle) {
        // 5: close the image viewer
        if (5 == operatCode && getActivity() != null
                && getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Glide requests resume here after being paused in onPause, so images load only while the
        // fragment is resumed.
        Glide.with(getContext()).resumeRequests();
    }

    @Override
    public void onPause() {
        super.onPause();
        Glide.with(getContext()).pauseRequests();
    }

    @Override
    public void onDestroy() {
        YouthWindowManager.getInstance().restoreAllWindowView(ShowWebImageFragment.this);
        super.onDestroy();
    }
}
