package com.cylanix.android.awwebview

/**
 * Marker interface for configurable web view user interaction.
 */
interface IConfigurableWebViewUserInteraction
