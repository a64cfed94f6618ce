/*
 * Acts as both an RxJava Consumer and an RxJava Predicate around one Runnable, dispatching on kind
 * to static handlers in the activity, QR scan, selfie presenter and scan-step classes. As a
 * Consumer, kinds 0 and 1 route errors to CameraActivity.handleError, kinds 2 and 3 route Long
 * timer values to QRCodeScanActivity, kind 4 sends a Long to SelfiePresenter.onTimerTick, and any
 * other kind sends a Throwable to SelfiePresenter.onTimerError. As a Predicate, kinds 0, 2 and 4
 * filter Something values, and kinds 1, 3 and any other value filter ScanResult values, for
 * BackId, FrontId and Selfie in that order.
 */
package com.telrofen.welcome_sdk.ui.camera;

import com.telrofen.welcome_sdk.ui.camera.qr_code.QRCodeScanActivity;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.BackId;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.FrontId;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Selfie;

import io.reactivex.rxjava3.functions.Predicate;

public final class CameraStepHandler implements io.reactivex.rxjava3.functions.Consumer, Predicate {
  public final Runnable task;
  public final int kind;

  public CameraStepHandler(Runnable task, int kind) {
    this.kind = kind;
    this.task = task;
  }

  @Override
  public final void accept(Object object) {
    int kind = this.kind;
    Runnable runnable = task;
    switch (kind) {
      case 0:
        CameraActivity.handleError(runnable, (Throwable) object);
        return;
      case 1:
        CameraActivity.handleError(runnable, (Throwable) object);
        return;
      case 2:
        QRCodeScanActivity.onTimerTick(runnable, (Long) object);
        return;
      case 3:
        QRCodeScanActivity.onTimerElapsed(runnable, (Long) object);
        return;
      case 4:
        SelfiePresenter.onTimerTick(runnable, (Long) object);
        return;
      default:
        SelfiePresenter.onTimerError(runnable, (Throwable) object);
    }
  }

  @Override
  public final boolean test(Object object) {
    int kind = this.kind;
    Runnable runnable = task;
    switch (kind) {
      case 0:
        return BackId.filterSomething(runnable, (Something) object);
      case 1:
        return BackId.filterScanResult(runnable, (ScanResult) object);
      case 2:
        return FrontId.filterSomething(runnable, (Something) object);
      case 3:
        return FrontId.filterScanResult(runnable, (ScanResult) object);
      case 4:
        return Selfie.filterSomething(runnable, (Something) object);
      // Every unmatched kind lands here, so it must receive a ScanResult.
      default:
        return Selfie.filterScanResult(runnable, (ScanResult) object);
    }
  }
}
