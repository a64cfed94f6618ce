package com.telrofen.welcome_sdk.data;

import android.util.TypedValue;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseValidateRfc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVerifyFace;
import com.telrofen.welcome_sdk.modules.SelfieScan;

import java.io.File;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import logging.Logs;

import okhttp3.ResponseBody;

import operators.SingleActionOperator;
import operators.SingleFlatMapOperator;

import reactive.Observable2;
import reactive.Single2;

// Repository that wraps the local and remote data sources.
@ApplicationScope
public class IncodeWelcomeRepository {
  // Rolling counters updated on every call; their parity selects the branch taken.
  private static int counterA;
  private static int counterB;
  private final RemoteDataSource remoteDataSource;
  private final LocalDataSource localDataSource;
  private final boolean configFlag;
  private boolean videoStreamingAvailable;
  private String optInCompanyName;
  private boolean optInEnabled;
  private boolean skipGlareBackId;
  private int checkDigitCount;

  public void setHouseNumber(String str) {
    // Example: with counterA at 10, step is 29, counterB becomes 29, and the odd step takes the
    // else branch.
    int step = counterA + 19;
    counterB = step % 128;
    if (step % 2 == 0) {
      // The house number is stored on both branches, so it is saved before the division below
      // throws.
      localDataSource.setHouseNumber(str);
      int trap = 97 / 0;
    } else {
      localDataSource.setHouseNumber(str);
    }
  }

  public void setIdCic(String str) {
    counterA = (counterB + 89) % 128;
    Object[] args = new Object[2];
    LocalDataSource source = localDataSource;
    args[0] = source;
    args[1] = str;
    // The data source and the value are passed as an array; the two integer arguments and the
    // identity hash go to dispatch unchanged.
    LocalDataSource.dispatch(args, -1255586560, 1255586576, System.identityHashCode(source));
    int step = counterB + 117;
    counterA = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
  }

  public void setInterviewCode(String str) {
    counterB = (counterA + 99) % 128;
    localDataSource.setInterviewCode(str);
    int step = counterB + 7;
    counterA = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
  }

  public void setInterviewId(String str) {
    counterA = (counterB + 67) % 128;
    localDataSource.setInterviewId(str);
    // No parity check follows, so this setter never throws because of the counters.
    counterB = (counterA + 99) % 128;
  }

  public void setInterviewSessionId(String str) {
    int step = counterA + 111;
    counterB = step % 128;
    if (step % 2 == 0) {
      localDataSource.setInterviewSessionId(str);
      int trap = 38 / 0;
    } else {
      localDataSource.setInterviewSessionId(str);
    }
  }

  public void setInterviewToken(String str) {
    int step = counterA + 65;
    counterB = step % 128;
    if (step % 2 == 0) {
      localDataSource.setInterviewToken(str);
      int trap = 44 / 0;
    } else {
      localDataSource.setInterviewToken(str);
    }
  }

  public void setIssuingCountry(String str) {
    int step = counterA + 49;
    counterB = step % 128;
    if (step % 2 == 0) {
      localDataSource.setIssuingCountry(str);
      int trap = 23 / 0;
    } else {
      localDataSource.setIssuingCountry(str);
    }
  }

  public void setLastName(String str) {
    int step = counterB + 9;
    counterA = step % 128;
    if (step % 2 != 0) {
      localDataSource.setLastName(str);
      int trap = 97 / 0;
    } else {
      localDataSource.setLastName(str);
    }
  }

  public void setLastNameMrz(String str) {
    int step = counterB + 3;
    counterA = step % 128;
    if (step % 2 != 0) {
      localDataSource.setLastNameMrz(str);
      throw null;
    }
    // The value is stored on both branches, so it persists even when the odd branch throws.
    localDataSource.setLastNameMrz(str);
    counterA = (counterB + 93) % 128;
  }

