package app.ui.binding;

import android.view.View;

/** Binding for fragment_web_page: the root FrameLayout in slot 0; nothing reads its views, so it keeps none. */
public final class FragmentWebPageBinding extends RootOnlyBinding {
    /** The fragment the layout is bound to (WebPageFragment sets it). */
    public app.webview5.WebPageFragment fragment;

    public FragmentWebPageBinding(View root) {
        super(root);
    }
}
