package com.cylanix.android.awwebview.di

import androidx.annotation.Keep
import javax.inject.Scope

/**
 * A custom scope for Dagger components
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
@Keep
annotation class InstanceScope
