/*
 * Runs one face match: it prepares the view, waits for the face match screen recording to finish,
 * processes the face for one or both ID sides on the IO scheduler, and then shows and publishes
 * the result to faceMatchBus. A processing error becomes an ERROR result instead of ending the
 * chain. startProcessing starts the work, onDestroy cancels it, and handleUserCancelled publishes
 * a cancel result on its own. In test mode the published result is replaced with an
 * emulator-detected result.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.commons.VideoRecordingStatus
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.toFaceMatchResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import java.util.Objects
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.subjects.Subject

class FaceMatchPresenter(
    private val view: FaceMatchContract.View,
    private val repo: IncodeWelcomeRepository,
    private val spoofAttempt: Boolean,
    private val isSubmitOnlyMode: Boolean,
    private val isTestMode: Boolean,
    private val faceMatchBus: Subject<Any>,
    private val faceMatch: FaceMatch,
    private val viewStateGenerator: FaceMatchViewStateGenerator = FaceMatchViewStateGenerator(repo),
    private val uiScheduler: Scheduler = app.rx.schedulers.Schedulers.getMainThread(),
    private val ioScheduler: Scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io()
) : BaseModulePresenter(view), FaceMatchContract.Presenter {

  private var approval = false

  /**
   * Holds the startProcessing subscription so that onDestroy can cancel it.
   */
  val disposables = CompositeDisposable()

  /**
   * Built only on the first publish in test mode, and carries the face match's own categories.
   */
  private val testModeResult by lazy {
    FaceMatchResult(ResultCode.EMULATOR_DETECTED, null, -1.0, -1.0, -1.0, -1.0, idCategories = faceMatch.idCategories)
  }

  // The generated view state is only shown when the animation runs and results are not submit-only
  private val skipInitialViewState = isSubmitOnlyMode || !faceMatch.showAnimation

  /**
   * The request depends on the ID categories: more than one category sends two requests, with flag
   * false and then true; only FIRST sends false; anything else sends true.
   */
  private fun processFace(): Single<FaceMatchResult> {
    // For example, with two categories the result is built from the first response and uses the
    // second response's confidence.
    if (faceMatch.idCategories.size > 1) {
      val firstIdFace = repo.processFace(faceMatch.faceMatchType, false)
      val secondIdFace = repo.processFace(faceMatch.faceMatchType, true)
      Objects.requireNonNull(secondIdFace, "source2 is null")
      // Both sides are processed and combined into one result
      return Single.zip(firstIdFace, secondIdFace) { first: ResponseProcessFace, second: ResponseProcessFace ->
        first.toFaceMatchResult(faceMatch.idCategories, faceMatch.faceMatchType, second.confidence)
      }
    }
    // A single FIRST side passes no extra confidence.
    if (faceMatch.idCategories.contains(IdCategory.FIRST)) {
      return repo.processFace(faceMatch.faceMatchType, false).flatMap { face: ResponseProcessFace ->
        Single.just(face.toFaceMatchResult(faceMatch.idCategories, faceMatch.faceMatchType))
      }
    }
    return repo.processFace(faceMatch.faceMatchType, true).flatMap { face: ResponseProcessFace ->
      Single.just(face.toFaceMatchResult(faceMatch.idCategories, faceMatch.faceMatchType, face.confidence))
    }
  }

  /**
   * In test mode every result is replaced, ERROR results included.
   */
  private fun publishResultOrDefaultToTestModeIfEnabled(result: FaceMatchResult) =
      publishFaceMatchResult(if (isTestMode) testModeResult else result)

  private fun publishFaceMatchResult(result: FaceMatchResult) {
    publishResult(faceMatchBus, result)
  }

  // Shows the result, then the liveness check, then waits before the flow continues
  private fun proceedWithResults(result: FaceMatchResult): Completable = Completable.fromAction {
    if (!isSubmitOnlyMode) view.showResultAnimationMode(result) else view.showResultSubmitOnlyMode(result)
  }
      .delay(1L, TimeUnit.SECONDS, uiScheduler)
      .doOnComplete { view.showLivenessCheckResult(!spoofAttempt) }
      .delay(resultDelaySeconds(), TimeUnit.SECONDS, uiScheduler)

  /**
   * With the one-second delay before it, the liveness result stays shown for 4 seconds in
   * submit-only mode and for 2 seconds otherwise.
   */
  private fun resultDelaySeconds(): Long = if (isSubmitOnlyMode) 3L else 1L

  /**
   * When generating, view updates run on the UI scheduler. Otherwise progress is shown, and the
   * flag is true only when animation is off, so submit-only mode with animation passes false.
   */
  private fun setupInitialViewState(): Completable = if (!skipInitialViewState) viewStateGenerator.generate(faceMatch)
      .observeOn(uiScheduler).doOnSuccess(view::updateViews)
      .ignoreElement()
  else Completable.fromAction { view.showProgressWithoutAnimation(!faceMatch.showAnimation) }
      .subscribeOn(uiScheduler)

  /**
   * The order is view setup, then waiting for the recording, then processing, then presentation,
   * then publishing. Each step starts only after the one before it completes.
   */
  fun startProcessing() {
    val beforeProcessing = setupInitialViewState()
        .andThen(VideoRecordingStatus.awaitRecordingCompletion(listOf(ScreenRecordModule.FACE_MATCH)))
    // delaySubscription holds off the request until beforeProcessing completes. An error in setup
    // or in the recording wait also reaches onErrorResumeNext and becomes an ERROR result.
    val processedResult = processFace().subscribeOn(ioScheduler).delaySubscription(beforeProcessing)
        .onErrorResumeNext { error: Throwable ->
          Single.just(FaceMatchResult(ResultCode.ERROR, error))
        }.observeOn(uiScheduler)
    // The result is emitted only after the presentation completes: the animation and result
    // sequence, or else a plain one-second timer.
    val shownResult = processedResult.flatMap { result: FaceMatchResult ->
      val presentation: Completable = if (faceMatch.showAnimation) view.startAnimation().andThen(proceedWithResults(result))
      else Completable.timer(1L, TimeUnit.SECONDS, io.reactivex.rxjava3.schedulers.Schedulers.computation())
      Single.just(result).delaySubscription(presentation)
    }
    // Successful results go through the test-mode substitution before they are published.
    val observer = shownResult.subscribe(this::publishResultOrDefaultToTestModeIfEnabled) { error: Throwable -> j00.e_2.a.e(error) }
    disposables.add(observer)
  }

  override fun onDestroy() {
    // clear disposes the pending chain, so a result that has not yet been shown is never
    // published.
    disposables.clear()
  }

  /**
   * The cancel result is published directly, so the test-mode substitution does not apply to it.
   */
  fun handleUserCancelled() {
    publishResult(
        faceMatchBus,
        FaceMatchResult(
            resultCode = ResultCode.USER_CANCELLED,
            idCategories = faceMatch.idCategories
        ))
  }

  companion object {
    /** Combines both ID sides' face results (ApproveResultCombiner, any index but 0). */
    @JvmStatic
    fun combineResults(function: Function2<Any?, Any?, Any?>, first: Any?, second: Any?): Any? =
        function.invoke(first, second)

    /** The face match result's consumer (ComponentActionRunnable's default). */
    @JvmStatic
    fun handleFaceMatchResult(presenter: FaceMatchPresenter, result: FaceMatchResult) {
      // Uses the same test-mode substitution as startProcessing.
      presenter.publishResultOrDefaultToTestModeIfEnabled(result)
    }

    /** Callbacks of the face match chain (PhoneNumberActionConsumer kinds 1, 2, 3). */
    @JvmStatic
    fun onFaceMatchResult(function: Function1<Any?, Any?>, value: Any?) {
      function.invoke(value)
    }

    @JvmStatic
    fun onFaceMatchError(function: Function1<Any?, Any?>, value: Any?) {
      function.invoke(value)
    }

    @JvmStatic
    fun onFaceMatchDone(function: Function1<Any?, Any?>, value: Any?) {
      function.invoke(value)
    }
  }
}
