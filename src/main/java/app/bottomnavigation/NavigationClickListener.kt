/*
 * Serves as one click listener for several lists, and kind decides what owner and payload are: 0
 * for the bottom bar adapter, 1 for NavigationAdapter, 2 for a state item holder, and any other
 * value for a swimlane holder. Owner and payload are stored untyped and cast only on click, so a
 * kind that disagrees with the objects passed in throws ClassCastException at that point. The
 * position is the one captured when the row was bound, not looked up at click time.
 */
package app.bottomnavigation

import android.view.View
import app.lobby.ui.SwimlaneHolder
import app.navigation2.NavItemViewHolder
import app.navigation2.NavigationAdapter
import app.stateselector.StateItem
import app.stateselector.StateItemHolder
import app.stateselector.StateSelectorAdapter
import com.example.lobbyview.data.repository.model.ZoneItem
import com.example.lobbyview.navigation.domain.model.NavigationItemDomain

class NavigationClickListener : View.OnClickListener {
  val owner: Any
  val payload: Any
  val position: Int
  val kind: Int

  constructor(owner: Any, payload: Any, position: Int, kind: Int) {
    this.kind = kind
    this.owner = owner
    this.payload = payload
    this.position = position
  }

  /**
   * This constructor fixes kind at 2 for state selector rows.
   */
  constructor(owner: StateItemHolder, position: Int, item: StateItem) {
    kind = 2
    this.owner = owner
    this.position = position
    this.payload = item
  }

  override fun onClick(button: View?) {
    when (kind) {
      0 -> {
        val owner = owner as BottomNavigationAdapter
        val item = payload as NavigationItemDomain
        owner.onClickCallback.invoke(item, position)
      }
      1 -> {
        val owner = owner as NavigationAdapter
        val item = payload as NavigationItemDomain
        val itemViewType = NavItemViewHolder.viewType
        owner.onClickCallback.invoke(item, position)
      }
      2 -> {
        val owner = owner as StateItemHolder
        val item = payload as StateItem
        // A holder without a listener ignores the click.
        val listener = owner.listener ?: return
        val adapter = listener as StateSelectorAdapter
        val selectorMode = adapter.mode
        val selectorView = adapter.selectorView
        when (selectorMode) {
          0 -> {
            selectorView.stateSelected.i(item)
          }
          else -> {
            selectorView.stateSelected.i(item)
          }
        }
      }
      else -> {
        // Every kind other than 0, 1 and 2 lands here.
        val owner = owner as SwimlaneHolder
        val item = payload as ZoneItem
        val swimlaneId = SwimlaneHolder.TYPE_SWIMLANE
        // The click position goes to the holder's callback, whose owner builds the GameSource.
        owner.onGameClickCallback.invoke(item, position)
      }
    }
  }
}
