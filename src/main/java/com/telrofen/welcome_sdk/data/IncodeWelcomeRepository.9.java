package com.telrofen.welcome_sdk.data;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import androidx.annotation.Nullable;

import com.appsflyer.internal.g_2;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInitFaceAuth;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVideoSelfieQuestions;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.modules.SelfieScan;

import app.dispatch.CallbackDispatcher;

import java.io.File;

import okhttp3.ResponseBody;

import sr.c0_2;

@ApplicationScope
public class IncodeWelcomeRepository {

  // Control-flow counters updated on every call.
  private static int flowCounter;
  private static int flowShadowCounter;

  private final RemoteDataSource remoteDataSource;
  private final LocalDataSource localDataSource;

  private boolean optInEnabled;
  private boolean localisationAvailable;
  private boolean stylingAvailable;

  private boolean enoughRamForStreaming;

  private int nfcScanAttemptCount;
  private int ocrEditCount;

  public SessionConfig getPersistedSessionConfig() {
    flowCounter = (flowShadowCounter + 25) % 128;
    SessionConfig config = localDataSource.getPersistedSessionConfig();
    flowCounter = (flowShadowCounter + 37) % 128;
    return config;
  }

  public boolean isProcessNfcData() {
    flowCounter = (flowShadowCounter + 3) % 128;
    boolean processNfcData = localDataSource.isProcessNfcData();
    int step = flowCounter + 35;
    flowShadowCounter = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return processNfcData;
  }

  public boolean isShowNfcSymbolConfirmationScreen() {
    flowShadowCounter = (flowCounter + 45) % 128;
    boolean show = localDataSource.isShowNfcSymbolConfirmationScreen();
    int step = flowShadowCounter + 1;
    flowCounter = step % 128;
    if (step % 2 != 0) {
      int unused = 21 / 0;
    }
    return show;
  }

  public boolean isShowRetakeScreenForAutoCapture() {
    flowCounter = (flowShadowCounter + 87) % 128;
    boolean show = localDataSource.isShowRetakeScreenForAutoCapture();
    flowCounter = (flowShadowCounter + 1) % 128;
    return show;
  }

  public boolean isEnabledRotationOnRetakeScreen() {
    flowShadowCounter = (flowCounter + 75) % 128;
    boolean enabled = localDataSource.isEnabledRotationOnRetakeScreen();
    flowCounter = (flowShadowCounter + 5) % 128;
    return enabled;
  }

  public boolean isExternalTokenUsed() {
    int step = flowCounter + 21;
    flowShadowCounter = step % 128;
    int parity = step % 2;
    boolean externalTokenUsed = localDataSource.isExternalTokenUsed();
    if (parity == 0) {
      int unused = 85 / 0;
    }
    int next = flowCounter + 81;
    flowShadowCounter = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return externalTokenUsed;
  }

  public String getState() {
    flowShadowCounter = (flowCounter + 111) % 128;
    String state = localDataSource.getState();
    int step = flowCounter + 61;
    flowShadowCounter = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return state;
  }

  public String getStreet() {
    int step = flowCounter + 43;
    flowShadowCounter = step % 128;
    int parity = step % 2;
    LocalDataSource source = localDataSource;
    if (parity == 0) {
      String street = (String) LocalDataSource.dispatchCall(new Object[]{source}, -1098420878, 1098420887,
        System.identityHashCode(source));
      throw null;
    }
    String street = (String) LocalDataSource.dispatchCall(new Object[]{source}, -1098420878, 1098420887,
      System.identityHashCode(source));
    int next = flowShadowCounter + 65;
    flowCounter = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return street;
  }

  public String getPostalCode() {
    int step = flowCounter + 51;
    flowShadowCounter = step % 128;
    int parity = step % 2;
    LocalDataSource source = localDataSource;
    if (parity == 0) {
      source.getPostalCode();
      throw null;
    }
    return source.getPostalCode();
  }

  public String getPoaStreet() {
    flowShadowCounter = (flowCounter + 65) % 128;
    String street = localDataSource.getPoaStreet();
    flowShadowCounter = (flowCounter + 77) % 128;
    return street;
  }

  public String getPoaState() {
    int step = flowShadowCounter + 93;
    flowCounter = step % 128;
    int parity = step % 2;
    String state = localDataSource.getPoaState();
    if (parity != 0) {
      int unused = 65 / 0;
    }
    flowCounter = (flowShadowCounter + 33) % 128;
    return state;
  }

