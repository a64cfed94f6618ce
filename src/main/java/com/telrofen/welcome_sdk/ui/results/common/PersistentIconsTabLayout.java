/*
 * Extends TabLayout so that each tab shows an icon image in place of its default view. Setup links
 * the tabs to a ViewPager and subscribes to a PublishSubject on the main thread. It then emits one
 * signal at once and registers an adapter observer that emits another signal on each data change.
 * Each signal rebuilds the icons through refreshTabIcons, and the subscriptions last until the
 * view is detached.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.rxjava3.subjects.PublishSubject;

import app.rx.schedulers.Schedulers;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import j00.Logs;

public class PersistentIconsTabLayout extends TabLayout {

    private static int flowCounter;
    private static int flowSeed = 1;
    /**
     * Holds the icon-refresh subscription until onDetachedFromWindow disposes it.
     */
    private CompositeDisposable subscriptions;
    /**
     * Values sent here only act as triggers, because updateTabIcons never reads them.
     */
    PublishSubject<Object> progressBus;

    public PersistentIconsTabLayout(Context context) {
        super(context);
        this.subscriptions = new CompositeDisposable();
        this.progressBus = PublishSubject.create();
    }

    public PersistentIconsTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.subscriptions = new CompositeDisposable();
        this.progressBus = PublishSubject.create();
    }

    public PersistentIconsTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.subscriptions = new CompositeDisposable();
        this.progressBus = PublishSubject.create();
    }

    // Entry point for the icon refresh subscriber.
    public static void refreshTabIcons(PersistentIconsTabLayout layout, ViewPager viewPager, PageIconProvider iconsProvider, Object obj) {
        // This wrapper lets the subscriber lambda call a method that declares checked exceptions,
        // and it rethrows any failure unchanged.
        try {
            layout.updateTabIcons(viewPager, iconsProvider, obj);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private void updateTabIcons(ViewPager viewPager, PageIconProvider iconsProvider, Object obj) throws Exception {
        int i = flowSeed + 53;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            viewPager.getAdapter();
            throw null;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            // The loop runs over the adapter's page count, not the tab count. Indexes that have no
            // tab return null and are skipped, so with 3 pages and 3 tabs, tabs 0 to 2 get icons 0
            // to 2.
            for (int i11 = 0; i11 < adapter.getCount(); i11++) {
                flowCounter = (flowSeed + 19) % 128;
                TabLayout.Tab tabAt = getTabAt(i11);
                if (tabAt != null) {
                    // Each refresh builds a new image view, which replaces any custom view set
                    // earlier.
                    tabAt.setCustomView(createIconView(viewPager.getContext(), iconsProvider.getPageIcon(i11)));
                }
            }
        }
        flowCounter = (flowSeed + 11) % 128;
    }

    private static View createIconView(Context context, int iconResId) {
        AppCompatImageView appCompatImageView = new AppCompatImageView(context, null);
        // A value of -2 means WRAP_CONTENT in both dimensions.
        appCompatImageView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        appCompatImageView.setImageResource(iconResId);
        int i11 = flowSeed + 43;
        flowCounter = i11 % 128;
        if (i11 % 2 != 0) {
            int i12 = 7 / 0;
        }
        return appCompatImageView;
    }

    @Override
    public void onDetachedFromWindow() {
        int i = flowSeed + 115;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            this.subscriptions.dispose();
            super.onDetachedFromWindow();
            throw null;
        }
        // Disposing before the detach stops any queued signal from updating tabs on a detached
        // view.
        this.subscriptions.dispose();
        super.onDetachedFromWindow();
    }

    public void setupWithViewPagerAndIconProvider(@Nullable ViewPager viewPager, @Nullable PageIconProvider iconsProvider) {
        flowCounter = (flowSeed + 95) % 128;
        // This call happens before the null check, so a null pager still reaches TabLayout.
        setupWithViewPager(viewPager);
        if (viewPager == null) {
            return;
        }
        flowSeed = (flowCounter + 111) % 128;
        // Without a provider, the tabs keep the views that TabLayout created for them.
        if (iconsProvider == null) {
            return;
        }

        // Errors are logged instead of crashing the app, but under RxJava rules an error still
        // ends this subscription.
        this.subscriptions.add(this.progressBus.observeOn(Schedulers.getMainThread())
                .subscribe(value -> refreshTabIcons(this, viewPager, iconsProvider, value),
                        error -> Logs.tree.e(error)));
        // The subject does not replay values, so the first signal has to come after the subscribe
        // call or it would be lost.
        this.progressBus.onNext(new Object());
        PagerAdapter adapter = viewPager.getAdapter();
        // If the adapter is null at setup, no observer is registered and later page changes never
        // refresh the icons.
        if (adapter != null) {
            adapter.registerDataSetObserver(new DataSetObserver() {
                private static int observerSeed;
                private static int observerCounter = 1;

                @Override
                public void onChanged() {
                    // Each adapter change sends a new signal, and that signal rebuilds every tab
                    // icon.
                    progressBus.onNext(new Object());
                    observerCounter = (observerSeed + 85) % 128;
                }
            });
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because of erasure, this cast does nothing, so the original throwable escapes unchanged.
        // The RuntimeException return type lets callers write it as a throw statement.
        throw (T) thrown;
    }
}