  public Observable2<ResponseSuccess> setManualIdCheckNeeded(boolean needed) {
    int step = counterB + 49;
    counterA = step % 128;
    if (step % 2 != 0) {
      // The token is read on every call, so the request uses whatever token was stored last.
      remoteDataSource.setManualIdCheckNeeded(getToken(), needed);
      throw null;
    }
    return remoteDataSource.setManualIdCheckNeeded(getToken(), needed);
  }

  public Observable2<ResponseSuccess> setManualSelfieCheckNeeded(boolean needed) {
    counterB = (counterA + 93) % 128;
    Object[] args = new Object[3];
    RemoteDataSource source = remoteDataSource;
    args[0] = source;
    args[1] = getToken();
    args[2] = needed;
    // The array holds the remote source, the current token and the flag, in that order.
    Observable2 result = (Observable2) RemoteDataSource.dispatch(args, -1258003868, 1258003869, System.identityHashCode(source));
    int step = counterB + 99;
    counterA = step % 128;
    if (step % 2 != 0) {
      int trap = 26 / 0;
    }
    return result;
  }

  public void setMiddleName(String str) {
    int step = counterB + 57;
    counterA = step % 128;
    if (step % 2 != 0) {
      localDataSource.setMiddleName(str);
      throw null;
    }
    localDataSource.setMiddleName(str);
    counterB = (counterA + 89) % 128;
  }

  public void setModelAndLibsPath(String str) {
    int step = counterB + 107;
    counterA = step % 128;
    if (step % 2 != 0) {
      localDataSource.setModelAndLibsPath(str);
      throw null;
    }
    localDataSource.setModelAndLibsPath(str);
    counterB = (counterA + 125) % 128;
  }

  public void setOptInCompanyName(String str) {
    int step = counterB + 101;
    counterA = step % 128;
    if (step % 2 != 0) {
      optInCompanyName = str;
      int trap = 31 / 0;
    } else {
      optInCompanyName = str;
    }
  }

  public void setOptInEnabled(boolean enabled) {
    // counterA and counterB are both updated here, with no parity branch.
    int counter = counterA = (counterB + 119) % 128;
    optInEnabled = enabled;
    counterB = (counter + 91) % 128;
  }

  public void setPoaCity(String str) {
    int step = counterB + 43;
    counterA = step % 128;
    if (step % 2 != 0) {
      localDataSource.setPoaCity(str);
      int trap = 18 / 0;
    } else {
      localDataSource.setPoaCity(str);
    }
  }

  public void setPoaPostalCode(String str) {
    int step = counterB + 71;
    counterA = step % 128;
    if (step % 2 != 0) {
      localDataSource.setPoaPostalCode(str);
      int trap = 35 / 0;
    } else {
      localDataSource.setPoaPostalCode(str);
    }
  }

  public void setPoaState(String str) {
    counterB = (counterA + 125) % 128;
    Object[] args = new Object[2];
    LocalDataSource source = localDataSource;
    args[0] = source;
    args[1] = str;
    // The data source comes first in the array and the state second.
    LocalDataSource.dispatch(args, 530729114, -530729110, System.identityHashCode(source));
    int step = counterA + 57;
    counterB = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
  }

  public void setPoaStreet(String str) {
    counterB = (counterA + 113) % 128;
    Object[] args = new Object[2];
    LocalDataSource source = localDataSource;
    args[0] = source;
    args[1] = str;
    LocalDataSource.dispatch(args, -1062790028, 1062790055, System.identityHashCode(source));
    int step = counterB + 117;
    counterA = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
  }

  public void setPostalCode(String str) {
    int step = counterA + 73;
    counterB = step % 128;
    if (step % 2 == 0) {
      localDataSource.setPostalCode(str);
      int trap = 72 / 0;
    } else {
      localDataSource.setPostalCode(str);
    }
  }

