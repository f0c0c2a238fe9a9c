/*
 * Turns the fragment lifecycle and visibility callbacks into onVisible and onHidden calls, which
 * report view and exit events through SensorsUtils only when the subclass's isHomeFragment returns
 * true. onResume and onPause, onHiddenChanged, and setUserVisibleHint all feed these calls and
 * share the protected flags below. The flags keep a resume that follows a true visibility hint
 * from reporting the view a second time. getSensorsPageName maps the title from getFragmentName to
 * a fixed page name.
 */
package cn.callerio.news.ui.homearticle;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.callerio.news.R;
import cn.callerio.news.basic.base.BaseFragment;
import cn.callerio.news.basic.utils.YouthResUtils;
import cn.callerio.news.legacy.common.utils.YouthStatusBarUtils;
import cn.callerio.news.service.point.sensors.IFragmentSensorsTrackerListener;
import cn.callerio.news.service.point.sensors.SensorsUtils;
import cn.callerio.news.utils.YouthShareCheckUtils;

public abstract class HomeBaseFragment extends BaseFragment implements IFragmentSensorsTrackerListener {
    /**
     * Starts true, so onPause reports an exit even for a fragment that never got a visibility
     * hint.
     */
    protected boolean mIsUserVisibleHint = true;
    /**
     * Set by a true visibility hint so the next onResume skips onVisible. onResume and onPause
     * clear it.
     */
    protected boolean mIsExecuteOnVisible = false;
    /**
     * Written only after onHiddenChanged has dispatched, so it holds the previous hidden state
     * while that callback runs.
     */
    protected boolean mIsHidden = false;
    /**
     * Cleared only in the false branch of setUserVisibleHint. The first false hint is skipped even
     * if a true hint came before it.
     */
    protected boolean mIsFirstUserVisibleHint = true;

    /**
     * Empty hooks that subclasses override. The base class never calls them itself.
     */
    protected void notifyNetChange() {
    }

    public void onTabClick(HomeActivity.TabId preCurrTabId, HomeActivity.TabId currTabId) {
    }

    public void onTabLeaveClick(HomeActivity.TabId preCurrTabId, HomeActivity.TabId currTabId) {
    }

    /**
     * 页面可见时上报页面浏览事件
     */
    protected void onVisible() {
        if (isHomeFragment()) {
            SensorsUtils.trackAppViewEvent(this);
        }
    }

    /**
     * 页面不可见时上报退出页面事件
     */
    protected void onHidden() {
        if (isHomeFragment()) {
            SensorsUtils.trackExitPageEvent(this);
        }
    }

    protected abstract boolean isHomeFragment();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //分享渠道
        YouthShareCheckUtils.tackShareTime(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The status bar is set here, after the activity exists. Subclasses can override
        // initStatusBar to change the default white color.
        initStatusBar();
    }

    protected void initStatusBar() {
        YouthStatusBarUtils.setStatusBar(this, R.color.white);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: setUserVisibleHint(true) calls onVisible and sets the flag, then onResume sees
        // the flag and only clears it, so the view is reported once.
        if (getUserVisibleHint() && !mIsHidden && !mIsExecuteOnVisible) {
            onVisible();
        }
        if (mIsExecuteOnVisible) {
            mIsExecuteOnVisible = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!mIsHidden && mIsUserVisibleHint) {
            onHidden();
        }
        mIsExecuteOnVisible = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reports on every hide or show change, whatever the user-visible hint is.
        if (hidden) {
            onHidden();
        } else {
            onVisible();
        }
        mIsHidden = hidden;
    }

    /**
     * @param isVisibleToUser 是否显示标签
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsUserVisibleHint = isVisibleToUser;
        if (isVisibleToUser) {
            if (!mIsExecuteOnVisible) {
                mIsExecuteOnVisible = true;
            }
            onVisible();
        } else {
            // Example: the hints false, true, false call onHidden only on the third call.
            if (!mIsFirstUserVisibleHint) {
                onHidden();
            }
            mIsFirstUserVisibleHint = false;
        }
    }

    protected abstract String getFragmentName();

    @Override
    public String getSensorsPageTitle() {
        return getFragmentName();
    }

    @Override
    public String getSensorsPageName() {
        // The title is compared with each tab string in turn. A title that matches nothing, or a
        // null title, falls through to other_page.
        if (YouthResUtils.INSTANCE.getString(R.string.main_tab_home).equals(getSensorsPageTitle())) {
            return "home_page";
        } else if (YouthResUtils.INSTANCE.getString(R.string.main_tab_video).equals(getSensorsPageTitle())) {
            return "video_page";
        } else if (YouthResUtils.INSTANCE.getString(R.string.main_tab_little_video).equals(getSensorsPageTitle())) {
            return "little_video_page";
        } else if (YouthResUtils.INSTANCE.getString(R.string.main_tab_task).equals(getSensorsPageTitle())) {
            return "task_page";
        } else if (YouthResUtils.INSTANCE.getString(R.string.main_tab_mine).equals(getSensorsPageTitle())) {
            return "my_page";
        } else if ("课程".equals(getSensorsPageTitle())) {
            return "course_tab_page";
        } else if ("学堂".equals(getSensorsPageTitle())) {
            return "course_channel_page";
        } else if ("短剧".equals(getSensorsPageTitle())) {
            return "playlet_page";
        }
        return "other_page";
    }
}
