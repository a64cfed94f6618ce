package com.cylanix.android.awwebview;

import com.cylanix.android.awwebview.types.AWWebViewConfig;

/**
 * Holds the current {@link AWWebViewConfig} of one account web view. Kotlin callers read it both as
 * {@code config} and as {@code getConfig()}.
 */
public interface IConfigProvider {
    AWWebViewConfig getConfig();

    void setConfig(AWWebViewConfig config);
}