  public String getPoaPostalCode() {
    int step = flowCounter + 125;
    flowShadowCounter = step % 128;
    int parity = step % 2;
    LocalDataSource source = localDataSource;
    if (parity == 0) {
      source.getPoaPostalCode();
      throw null;
    }
    return source.getPoaPostalCode();
  }

  public String getPoaCity() {
    int step = flowShadowCounter + 83;
    flowCounter = step % 128;
    int parity = step % 2;
    LocalDataSource source = localDataSource;
    if (parity != 0) {
      source.getPoaCity();
      throw null;
    }
    return source.getPoaCity();
  }

  public String getToken() {
    int step = flowShadowCounter + 95;
    flowCounter = step % 128;
    int parity = step % 2;
    LocalDataSource source = localDataSource;
    if (parity != 0) {
      source.getToken();
      throw null;
    }
    String token = source.getToken();
    flowShadowCounter = (flowCounter + 45) % 128;
    return token;
  }

  public c0_2<ResponseBody> getPublicKeyE2EE() {
    flowCounter = (flowShadowCounter + 55) % 128;
    c0_2<ResponseBody> publicKey = remoteDataSource.getPublicKeyE2EE(getToken());
    int step = flowShadowCounter + 45;
    flowCounter = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return publicKey;
  }

  // Resolved through the data source's call dispatcher.
  public File getScreenRecordingsDirectory() {
    flowCounter = (flowShadowCounter + 103) % 128;
    Object[] args = new Object[1];
    File directory = (File) LocalDataSource.dispatchCall(args, -2140286112, 2140286126,
      System.identityHashCode(args[0] = localDataSource));
    int step = flowCounter + 11;
    flowShadowCounter = step % 128;
    if (step % 2 == 0) {
      int unused = 66 / 0;
    }
    return directory;
  }

  public boolean isOptInEnabled() {
    int step = flowShadowCounter + 103;
    flowCounter = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return optInEnabled;
  }

  public boolean isDynamicLocalisationAvailable() {
    int step = flowShadowCounter + 11;
    flowCounter = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return localisationAvailable;
  }

  public boolean isDynamicStylingAvailable() {
    int step = flowShadowCounter + 119;
    flowCounter = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return stylingAvailable;
  }

  public boolean isEnoughRAMAvailableForStreaming() {
    int counter = flowCounter;
    boolean enough = this.enoughRamForStreaming;
    flowShadowCounter = (counter + 109) % 128;
    return enough;
  }

  public void incNfcScanAttemptCount() {
    int counter = flowCounter;
    int step = counter + 41;
    flowShadowCounter = step % 128;
    nfcScanAttemptCount = step % 2 == 0 ? nfcScanAttemptCount : nfcScanAttemptCount + 1;
    counter += 49;
    flowShadowCounter = counter % 128;
  }

  public void incEditOcrViewsCount() {
    int counter = flowCounter;
    ocrEditCount++;
    int step = counter + 63;
    flowShadowCounter = step % 128;
    if (step % 2 == 0) {
      int unused = 50 / 0;
    }
  }

  public sr.o_2<ResponseWorkflowNode> getWorkflowRootNode() {
    flowShadowCounter = (flowCounter + 115) % 128;
    sr.o_2<ResponseWorkflowNode> rootNode = remoteDataSource.getWorkflowRootNode(getToken());
    int step = flowShadowCounter + 13;
    flowCounter = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return rootNode;
  }

  public sr.o_2<ResponseInitFaceAuth> initFaceAuth(String verificationChallenge) {
    flowCounter = (flowShadowCounter + 91) % 128;
    sr.o_2<ResponseInitFaceAuth> faceAuth = remoteDataSource.initFaceAuth(verificationChallenge);
    flowShadowCounter = (flowCounter + 95) % 128;
    return faceAuth;
  }

  public sr.o_2<ResponseSuccess> insertLivenessStat(
    final float faceRight,
    final float faceLeft,
    final float faceTop,
    final float faceBottom,
    final float faceYaw,
    final float facePitch,
    final FaceProcessingUtils.DetectionData livenessDetectData,
    final String faceProcessorType,
    @Nullable final String videoPath,
    final SelfieScan.FaceAuthMode faceAuthMode) {

    flowShadowCounter = (flowCounter + 1) % 128;
    sr.o_2<ResponseSuccess> stat = remoteDataSource.insertLivenessStat(
      SecurityUtils.getSecurityKey(),
      faceRight,
      faceLeft,
      faceTop,
      faceBottom,
      faceYaw,
      facePitch,
      livenessDetectData,
      faceProcessorType,
      videoPath,
      faceAuthMode
    );
    flowShadowCounter = (flowCounter + 111) % 128;
    return stat;
  }

