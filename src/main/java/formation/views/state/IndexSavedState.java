/*
 * Wraps the parent view's saved state together with one int index, fixed at construction.
 */
package formation.views.state;

import android.os.Parcelable;
import android.view.View;

public final class IndexSavedState extends View.BaseSavedState {
   public final int index;

   public IndexSavedState(Parcelable superState, int index) {
      super(superState);
      this.index = index;
   }
}
