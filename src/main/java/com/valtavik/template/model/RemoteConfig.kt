/*
 * Remote settings; isAWSdkEnabled defaults to true and siftConfig to null when their constructor
 * arguments are left out.
 */
package com.valtavik.template.model

data class RemoteConfig(
    val isAWSdkEnabled: Boolean? = true,
    val siftConfig: SiftConfig? = null
)