  public sr.o_2<ResponseFinished> isManualCorrectionFinished() {
    flowCounter = (flowShadowCounter + 55) % 128;
    if (shouldResumeOnboarding()) {
      int step = flowCounter + 85;
      flowShadowCounter = step % 128;
      if (step % 2 == 0) {
        resumeOnboarding().flatMap(new RepositoryStepDispatcher(this, 10));
        throw null;
      }
      return resumeOnboarding()
        .flatMap(new RepositoryStepDispatcher(this, 9));
    }
    return remoteDataSource.getFinishStatus(getToken());
  }

  public sr.o_2<ResponseResults> getResults(boolean finishSessionAfterGettingResults) {
    flowCounter = (flowShadowCounter + 55) % 128;

    if (shouldResumeOnboarding()) {
      flowCounter = (flowShadowCounter + 7) % 128;
      return resumeOnboarding()
        .flatMap(new BooleanStartDispatcher(this, finishSessionAfterGettingResults, 4));
    } else if (finishSessionAfterGettingResults) {

      return remoteDataSource.getFinishStatus(getToken())
        .subscribeOn(rt.e_2.c)
        .repeatWhen(new CallbackDispatcher(9))
        .takeUntil(new RepositoryStepDispatcher(this, 1))
        .filter(new RepositoryStepDispatcher(this, 2))
        .flatMap(new BooleanStartDispatcher(this, finishSessionAfterGettingResults, 5))
        .doOnTerminate(new ActionRunner(this, 0));
    } else {
      return remoteDataSource.getResults(getToken());
    }
  }

  public sr.o_2<ResponseVideoSelfieQuestions> getQuestionAndAnswer(int questionIndex, boolean isRandomValue) {
    flowShadowCounter = (flowCounter + 73) % 128;
    sr.o_2<ResponseVideoSelfieQuestions> questions =
      remoteDataSource.getQuestionAndAnswer(getToken(), questionIndex, isRandomValue);
    flowCounter = (flowShadowCounter + 35) % 128;
    return questions;
  }

  public String getVideoSelfieTempPath() {
    StringBuilder builder = new StringBuilder().append(getImagesDirectory());
    byte key = (byte) (TextUtils.lastIndexOf("", '0', 0) + 101);
    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
    int decodeArg = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
    Object[] decoded = new Object[1];
    decodeString("", key, decodeArg, decoded);
    StringBuilder pathBuilder = builder.append(((String) decoded[0]).intern());
    int[] codes = {};
    int suffixArg = TextUtils.lastIndexOf("", '0', 0) + 24;
    Object[] decodedSuffix = new Object[1];
    decodeInts(codes, suffixArg, decodedSuffix);
    String path = g_2.j((String) decodedSuffix[0], pathBuilder);
    flowCounter = (flowShadowCounter + 71) % 128;
    return path;
  }

  public String getVideoSelfiePath() {
    StringBuilder builder = new StringBuilder().append(getImagesDirectory());
    byte key = (byte) (100 - (ViewConfiguration.getTouchSlop() >> 8));
    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
    int decodeArg = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 1;
    Object[] decoded = new Object[1];
    decodeString("", key, decodeArg, decoded);
    StringBuilder pathBuilder = builder.append(((String) decoded[0]).intern());
    int[] codes = {};
    int suffixArg = TextUtils.indexOf("", "", 0) + 15;
    Object[] decodedSuffix = new Object[1];
    decodeInts(codes, suffixArg, decodedSuffix);
    String path = g_2.j((String) decodedSuffix[0], pathBuilder);
    flowShadowCounter = (flowCounter + 13) % 128;
    return path;
  }

  public String getVsIdFrontPath() {
    StringBuilder builder = new StringBuilder().append(getImagesDirectory());
    byte key = (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 100);
    int decodeArg = View.resolveSizeAndState(0, 0, 0) + 1;
    Object[] decoded = new Object[1];
    decodeString("", key, decodeArg, decoded);
    StringBuilder pathBuilder = builder.append(((String) decoded[0]).intern());
    int[] codes = {};
    int suffixArg = TextUtils.indexOf("", "", 0, 0) + 11;
    Object[] decodedSuffix = new Object[1];
    decodeInts(codes, suffixArg, decodedSuffix);
    String path = g_2.j((String) decodedSuffix[0], pathBuilder);
    flowCounter = (flowShadowCounter + 57) % 128;
    return path;
  }

