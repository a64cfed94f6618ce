/*
 * Runtime-retained marker annotation, kept by @Keep, tagging every SdkModule provider.
 */
package com.cylanix.android.awgeolocation.di

import androidx.annotation.Keep

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Keep
@Retention(AnnotationRetention.RUNTIME)
annotation class SdkScope
