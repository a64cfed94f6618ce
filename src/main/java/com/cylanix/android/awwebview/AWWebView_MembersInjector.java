/*
 * Offers one static setter for each of ten AWWebView fields, and each setter assigns the given
 * object straight to its field. The class is abstract and holds no providers, so it cannot be
 * created directly and callers reach it only through these static methods. The setters share no
 * state and do not depend on each other, so they may be called in any order. None of them checks
 * for null.
 */
package com.cylanix.android.awwebview;

import com.cylanix.android.awwebview.bridges.AWFromJavascriptBridge;
import com.cylanix.android.awwebview.bridges.BiometricFromJavascriptBridge;
import com.cylanix.android.awwebview.bridges.ProveJavascriptBridge;
import com.cylanix.android.awwebview.download.IFileDownloadUseCase;
import com.cylanix.android.awwebview.filePicker.IFilePickerUseCase;

import dagger.MembersInjector;

public abstract class AWWebView_MembersInjector implements MembersInjector {
  public static void injectConfigProvider(AWWebView instance, IConfigProvider configProvider) {
    instance.configProvider = configProvider;
  }

  public static void injectAwWebViewUseCase(AWWebView instance,
      IAWWebViewUseCase awWebViewUseCase) {
    instance.awWebViewUseCase = awWebViewUseCase;
  }

  public static void injectIwaUseCase(AWWebView instance, IIWAUseCase iwaUseCase) {
    instance.iwaUseCase = iwaUseCase;
  }

  public static void injectFilePickerUseCase(AWWebView instance,
      IFilePickerUseCase filePickerUseCase) {
    instance.filePickerUseCase = filePickerUseCase;
  }

  public static void injectFileDownloadUseCase(AWWebView instance,
      IFileDownloadUseCase fileDownloadUseCase) {
    instance.fileDownloadUseCase = fileDownloadUseCase;
  }

  /**
   * The chrome client and the web view client sit in separate fields, so setting one leaves the
   * other unchanged.
   */
  public static void injectWebViewChromeClient(AWWebView instance,
      AWWebViewChromeClient webViewChromeClient) {
    instance.webViewChromeClient = webViewChromeClient;
  }

  public static void injectWebViewClient(AWWebView instance, AWWebViewClient webViewClient) {
    instance.webViewClient = webViewClient;
  }

  /**
   * The three bridges are separate fields with separate setters, so a caller that wants all three
   * must make three calls.
   */
  public static void injectAwFromJavascriptBridge(AWWebView instance,
      AWFromJavascriptBridge awFromJavascriptBridge) {
    instance.awFromJavascriptBridge = awFromJavascriptBridge;
  }

  public static void injectProveJavascriptBridge(AWWebView instance,
      ProveJavascriptBridge proveJavascriptBridge) {
    instance.proveJavascriptBridge = proveJavascriptBridge;
  }

  public static void injectBiometricFromJavascriptBridge(AWWebView instance,
      BiometricFromJavascriptBridge biometricFromJavascriptBridge) {
    instance.biometricFromJavascriptBridge = biometricFromJavascriptBridge;
  }
}