  public String getVsIdBackPath() {
    StringBuilder builder = new StringBuilder().append(getImagesDirectory());
    byte key = (byte) (100 - (ViewConfiguration.getFadingEdgeLength() >> 16));
    int decodeArg = (ViewConfiguration.getLongPressTimeout() >> 16) + 1;
    Object[] decoded = new Object[1];
    decodeString("", key, decodeArg, decoded);
    StringBuilder pathBuilder = builder.append(((String) decoded[0]).intern());
    int[] codes = {};
    int suffixArg = TextUtils.getTrimmedLength("") + 10;
    Object[] decodedSuffix = new Object[1];
    decodeInts(codes, suffixArg, decodedSuffix);
    String path = g_2.j((String) decodedSuffix[0], pathBuilder);
    flowShadowCounter = (flowCounter + 61) % 128;
    return path;
  }

  public String getVsSelfiePath() {
    StringBuilder builder = new StringBuilder().append(getImagesDirectory());
    byte key = (byte) (100 - TextUtils.getCapsMode("", 0, 0));
    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
    int decodeArg = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
    Object[] decoded = new Object[1];
    decodeString("", key, decodeArg, decoded);
    StringBuilder pathBuilder = builder.append(((String) decoded[0]).intern());
    int[] codes = {};
    int suffixArg = 9 - (android.os.Process.myPid() >> 22);
    Object[] decodedSuffix = new Object[1];
    decodeInts(codes, suffixArg, decodedSuffix);
    String path = g_2.j((String) decodedSuffix[0], pathBuilder);
    flowShadowCounter = (flowCounter + 103) % 128;
    return path;
  }

  public String getVsDocumentPath() {
    StringBuilder builder = new StringBuilder().append(getImagesDirectory());
    byte key = (byte) (MotionEvent.axisFromString("") + 101);
    int decodeArg = TextUtils.indexOf("", "") + 1;
    Object[] decoded = new Object[1];
    decodeString("", key, decodeArg, decoded);
    StringBuilder pathBuilder = builder.append(((String) decoded[0]).intern());
    int[] codes = {};
    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
    int suffixArg = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 10;
    Object[] decodedSuffix = new Object[1];
    decodeInts(codes, suffixArg, decodedSuffix);
    String path = g_2.j((String) decodedSuffix[0], pathBuilder);
    flowShadowCounter = (flowCounter + 21) % 128;
    return path;
  }

  public String getVsAudioPath() {
    StringBuilder builder = new StringBuilder().append(getImagesDirectory());
    byte key = (byte) (View.resolveSize(0, 0) + 100);
    int decodeArg = (ViewConfiguration.getScrollBarSize() >> 8) + 1;
    Object[] decoded = new Object[1];
    decodeString("", key, decodeArg, decoded);
    StringBuilder pathBuilder = builder.append(((String) decoded[0]).intern());
    int[] codes = {};
    float scrollFriction = ViewConfiguration.getScrollFriction();
    int suffixArg = 9 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
    Object[] decodedSuffix = new Object[1];
    decodeInts(codes, suffixArg, decodedSuffix);
    String path = g_2.j((String) decodedSuffix[0], pathBuilder);
    flowShadowCounter = (flowCounter + 37) % 128;
    return path;
  }

  public String getVsVoiceConsentSelfiePath() {
    StringBuilder builder = new StringBuilder().append(getImagesDirectory());
    byte key = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 100);
    int decodeArg = 1 - Color.green(0);
    Object[] decoded = new Object[1];
    decodeString("", key, decodeArg, decoded);
    StringBuilder pathBuilder = builder.append(((String) decoded[0]).intern());
    byte suffixKey = (byte) (23 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
    int suffixArg = 71 - AndroidCharacter.getMirror('0');
    Object[] decodedSuffix = new Object[1];
    decodeString("", suffixKey, suffixArg, decodedSuffix);
    String path = g_2.j((String) decodedSuffix[0], pathBuilder);
    int step = flowCounter + 21;
    flowShadowCounter = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return path;
  }

  public TemplateModel getTemplate() {
    int step = flowShadowCounter + 25;
    flowCounter = step % 128;
    int parity = step % 2;
    LocalDataSource source = localDataSource;
    if (parity != 0) {
      source.getTemplate();
      throw null;
    }
    return source.getTemplate();
  }
}
