package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.dispatch.CallbackDispatcher;
import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.ThemeConfigurationKt;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.IdScanResult;

import java.io.File;
import java.util.Map;
import reactive.RepositoryObservable;

import disposables.CompositeDisposable2;

/**
 * Application-scoped store for onboarding state, split between SharedPreferences and the
 * Room-style WelcomeDatabase. Every preference key is decoded at call time by decodeString from an
 * offset, a length and a mask. The framework calls in those expressions only feed these three
 * arguments.
 */
@ApplicationScope
public class LocalDataSource {

  // Counters that only steer opaque branches; preference keys are decoded at runtime by decodeString.
  private static int callCounter;

  private static int lastCounter;

  private static char[] keyChars;

  private final Application application;

  private final SharedPreferences preferences;

  private final WelcomeDatabase database;

  private final CompositeDisposable2 disposables;

  public final void saveIdScanResult(final IdScanResult idScanResult) {
    // Both counters stay in 0..127 because every assignment to them is taken modulo 128.
    int next = lastCounter + 99;
    callCounter = next % 128;
    Object key;
    // Which of the two decoded keys is used depends on the parity of lastCounter + 99.
    if (next % 2 != 0) {
      int offset = 15705 - KeyEvent.normalizeMetaState(1);
      int length = TextUtils.indexOf("", 'b', 1) + 53;
      char mask = (char) (5484 << Color.alpha(0));
      Object[] decoded = new Object[1];
      decodeString(offset, length, mask, decoded);
      key = decoded[0];
    } else {
      int offset = KeyEvent.normalizeMetaState(0) + 1404;
      int length = TextUtils.indexOf("", '0', 0) + 17;
      char mask = (char) (13333 - Color.alpha(0));
      Object[] decoded = new Object[1];
      decodeString(offset, length, mask, decoded);
      key = decoded[0];
    }
    // intern() gives the decoded key the same String instance as any equal literal, so identity
    // comparisons elsewhere still match.
    storeIdScanResult(((String) key).intern(), idScanResult);
  }

  public final void storeFlag(final boolean flag) {
    lastCounter = (callCounter + 65) % 128;
    SharedPreferences.Editor editor = preferences.edit();
    int offset = View.getDefaultSize(0, 0) + 1648;
    int length = TextUtils.getTrimmedLength("") + 40;
    char mask = (char) (View.getDefaultSize(0, 0) + 53806);
    Object[] decoded = new Object[1];
    decodeString(offset, length, mask, decoded);
    // apply() updates the in-memory preferences at once and writes to disk in the background, so a
    // later read in this process sees the new value.
    editor.putBoolean(((String) decoded[0]).intern(), flag).apply();
    callCounter = (lastCounter + 65) % 128;
  }