  public void setSkipGlareBackId(boolean skip) {
    int step = counterB + 21;
    int next = step % 128;
    counterA = next;
    if (step % 2 != 0) {
      skipGlareBackId = skip;
      throw null;
    }
    // The flag is set on both paths, before either throw.
    skipGlareBackId = skip;
    next += 35;
    counterB = next % 128;
    if (next % 2 == 0) {
      int trap = 85 / 0;
    }
  }

  public void setState(String str) {
    counterA = (counterB + 121) % 128;
    localDataSource.setState(str);
    counterA = (counterB + 103) % 128;
  }

  public void setStreet(String str) {
    counterB = (counterA + 89) % 128;
    localDataSource.setStreet(str);
    int step = counterA + 35;
    counterB = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
  }

  public void setToken(String str) {
    int step = counterA + 41;
    counterB = step % 128;
    if (step % 2 == 0) {
      localDataSource.setToken(str);
      throw null;
    }
    // The token is written before the later parity check, so a throw after this line leaves the
    // new token stored.
    localDataSource.setToken(str);
    int next = counterB + 53;
    counterA = next % 128;
    if (next % 2 != 0) {
      int trap = 1 / 0;
    }
  }

  public void setVideoStreamingDependencyAvailable(boolean available) {
    int counter = counterB;
    // The field is set before the parity check, so it is kept even when the method then throws.
    this.videoStreamingAvailable = available;
    int step = counter + 45;
    counterA = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
  }

  public Observable2<ResponseOnboardingStart> startOnboarding(String str, String str2, Map<String, String> map, String str3, String str4) {
    counterB = (counterA + 59) % 128;
    Object[] args = new Object[6];
    RemoteDataSource source = remoteDataSource;
    args[0] = source;
    args[1] = str;
    args[2] = str2;
    args[3] = map;
    args[4] = str3;
    args[5] = str4;
    // Each onboarding-start response passes through RepositoryConsumer before subscribers receive
    // it.
    Observable2 result = ((Observable2) RemoteDataSource.dispatch(args, 960702996, -960702991, System.identityHashCode(source)))
        .doOnNext(new RepositoryConsumer(this, 3));
    counterB = (counterA + 79) % 128;
    return result;
  }

  public Single2<ResponseSuccess> startOpenTokStreamRecording(String str, String str2, String str3) {
    counterB = (counterA + 63) % 128;
    // When onboarding must be resumed, the recording request is chained after the resumed
    // onboarding, and the three arguments are carried in the mapper.
    if (needsOnboardingResume()) {
      // The resumed onboarding is converted to a Single so that it can be combined with the
      // Single-returning request.
      Single2<ResponseOnboardingStart> onboarding = resumeOnboarding().singleOrError();
      StringArgsFunction mapper = new StringArgsFunction(this, str, str2, str3, 1);
      SingleFlatMapOperator flatMapped = new SingleFlatMapOperator(onboarding, mapper, 0);
      counterA = (counterB + 73) % 128;
      return flatMapped;
    }
    // This direct path sends the stored token without resuming first.
    return remoteDataSource.startOpenTokStreamRecording(getToken(), str, str2, str3);
  }

  public Single2<ResponseSuccess> stopOpenTokStreamRecording(String str, Function0<Unit> function) {
    int step = counterA + 29;
    counterB = step % 128;
    if (step % 2 == 0) {
      needsOnboardingResume();
      throw null;
    }
    if (needsOnboardingResume()) {
      Single2<ResponseOnboardingStart> onboarding = resumeOnboarding().singleOrError();
      // On the resume path the callback goes into the mapper with the session argument instead of
      // being attached here.
      CallbackArgFunction mapper = new CallbackArgFunction(this, str, function, 2);
      SingleFlatMapOperator flatMapped = new SingleFlatMapOperator(onboarding, mapper, 0);
      int next = counterB + 71;
      counterA = next % 128;
      if (next % 2 != 0) {
        throw null;
      }
      return flatMapped;
    }
    Single2<ResponseSuccess> stopped = remoteDataSource.stopOpenTokStreamRecording(getToken(), str);
    // The callback is wrapped so that it can be attached to the stop request on the direct path.
    UnitCallbackConsumer callback = new UnitCallbackConsumer(function, 1);
    SingleActionOperator withCallback = new SingleActionOperator(stopped, callback, 1);
    int next = counterA + 53;
    counterB = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return withCallback;
  }

