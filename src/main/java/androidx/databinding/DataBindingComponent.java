package androidx.databinding;

/**
 * The app's binding component: the getters of instance binding adapters go here. The app's
 * layouts use none, so it declares nothing; bindings are made with the default component (null).
 */
public interface DataBindingComponent {
}