  /**
   * args[0] must be a LocalDataSource; anything else throws ClassCastException before any
   * preference is read.
   */
  private static Object readBooleanFlag(Object[] args) {
    LocalDataSource localDataSource = (LocalDataSource) args[0];
    callCounter = (lastCounter + 123) % 128;
    SharedPreferences preferences = localDataSource.preferences;
    int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1048;
    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    int length = 44 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
    char mask = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 47660);
    Object[] decoded = new Object[1];
    decodeString(offset, length, mask, decoded);
    // A missing key reads as true, so a flag that was never stored counts as set.
    boolean value = preferences.getBoolean(((String) decoded[0]).intern(), true);
    int next = lastCounter + 57;
    callCounter = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return value;
  }

  public final void saveIdType(final IdScan.IdType idType) {
    callCounter = (lastCounter + 59) % 128;
    // A null type removes the stored entry instead of writing one. Its key is decoded from the
    // same base offset 1759 as the write below.
    if (idType == null) {
      SharedPreferences.Editor editor = preferences.edit();
      int offset = 1759 - ExpandableListView.getPackedPositionType(0L);
      int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21;
      char mask = (char) (ViewConfiguration.getEdgeSlop() >> 16);
      Object[] decoded = new Object[1];
      decodeString(offset, length, mask, decoded);
      editor.remove(((String) decoded[0]).intern()).apply();
      return;
    }
    SharedPreferences.Editor editor = preferences.edit();
    int offset = 1759 - TextUtils.getOffsetBefore("", 0);
    int length = ExpandableListView.getPackedPositionChild(0L) + 22;
    char mask = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
    Object[] decoded = new Object[1];
    decodeString(offset, length, mask, decoded);
    // Only the ordinal is persisted. Reordering or inserting IdScan.IdType constants changes what
    // already stored values mean.
    editor.putInt(((String) decoded[0]).intern(), idType.ordinal()).apply();
    int next = callCounter + 55;
    lastCounter = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
  }

  /**
   * Writes a boolean under its own decoded key, separate from the one storeFlag uses.
   */
  public final void setAltFlag(final boolean altFlag) {
    callCounter = (lastCounter + 45) % 128;
    SharedPreferences.Editor editor = preferences.edit();
    int offset = Gravity.getAbsoluteGravity(0, 0) + 1688;
    int length = 93 - AndroidCharacter.getMirror('0');
    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
    char mask = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
    Object[] decoded = new Object[1];
    decodeString(offset, length, mask, decoded);
    editor.putBoolean(((String) decoded[0]).intern(), altFlag).apply();
    int next = callCounter + 83;
    lastCounter = next % 128;
    if (next % 2 == 0) {
      int crash = 8 / 0;
    }
  }

  private static void validateLong(Long value) throws Exception {
    int next = callCounter + 41;
    lastCounter = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
  }

  /**
   * The result is cast to Boolean, so any other return type fails with ClassCastException.
   */
  private static Boolean parseFeatureFlag(FeatureConfig featureConfig) throws Exception {
    return (Boolean) invokeHidden(new Object[]{featureConfig}, -673531775, 673531781,
        (int) System.currentTimeMillis());
  }

  private static void logThrowable(Throwable error) throws Exception {
    invokeHidden(new Object[]{error}, 975947956, -975947930, (int) System.currentTimeMillis());
  }

  /**
   * The entry key must be a String and the value a Boolean. Other types throw ClassCastException
   * before anything is inserted.
   */
  private void insertFeatureConfig(Map.Entry entry) throws Exception {
    // The id is passed as 0L. The two CallbackDispatcher arguments, 21 and 22, select which
    // callbacks receive the insert's outcome.
    database.featureConfigDao()
        .insert(new FeatureConfig(0L, (String) entry.getKey(), (Boolean) entry.getValue()))
        .h(new CallbackDispatcher(21), new CallbackDispatcher(22));
    lastCounter = (callCounter + 93) % 128;
  }

  public final void notifyFlagChanged(final boolean flag) {
    invokeHidden(new Object[]{this, Boolean.valueOf(flag)}, 324708498, -324708490,
        System.identityHashCode(this));
  }

  /**
   * Six values go into one editor and are committed together by the single apply() at the end. If
   * a getter throws, nothing from this call is written.
   */
  public final void saveOnboardingStart(final ResponseOnboardingStart responseOnboardingStart) {
    lastCounter = (callCounter + 19) % 128;
    SharedPreferences.Editor editor = preferences.edit();
    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    int firstValueOffset = 1780 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
    int firstValueLength = 28 - TextUtils.indexOf("", "");
    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
    char firstValueMask = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
    Object[] firstValueKey = new Object[1];
    decodeString(firstValueOffset, firstValueLength, firstValueMask, firstValueKey);
    // The Integer from invokeHidden is unboxed, so a null result throws NullPointerException and
    // the whole batch is dropped.
    SharedPreferences.Editor withFirstValue = editor.putInt(((String) firstValueKey[0]).intern(),
        ((Integer) ResponseOnboardingStart.invokeHidden(new Object[]{responseOnboardingStart}, -241735940, 241735940,
            System.identityHashCode(responseOnboardingStart))).intValue());
    int secondValueOffset = AndroidCharacter.getMirror('0') + 1760;
    int secondValueLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 32;
    float scrollFriction = ViewConfiguration.getScrollFriction();
    char secondValueMask = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14423);
    Object[] secondValueKey = new Object[1];
    decodeString(secondValueOffset, secondValueLength, secondValueMask, secondValueKey);
    SharedPreferences.Editor withSecondValue = withFirstValue.putInt(((String) secondValueKey[0]).intern(),
        ((Integer) ResponseOnboardingStart.invokeHidden(new Object[]{responseOnboardingStart}, 489178753, -489178751,
            System.identityHashCode(responseOnboardingStart))).intValue());
    int phaseOffset = 1840 - (ViewConfiguration.getJumpTapTimeout() >> 16);
    int phaseLength = KeyEvent.getDeadChar(0, 0) + 28;
    char phaseMask = (char) (58042 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
    Object[] phaseKey = new Object[1];
    decodeString(phaseOffset, phaseLength, phaseMask, phaseKey);
    // Chaining keeps every put on the same editor. Each put returns that editor.
    SharedPreferences.Editor withPhase = withSecondValue.putInt(((String) phaseKey[0]).intern(),
        responseOnboardingStart.skipCurrentValidationPhase());
    int indexOffset = (ViewConfiguration.getTouchSlop() >> 8) + 1868;
    long indexCpuTime = android.os.Process.getElapsedCpuTime();
    int indexLength = 33 - (indexCpuTime < 0L ? -1 : indexCpuTime == 0L ? 0 : 1);
    char indexMask = (char) Color.argb(0, 0, 0, 0);
    Object[] indexKey = new Object[1];
    decodeString(indexOffset, indexLength, indexMask, indexKey);
    SharedPreferences.Editor withIndex = withPhase.putInt(((String) indexKey[0]).intern(),
        responseOnboardingStart.getIndex());
    int flagOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 1900;
    int flagLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 24;
    char flagMask = (char) (ViewConfiguration.getEdgeSlop() >> 16);
    Object[] flagKey = new Object[1];
    decodeString(flagOffset, flagLength, flagMask, flagKey);
    SharedPreferences.Editor withFlag = withIndex.putBoolean(((String) flagKey[0]).intern(),
        responseOnboardingStart.isFlagSet());
    int textOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1924;
    int textLength = MotionEvent.axisFromString("") + 29;
    char textMask = (char) Color.green(0);
    Object[] textKey = new Object[1];
    decodeString(textOffset, textLength, textMask, textKey);
    // Only this last call commits. Removing apply() here would silently discard all six writes.
    withFlag.putString(((String) textKey[0]).intern(),
        (String) ResponseOnboardingStart.invokeHidden(new Object[]{responseOnboardingStart}, -2023905454, 2023905455,
            System.identityHashCode(responseOnboardingStart))).apply();
    int next = lastCounter + 61;
    callCounter = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
  }

  /**
   * The key is read from the FeatureConfig as stored, with no trimming or null check.
   */
  private static String getFeatureConfigKey(FeatureConfig featureConfig) throws Exception {
    int next = callCounter + 95;
    lastCounter = next % 128;
    if (next % 2 == 0) {
      featureConfig.getKey();
      throw null;
    }
    // A null featureConfig throws NullPointerException here.
    String key = featureConfig.getKey();
    int after = callCounter + 67;
    lastCounter = after % 128;
    if (after % 2 == 0) {
      int crash = 37 / 0;
    }
    return key;
  }

  private static void rethrowSafely(Throwable error) throws Exception {
    invokeHidden(new Object[]{error}, -1875931064, 1875931083, (int) System.currentTimeMillis());
  }

  /**
   * name is passed through unchanged. The returned object is cast to RepositoryObservable.
   */
  public final RepositoryObservable findObservable(String name) {
    return (RepositoryObservable) invokeHidden(new Object[]{this, name}, -346773884, 346773884,
        System.identityHashCode(this));
  }

  public final File getStorageDir() {
    return (File) invokeHidden(new Object[]{this}, -2140286112, 2140286126, System.identityHashCode(this));
  }

  public final void updateFlag(boolean flag) {
    invokeHidden(new Object[]{this, Boolean.valueOf(flag)}, -2313310, 2313333, System.identityHashCode(this));
  }

  private static String getCategoryKey(IdCategory idCategory) {
    return (String) invokeHidden(new Object[]{idCategory}, -1378662933, 1378662945,
        (int) System.currentTimeMillis());
  }

  /**
   * A null config clears the same nine entries a non-null config writes, so stale settings from an
   * earlier session do not survive. The key offsets pair up between the two branches, for example
   * 1200 for the spoof threshold and 1226 for the glare threshold.
   */
  public final void saveCommonConfig(final CommonConfig commonConfig) {
    int counter = lastCounter;
    callCounter = (counter + 11) % 128;
    if (commonConfig == null) {
      counter += 113;
      callCounter = counter % 128;
      SharedPreferences.Editor editor = preferences.edit();
      int closeButtonOffset = TextUtils.indexOf("", '0', 0) + 1114;
      int closeButtonLength = 27 - View.getDefaultSize(0, 0);
      char closeButtonMask = (char) ((android.os.Process.myTid() >> 22) + 59486);
      Object[] closeButtonKey = new Object[1];
      decodeString(closeButtonOffset, closeButtonLength, closeButtonMask, closeButtonKey);
      // Removals are chained on one editor, like the writes below, so readers never see only some
      // of the entries cleared.
      SharedPreferences.Editor withoutCloseButton = editor.remove(((String) closeButtonKey[0]).intern());
      int exitConfirmationOffset = Color.blue(0) + 1140;
      int exitConfirmationLength = 28 - (android.os.Process.myPid() >> 22);
      char exitConfirmationMask = (char) ((android.os.Process.myPid() >> 22) + 23911);
      Object[] exitConfirmationKey = new Object[1];
      decodeString(exitConfirmationOffset, exitConfirmationLength, exitConfirmationMask, exitConfirmationKey);
      SharedPreferences.Editor withoutExitConfirmation =
          withoutCloseButton.remove(((String) exitConfirmationKey[0]).intern());
      int recognitionOffset = 1168 - View.combineMeasuredStates(0, 0);
      int recognitionLength = 32 - (ViewConfiguration.getWindowTouchSlop() >> 8);
      char recognitionMask = (char) ExpandableListView.getPackedPositionType(0L);
      Object[] recognitionKey = new Object[1];
      decodeString(recognitionOffset, recognitionLength, recognitionMask, recognitionKey);
      SharedPreferences.Editor withoutRecognition =
          withoutExitConfirmation.remove(((String) recognitionKey[0]).intern());
      int spoofOffset = 1200 - TextUtils.indexOf("", "");
      int spoofLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 26;
      char spoofMask = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
      Object[] spoofKey = new Object[1];
      decodeString(spoofOffset, spoofLength, spoofMask, spoofKey);
      SharedPreferences.Editor withoutSpoof = withoutRecognition.remove(((String) spoofKey[0]).intern());
      int glareOffset = 1226 - TextUtils.indexOf("", "", 0, 0);
      int glareLength = TextUtils.getTrimmedLength("") + 28;
      float scrollFriction = ViewConfiguration.getScrollFriction();
      char glareMask = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
      Object[] glareKey = new Object[1];
      decodeString(glareOffset, glareLength, glareMask, glareKey);
      SharedPreferences.Editor withoutGlare = withoutSpoof.remove(((String) glareKey[0]).intern());
      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      int blurOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1253;
      int blurLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 27;
      char blurMask = (char) (-16777216 - Color.rgb(0, 0, 0));
      Object[] blurKey = new Object[1];
      decodeString(blurOffset, blurLength, blurMask, blurKey);
      SharedPreferences.Editor withoutBlur = withoutGlare.remove(((String) blurKey[0]).intern());
      int languageOffset = ExpandableListView.getPackedPositionGroup(0L) + 1281;
      int languageLength = 32 - View.MeasureSpec.makeMeasureSpec(0, 0);
      char languageMask = (char) (TextUtils.indexOf("", '0', 0) + 1);
      Object[] languageKey = new Object[1];
      decodeString(languageOffset, languageLength, languageMask, languageKey);
      SharedPreferences.Editor withoutLanguage = withoutBlur.remove(((String) languageKey[0]).intern());
      int themeOffset = 1313 - Gravity.getAbsoluteGravity(0, 0);
      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      int themeLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 29;
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      char themeMask = (char) (1152 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
      Object[] themeKey = new Object[1];
      decodeString(themeOffset, themeLength, themeMask, themeKey);
      SharedPreferences.Editor withoutTheme = withoutLanguage.remove(((String) themeKey[0]).intern());
      float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      int introOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1343;
      int introLength = KeyEvent.getDeadChar(0, 0) + 44;
      char introMask = (char) (57324 - Color.blue(0));
      Object[] introKey = new Object[1];
      decodeString(introOffset, introLength, introMask, introKey);
      // One apply() commits all nine removals. Removing a key that is absent is not an error.
      withoutTheme.remove(((String) introKey[0]).intern()).apply();
      return;
    }
    // Nine settings are written in one batch: three booleans, three float thresholds, the
    // language, the serialized theme and the intro-screen flag.
    SharedPreferences.Editor editor = preferences.edit();
    float closeButtonPointLength = PointF.length(0.0F, 0.0F);
    int closeButtonOffset = 1113 - (closeButtonPointLength > 0.0F ? 1 : closeButtonPointLength == 0.0F ? 0 : -1);
    int closeButtonLength = 26 - TextUtils.lastIndexOf("", '0', 0, 0);
    char closeButtonMask = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 59486);
    Object[] closeButtonKey = new Object[1];
    decodeString(closeButtonOffset, closeButtonLength, closeButtonMask, closeButtonKey);
    // Thresholds keep their float values as given; no range check is applied here.
    SharedPreferences.Editor withCloseButton = editor.putBoolean(((String) closeButtonKey[0]).intern(),
        commonConfig.isShowCloseButton());
    int exitConfirmationOffset = Color.rgb(0, 0, 0) + 16778356;
    int exitConfirmationLength = 28 - TextUtils.getTrimmedLength("");
    float scrollFriction = ViewConfiguration.getScrollFriction();
    char exitConfirmationMask = (char) (23912 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
    Object[] exitConfirmationKey = new Object[1];
    decodeString(exitConfirmationOffset, exitConfirmationLength, exitConfirmationMask, exitConfirmationKey);
    SharedPreferences.Editor withExitConfirmation = withCloseButton.putBoolean(
        ((String) exitConfirmationKey[0]).intern(), commonConfig.isShowExitConfirmation());
    int recognitionOffset = 1168 - ExpandableListView.getPackedPositionType(0L);
    float recognitionPointLength = PointF.length(0.0F, 0.0F);
    int recognitionLength = (recognitionPointLength > 0.0F ? 1 : recognitionPointLength == 0.0F ? 0 : -1) + 32;
    char recognitionMask = (char) Drawable.resolveOpacity(0, 0);
    Object[] recognitionKey = new Object[1];
    decodeString(recognitionOffset, recognitionLength, recognitionMask, recognitionKey);
    SharedPreferences.Editor withRecognition = withExitConfirmation.putFloat(((String) recognitionKey[0]).intern(),
        commonConfig.getRecognitionThreshold());
    int spoofOffset = 1200 - Color.red(0);
    int spoofLength = Color.argb(0, 0, 0, 0) + 26;
    char spoofMask = (char) Color.argb(0, 0, 0, 0);
    Object[] spoofKey = new Object[1];
    decodeString(spoofOffset, spoofLength, spoofMask, spoofKey);
    SharedPreferences.Editor withSpoof = withRecognition.putFloat(((String) spoofKey[0]).intern(),
        commonConfig.getSpoofThreshold());
    int glareOffset = 1226 - View.MeasureSpec.getMode(0);
    int glareLength = 27 - TextUtils.lastIndexOf("", '0', 0, 0);
    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
    char glareMask = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
    Object[] glareKey = new Object[1];
    decodeString(glareOffset, glareLength, glareMask, glareKey);
    SharedPreferences.Editor withGlare = withSpoof.putFloat(((String) glareKey[0]).intern(),
        commonConfig.getIdGlareThreshold());
    int blurOffset = 1254 - (ViewConfiguration.getTouchSlop() >> 8);
    int blurLength = 27 - Color.argb(0, 0, 0, 0);
    char blurMask = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
    Object[] blurKey = new Object[1];
    decodeString(blurOffset, blurLength, blurMask, blurKey);
    SharedPreferences.Editor withBlur = withGlare.putFloat(((String) blurKey[0]).intern(),
        commonConfig.getIdBlurThreshold());
    int languageOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1281;
    int languageLength = TextUtils.indexOf("", "") + 32;
    char languageMask = (char) KeyEvent.normalizeMetaState(0);
    Object[] languageKey = new Object[1];
    decodeString(languageOffset, languageLength, languageMask, languageKey);
    // A null language is accepted. SharedPreferences treats putting a null string as removing that
    // key.
    SharedPreferences.Editor withLanguage = withBlur.putString(((String) languageKey[0]).intern(),
        commonConfig.getLocalizationLanguage());
    long uptimeMillis = SystemClock.uptimeMillis();
    int themeOffset = 1314 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    int themeLength = 31 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
    char themeMask = (char) (1150 - TextUtils.lastIndexOf("", '0'));
    Object[] themeKey = new Object[1];
    decodeString(themeOffset, themeLength, themeMask, themeKey);
    // The theme is stored as the string from ThemeConfigurationKt.serialize, so reading it back
    // needs the matching deserializer.
    SharedPreferences.Editor withTheme = withLanguage.putString(((String) themeKey[0]).intern(),
        ThemeConfigurationKt.serialize(commonConfig.getThemeConfiguration()));
    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
    int introOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1342;
    long introZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
    int introLength = 45 - (introZoomTimeout < 0L ? -1 : introZoomTimeout == 0L ? 0 : 1);
    char introMask = (char) (57324 - Drawable.resolveOpacity(0, 0));
    Object[] introKey = new Object[1];
    decodeString(introOffset, introLength, introMask, introKey);
    // The single apply() commits all nine values. If any getter above throws, none of them are
    // stored.
    withTheme.putBoolean(((String) introKey[0]).intern(), commonConfig.isShowDelayedOnboardingIntroScreen()).apply();
    callCounter = (lastCounter + 83) % 128;
  }
}
