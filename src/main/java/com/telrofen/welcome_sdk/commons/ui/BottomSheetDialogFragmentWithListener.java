/*
 * A bottom sheet fragment base that takes its listener from the Context it is attached to.
 * Subclasses can override two hooks, which default to soft input mode 0 and a back press that is
 * not consumed (false).
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

@Keep
public abstract class BottomSheetDialogFragmentWithListener<T> extends BottomSheetDialogFragment {
    private T mListener;

    public T getListener() {
        return mListener;
    }

    public int getSoftInputMode() {
        return 0;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The cast to T is unchecked and erased, so a host that does not implement T is not caught
        // here but where the listener is used.
        mListener = (T) context;
    }

    public boolean onBackPressed() {
        return false;
    }
}