  public Single2<ResponseSuccess> submitDynamicForm(String str, String str2) {
    counterB = (counterA + 115) % 128;
    Object[] args = new Object[5];
    RemoteDataSource source = remoteDataSource;
    args[0] = source;
    args[1] = getToken();
    args[2] = str;
    args[3] = str2;
    // Both the token and the interview id are read when the form is submitted.
    args[4] = getInterviewId();
    Single2 result = (Single2) RemoteDataSource.dispatch(args, -367954809, 367954811, System.identityHashCode(source));
    counterA = (counterB + 65) % 128;
    return result;
  }

  public Single2<ResponseSuccess> updateLivenessStat(String str, float f, float f2, float f3, float f4, FaceProcessingUtils.DetectionData detectionData, String previewEvent, boolean fromUser, float ratio, SelfieScan.FaceAuthMode faceAuthMode) {
    int step = counterA + 3;
    counterB = step % 128;
    if (step % 2 == 0) {
      // This request is signed with SecurityUtils.getSignature() rather than the stored token.
      remoteDataSource.updateLivenessStat(SecurityUtils.getSignature(), str, f, f2, f3, f4, detectionData, previewEvent, fromUser, ratio, faceAuthMode);
      throw null;
    }
    return remoteDataSource.updateLivenessStat(SecurityUtils.getSignature(), str, f, f2, f3, f4, detectionData, previewEvent, fromUser, ratio, faceAuthMode);
  }

  public Observable2<ResponseBody> uploadExternalScreenshot(String str, File file) {
    counterB = (counterA + 93) % 128;
    // When uploads are skipped, no request is made and a stub body with a null media type is
    // emitted.
    if (shouldSkipUpload()) {
      int step = counterB + 113;
      counterA = step % 128;
      // Example: with counterB at 20, step is 133, which is odd, so the body has one byte; an even
      // step gives an empty body.
      return Observable2.just(step % 2 != 0 ? ResponseBody.create(new byte[1], null)
          : ResponseBody.create(new byte[0], null));
    }
    Observable2<ResponseBody> upload = remoteDataSource.uploadExternalScreenshot(str, file);
    counterB = (counterA + 117) % 128;
    return upload;
  }

  public Single2<ResponseBody> uploadVideo(String str, File file) {
    counterA = (counterB + 57) % 128;
    Single2<ResponseBody> single = remoteDataSource.uploadVideo(str, file);
    int step = counterB + 33;
    counterA = step % 128;
    if (step % 2 != 0) {
      int trap = 20 / 0;
    }
    return single;
  }

  public Single2<ResponseValidateRfc> validateRfc(String str) {
    int step = counterB + 13;
    counterA = step % 128;
    if (step % 2 != 0) {
      remoteDataSource.validateRfc(getToken(), str);
      throw null;
    }
    return remoteDataSource.validateRfc(getToken(), str);
  }

