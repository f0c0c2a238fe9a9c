/*
 * Exposes the four id-bearing views of the dialog_drama_play_more_list layout (a CircleImageView,
 * two AppCompatTextViews and a RecyclerView) as final fields set in the constructor. The static
 * inflate overloads create a new view tree from that layout, and the bind overloads attach to one
 * that already exists. The component-free overloads obtain DataBindingUtil.getDefaultComponent()
 * and defer to the deprecated ones, which call ViewDataBinding.inflateInternal or bind with the
 * layout id.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.basic.widget.CircleImageView;

public abstract class DialogDramaPlayMoreListBinding extends ViewDataBinding {

    protected DialogDramaPlayMoreListBinding(java.lang.Object _bindingComponent,
          View _root, int _localFieldCount,
          CircleImageView cover, AppCompatTextView desc, RecyclerView recyclerView, AppCompatTextView title) {
        // Passes the subclass's observable field count to the base class;
        // DialogDramaPlayMoreListBindingImpl gives 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.desc = desc;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @NonNull
    public final CircleImageView cover;

    @NonNull
    public final AppCompatTextView desc;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView title;


    @NonNull
    public static DialogDramaPlayMoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }
    @NonNull
    @Deprecated
    public static DialogDramaPlayMoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // attachToRoot true adds the new tree to root; false uses root, if non-null, only for
        // layout parameters. The cast depends on the layout id mapping to this binding type.
        return (DialogDramaPlayMoreListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.callerio.news.R.layout.dialog_drama_play_more_list, root, attachToRoot, component);

    }
    @NonNull
    public static DialogDramaPlayMoreListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }
    @NonNull
    @Deprecated
    public static DialogDramaPlayMoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and attachToRoot false, so the root view's layout_ attributes
        // are not applied until a container adds it.
        return (DialogDramaPlayMoreListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.callerio.news.R.layout.dialog_drama_play_more_list, null, false, component);

    }
    public static DialogDramaPlayMoreListBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }
    @Deprecated
    public static DialogDramaPlayMoreListBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The layout id selects the binding class bind creates for the view, and the cast narrows
        // the result.
        return (DialogDramaPlayMoreListBinding)bind(component, view, cn.callerio.news.R.layout.dialog_drama_play_more_list);

    }

}
