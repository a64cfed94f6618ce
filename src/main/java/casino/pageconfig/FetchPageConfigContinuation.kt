/*
 * Suspends while fetching the casino mobile page configuration for the root path, taking the
 * fetcher and a string key from a tagged holder.
 */
package casino.pageconfig

import app.bridge2.TaggedHolder
import config.PageConfigFetcher

/**
 * Both casts are unchecked at compile time, so a holder whose first or third slot has another type
 * throws ClassCastException here.
 */
suspend fun fetchPageConfig(holder: TaggedHolder) = (holder.first as PageConfigFetcher).fetch("casino.sampleoperator.example",
                                                                                              "sampleoperator",
                                                                                              holder.third as String,
                                                                                              "casino",
                                                                                              "mobile",
                                                                                              "/",
                                                                                              "pageConfig")