  public Observable2<ResponseVerifyFace> verifyFace(String str) {
    // Face verification waits for a resumed onboarding when one is needed, and passes the argument
    // through the mapper.
    if (needsOnboardingResume()) {
      counterA = (counterB + 33) % 128;
      return resumeOnboarding().flatMap(new StringArgFunction(this, str, 9));
    }
    Observable2<ResponseVerifyFace> result;
    try {
      // Only exceptions thrown while the request is being built are caught here; failures after
      // that arrive through the returned stream.
      result = remoteDataSource.verifyFace(getToken(), str, getInterviewId());
    } catch (Exception e) {
      // Decodes the log message.
      int[] codes = {2094852288, -473264853, 933705726, 1874019754, -1434925501, 950192768, 383786707, -420329099,
          -1277670452, 1031988405, -1100946770, -2081987017};
      float complexToFloat = TypedValue.complexToFloat(0);
      // TypedValue.complexToFloat(0) is 0.0, so offset is always 22.
      int offset = 22 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
      Object[] decoded = new Object[1];
      decryptIntString(codes, offset, decoded);
      String message = ((String) decoded[0]).intern();
      Object[] formatArgs = new Object[0];
      Logs.instance.e(e, message, formatArgs);
      // The caught exception is logged and then returned as an error stream, so callers handle it
      // the same way as a request failure.
      return Observable2.error(e);
    }
    int step = counterB + 91;
    counterA = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return result;
  }

  public Observable2<ResponseSuccess> verifyInterviewCode(String str) {
    counterA = (counterB + 113) % 128;
    Observable2<ResponseSuccess> verification = remoteDataSource.verifyInterviewCode(getToken(), str);
    int step = counterA + 105;
    counterB = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return verification;
  }

  public Observable2<ResponseCompareId> videoSelfieCompareBackId(String str) {
    // When no resume is needed, the comparison uses the stored token directly.
    if (!needsOnboardingResume()) {
      Observable2<ResponseCompareId> comparison = remoteDataSource.videoSelfieCompareBackId(getToken(), str);
      int step = counterB + 7;
      counterA = step % 128;
      if (step % 2 != 0) {
        throw null;
      }
      return comparison;
    }
    int step2 = counterB + 71;
    counterA = step2 % 128;
    if (step2 % 2 != 0) {
      // Both resume branches chain on resumeOnboarding; they differ only in the mapper index.
      resumeOnboarding().flatMap(new StringArgFunction(this, str, 4));
      throw null;
    }
    return resumeOnboarding().flatMap(new StringArgFunction(this, str, 3));
  }

  public Observable2<ResponseSuccess> videoSelfieCompareBackIdOcr(String str) {
    int step = counterB + 91;
    counterA = step % 128;
    if (step % 2 != 0) {
      needsOnboardingResume();
      throw null;
    }
    if (needsOnboardingResume()) {
      Observable2 result = resumeOnboarding().flatMap(new StringArgFunction(this, str, 5));
      counterA = (counterB + 65) % 128;
      return result;
    }
    Object[] args = new Object[3];
    RemoteDataSource source = remoteDataSource;
    args[0] = source;
    args[1] = getToken();
    args[2] = str;
    // The array holds the remote source, the token and the argument, which go to dispatch.
    return (Observable2) RemoteDataSource.dispatch(args, 615047028, -615047009, System.identityHashCode(source));
  }

  public Observable2<ResponseCompareId> videoSelfieCompareFrontId(String str) {
    counterA = (counterB + 75) % 128;
    // counterA is updated before the resume check, so it changes on both paths.
    if (needsOnboardingResume()) {
      return resumeOnboarding().flatMap(new StringArgFunction(this, str, 8));
    }
    Observable2<ResponseCompareId> comparison = remoteDataSource.videoSelfieCompareFrontId(getToken(), str);
    counterA = (counterB + 63) % 128;
    return comparison;
  }

  public Observable2<ResponseSuccess> videoSelfieCompareFrontIdOcr(String str) {
    // The counter update and the mapper index 0 apply only on the resume path.
    if (needsOnboardingResume()) {
      counterB = (counterA + 15) % 128;
      return resumeOnboarding().flatMap(new StringArgFunction(this, str, 0));
    }
    Observable2<ResponseSuccess> comparison = remoteDataSource.videoSelfieCompareFrontIdOcr(getToken(), str);
    int step = counterA + 9;
    counterB = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return comparison;
  }
}
