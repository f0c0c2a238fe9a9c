/*
 * Wraps each subclass's content view in a vertical layout with a shared title bar on top, and
 * passes title changes through to that bar. The final onCreateView first asks the subclass for its
 * content through the abstract four-argument overload. It then stacks the inflated title bar, at
 * action-bar height, above that content, which fills the rest of the layout. The title bar field
 * is set only once onCreateView has run, so setTitle, showIndeterminate, setDivideGravity and
 * getTitleBar belong after view creation. onActivityCreated makes the bar's back button finish the
 * host activity.
 */
package cn.callerio.news.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.callerio.news.R;
import cn.callerio.news.basic.utils.YouthResUtils;
import cn.callerio.news.basic.widget.TitleBar;

public abstract class TitleBarFragment extends MoreInnerFragment {
    public static final String TAG = "TitleBarFragment";

    private TitleBar mTitleBar;

    /**
     * The wrapper returned as the fragment's root view; a new one is built on every view creation.
     */
    protected LinearLayout layout;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Context context = inflater.getContext();
        // The subclass view must come back without a parent, because it is added to the wrapper
        // below, and addView rejects a view that already has a parent.
        View view = onCreateView(context, inflater, container, savedInstanceState);

        layout = new LinearLayout(context);
        mTitleBar = (TitleBar) View.inflate(inflater.getContext(), R.layout.title_bar, null);

        layout.setBackgroundResource(R.color.app_bg);
        // A clickable wrapper consumes taps on its empty areas, so they do not pass to whatever
        // lies behind the fragment.
        layout.setClickable(true);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(mTitleBar, LinearLayout.LayoutParams.MATCH_PARENT, YouthResUtils.INSTANCE.getDimen(R.dimen.actionBar_Size));
        layout.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        return layout;
    }

    /**
     * Subclasses build their content here; the context passed in is the inflater's context.
     */
    public abstract View onCreateView(Context context, @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mTitleBar.setBackListener(v -> getActivity().finish());
    }

    public void setTitle(int textId) {
        mTitleBar.setTitle(textId);
    }

    public void setTitle(String s) {
        mTitleBar.setTitle(s);
    }

    public void showIndeterminate(boolean show) {
        mTitleBar.showIndeterminate(show);
    }

    public void setDivideGravity(int gravity) {
        mTitleBar.setDivideGravity(gravity);
    }


    public TitleBar getTitleBar() {
        return mTitleBar;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
