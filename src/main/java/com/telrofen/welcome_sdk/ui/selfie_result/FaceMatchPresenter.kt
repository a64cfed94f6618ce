package com.telrofen.welcome_sdk.ui.selfie_result

import disposables.CompositeDisposable2
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.commons.VideoRecordingStatus
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import cs.m_2
import gs.l_2
import java.util.concurrent.TimeUnit
import sr.a0_2
import sr.b_2
import sr.c0_2
import st.j_2
import yr.n_2

class FaceMatchPresenter(
    private val view: FaceMatchContract.View,
    private val repo: IncodeWelcomeRepository,
    private val spoofAttempt: Boolean,
    private val isSubmitOnlyMode: Boolean,
    private val isTestMode: Boolean,
    private val faceMatchBus: j_2,
    private val faceMatch: FaceMatch,
    private val viewStateGenerator: FaceMatchViewStateGenerator = FaceMatchViewStateGenerator(repo),
    private val uiScheduler: a0_2 = app.rx.schedulers.Schedulers.getMainThread(),
    private val ioScheduler: a0_2 = io.reactivex.rxjava3.schedulers.Schedulers.io()
) : BaseModulePresenter(view), FaceMatchContract.Presenter {

  private var approval = false

  val disposables = CompositeDisposable2(0)

  private val testModeResult by lazy {
    // Lazy, so this result is built only when test mode publishes it.
    FaceMatchResult(ResultCode.EMULATOR_DETECTED, null, -1.0, -1.0, -1.0, -1.0, idCategories = faceMatch.idCategories)
  }

  // The generated view state is only shown when the animation runs and results are not submit-only
  private val skipInitialViewState = isSubmitOnlyMode || !faceMatch.showAnimation

  private fun processFace(): c0_2<FaceMatchResult> {
    // With more than one ID category, both sides are processed and the second side's confidence
    // goes into the combined result.
    if (faceMatch.idCategories.size > 1) {
      val firstIdFace = repo.processFace(faceMatch.faceMatchType, false)
      val secondIdFace = repo.processFace(faceMatch.faceMatchType, true)
      n_2.b(secondIdFace, "source2 is null")
      // Both sides are processed and combined into one result
      return c0_2.o(n_2.c { first: ResponseProcessFace, second: ResponseProcessFace ->
        first.toFaceMatchResult(faceMatch.idCategories, faceMatch.faceMatchType, second.confidence)
      }, firstIdFace, secondIdFace)
    }
    // Only FIRST is passed without a second confidence; any other single category passes its own
    // confidence.
    if (faceMatch.idCategories.contains(IdCategory.FIRST)) {
      return l_2(repo.processFace(faceMatch.faceMatchType, false), { face: ResponseProcessFace ->
        c0_2.f(face.toFaceMatchResult(faceMatch.idCategories, faceMatch.faceMatchType))
      }, 0)
    }
    return l_2(repo.processFace(faceMatch.faceMatchType, true), { face: ResponseProcessFace ->
      c0_2.f(face.toFaceMatchResult(faceMatch.idCategories, faceMatch.faceMatchType, face.confidence))
    }, 0)
  }

  /**
   * In test mode the real result is still computed but is replaced by the fixed EMULATOR_DETECTED
   * result before publishing.
   */
  private fun publishResultOrDefaultToTestModeIfEnabled(result: FaceMatchResult) =
      publishFaceMatchResult(if (isTestMode) testModeResult else result)

  private fun publishFaceMatchResult(result: FaceMatchResult) {
    publishResult(faceMatchBus, result)
  }

  // Shows the result, then the liveness check, then waits before the flow continues
  private fun proceedWithResults(result: FaceMatchResult): b_2 = bs.e_2({
    if (!isSubmitOnlyMode) view.showResultAnimationMode(result) else view.showResultSubmitOnlyMode(result)
  }, 2)
      .f(1L, TimeUnit.SECONDS, uiScheduler)
      .g { view.showLivenessCheckResult(!spoofAttempt) }
      .f(resultDelaySeconds(), TimeUnit.SECONDS, uiScheduler)

  /**
   * After the liveness check, submit-only mode waits 3 s and animation mode waits 1 s, so the
   * total wait after the first result display is 4 s or 2 s.
   */
  private fun resultDelaySeconds(): Long = if (isSubmitOnlyMode) 3L else 1L

  private fun setupInitialViewState(): b_2 = if (!skipInitialViewState) gs.i_2(viewStateGenerator.generate(faceMatch)
      .g(uiScheduler), view::bindViewState, 2)
      .e()
  else bs.e_2({ view.showProgressWithoutAnimation(!faceMatch.showAnimation) }, 2)
      .m(uiScheduler)

  fun startProcessing() {
    val beforeProcessing = setupInitialViewState()
        .b(VideoRecordingStatus.awaitRecordingCompletion(listOf(ScreenRecordModule.FACE_MATCH)))
    // A processing failure becomes an ERROR result that carries the throwable, and it is published
    // like any other result.
    val processedResult = l_2(m_2(2, processFace().k(ioScheduler), beforeProcessing), { error: Throwable ->
      c0_2.f(FaceMatchResult(ResultCode.ERROR, error))
    }, 2).g(uiScheduler)
    val shownResult = l_2(processedResult, { result: FaceMatchResult ->
      val presentation: b_2 = if (faceMatch.showAnimation) view.startAnimation().b(proceedWithResults(result))
      else b_2.o(1L, TimeUnit.SECONDS, io.reactivex.rxjava3.schedulers.Schedulers.computation())
      m_2(2, c0_2.f(result), presentation)
    }, 0)
    val observer = `as`.i_2(0, this::publishResultOrDefaultToTestModeIfEnabled, j00.e_2.a::e)
    shownResult.i(observer)
    // Kept in disposables so onDestroy disposes the subscription.
    disposables.add(observer)
  }

  override fun onDestroy() {
    disposables.clear()
  }

  /**
   * Published directly, so test mode does not replace a cancellation.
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
  }
}
