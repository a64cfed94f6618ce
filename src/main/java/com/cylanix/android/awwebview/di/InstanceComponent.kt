/*
 * Injects an AWWebView from the instance and bridge modules, taking shared services from
 * LibraryComponent.
 */
package com.cylanix.android.awwebview.di

import com.cylanix.android.awwebview.AWWebView
import dagger.Component

@InstanceScope
@Component(dependencies = [LibraryComponent::class], modules = [InstanceModule::class, BridgeModule::class])
interface InstanceComponent {
    fun inject(webView: AWWebView)
}
