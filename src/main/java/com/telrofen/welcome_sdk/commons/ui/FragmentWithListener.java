/*
 * Keeps the host context as a listener of type T, cast when the fragment attaches.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.ui.BaseFragment;

public abstract class FragmentWithListener<T> extends BaseFragment {
  private T listener;

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    listener = (T) context;
  }

  /**
   * Null until onAttach runs.
   */
  public T getListener() {
      return listener;
  }

}
