// Stand-in for Braze's content-card view-binding handler (the Braze AAR needs AndroidX, not on Maven's
// class path): the Parcelable type that the content-cards fragment saves in its state (androidx.activity.p_2.B).
package com.braze.ui.contentcards.handlers;

import android.os.Parcelable;

public interface IContentCardsViewBindingHandler extends Parcelable {
}
