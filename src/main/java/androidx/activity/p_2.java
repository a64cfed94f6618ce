/*
 * Static one-line wrappers around Android calls: typed Parcelable reads from Bundles and Intents,
 * back-callback registration, text layout building, web dark mode and activity lookup. Each
 * wrapper passes its arguments straight through, so its behaviour is that of the platform call it
 * wraps.
 */
package androidx.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.os.Messenger;
import android.os.Parcelable;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.braze.ui.contentcards.handlers.IContentCardsUpdateHandler;
import com.braze.ui.contentcards.handlers.IContentCardsViewBindingHandler;
import com.telrofen.welcome_sdk.modules.DynamicForms;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel;

public abstract class p_2 {
    public static void t(WebSettings webSettings) {
        // Lets the WebView darken web content by algorithm when the app uses a dark theme.
        webSettings.setAlgorithmicDarkeningAllowed(true);
    }

    public static Object B(Bundle bundle) {
        // Typed read of the saved view-binding handler; returns null when the key is missing.
        return bundle.getParcelable("VIEW_BINDING_HANDLER_SAVED_INSTANCE_STATE_KEY", IContentCardsViewBindingHandler.class);
    }

    public static OnBackInvokedCallback h(Object obj) {
        // Plain cast; a non-callback argument throws ClassCastException.
        return (OnBackInvokedCallback) obj;
    }

    public static PackageManager.ComponentInfoFlags b() {
        // A flags value of 0 asks for no extra component info.
        return PackageManager.ComponentInfoFlags.of(0L);
    }

    public static BoringLayout.Metrics f(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // Passes true for fallback line spacing and no metrics object to reuse. The result is null
        // when the text cannot use a BoringLayout.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    public static BoringLayout g(CharSequence charSequence, TextPaint textPaint, int outerWidth, Layout.Alignment alignment, float spacingMult, float spacingAdd, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt truncateAt, int ellipsizedWidth, boolean useFallbackLineSpacing) {
        // Passes every argument unchanged. metrics normally comes from f, computed with the same
        // text and paint.
        return new BoringLayout(charSequence, textPaint, outerWidth, alignment, spacingMult, spacingAdd, metrics, includePad, truncateAt, ellipsizedWidth, useFallbackLineSpacing);
    }

    public static void w(OnBackInvokedDispatcher onBackInvokedDispatcher, u_2 callback) {
        // Priority 1000000 is above the default of 0, so this callback is offered back events
        // before default-priority callbacks.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static Object m(Intent intent) {
        // Reads the Messenger stored under the fixed extra key; returns null when absent.
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static void s(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

    public static Object D(Bundle bundle) {
        // Layout manager state is read only as a generic Parcelable.
        return bundle.getParcelable("LAYOUT_MANAGER_SAVED_INSTANCE_STATE_KEY", Parcelable.class);
    }

    public static void r(PackageManager packageManager, ComponentName componentName, PackageManager.ComponentInfoFlags componentInfoFlags) throws PackageManager.NameNotFoundException {
        // The result is discarded, so the call matters only for NameNotFoundException, thrown when
        // the component does not exist.
        packageManager.getActivityInfo(componentName, componentInfoFlags);
    }

    public static Object n(Intent intent, String key) {
        // The key is supplied by the caller; returns null when that extra is absent.
        return intent.getParcelableExtra(key, DynamicForms.class);
    }

    public static Object A(Intent intent, String key) {
        // Same pattern as n, for an IdInfoModel extra.
        return intent.getParcelableExtra(key, IdInfoModel.class);
    }

    public static Object o(Bundle bundle) {
        // Typed read of the saved content-cards update handler; returns null when the key is
        // missing.
        return bundle.getParcelable("UPDATE_HANDLER_SAVED_INSTANCE_STATE_KEY", IContentCardsUpdateHandler.class);
    }
}
