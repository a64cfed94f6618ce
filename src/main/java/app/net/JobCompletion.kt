package app.net

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

/** Runs the handler once the job completes (the client's job: releases its engine). */
fun Job.onCompletion(handler: (Throwable?) -> Unit): DisposableHandle = invokeOnCompletion(handler)
