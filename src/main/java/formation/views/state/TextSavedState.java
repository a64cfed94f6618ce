/*
 * Wraps the parent view's saved state together with one text string, fixed at construction.
 */
package formation.views.state;

import android.os.Parcelable;
import android.view.View;

public final class TextSavedState extends View.BaseSavedState {
   public final String text;

   public TextSavedState(Parcelable superState, String text) {
      super(superState);
      this.text = text;
   }
}
