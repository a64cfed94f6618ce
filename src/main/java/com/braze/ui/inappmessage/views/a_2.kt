/*
 * One click listener class serves many unrelated views: the integer kind picks a branch, and b and
 * c are cast to the types that branch expects. Most branches forward the click, with the clicked
 * View, to a static handler on the owning view, activity or adapter. The rest act inline: they
 * turn a link span's URL into a category slug, build a game navigation request, feed a holder
 * callback, or update pill selection. A kind whose stored objects have the wrong types fails with
 * a cast exception only when clicked. Any kind outside 0 to 17 falls to the document type handler,
 * which expects a Function1 in b.
 */
package com.braze.ui.inappmessage.views

import android.text.style.URLSpan
import android.view.View
import android.widget.ImageButton
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.ImageOnlyCard
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import com.braze.ui.widget.CaptionedImageCardView
import com.braze.ui.widget.ImageOnlyCardView
import com.braze.ui.widget.ShortNewsCardView
import com.braze.ui.widget.TextAnnouncementCardView
import com.example.lobbyview.data.repository.model.GameInfoItem
import com.example.lobbyview.data.repository.model.Zone
import com.example.lobbyview.data.repository.model.ZoneItem
import com.cylanix.android.awwebview.AWWebViewActivity
import com.cylanix.android.awwebview.IAWWebViewCallback
import com.cylanix.formation.views.components.FDPill
import com.cylanix.formation.views.components.FDPillGroup
import com.google.android.material.snackbar.Snackbar
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityEkybBinding
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityEkycBinding
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityGlobalWatchlistBinding
import com.telrofen.welcome_sdk.ui.ekyb.EKYBActivity
import com.telrofen.welcome_sdk.ui.ekyc.EKYCActivity
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistActivity
import com.ixsafen.android.sdk.capture.internal.ui.countryselection.CountrySelectionAdapter
import com.ixsafen.android.sdk.capture.ui.camera.view.PlaybackControlsVideoPlayerView
import com.ixsafen.android.sdk.capture.ui.restricteddocument.DocumentTypeAdapter
import com.ixsafen.android.sdk.capture.ui.restricteddocument.DocumentTypeItem
import com.ixsafen.android.sdk.capture.utils.CountryCode
import app.gameinfo.ClickableLinkSpan
import app.gameinfo.GameDescriptionViewHolder
import app.gameinfo.GameInfoFragment
import kotlin.jvm.functions.Function1
import app.lobby.ui.CategoryHeaderHolder
import app.lobby.ui.SwimlaneHolder
import app.navigation.BaseNavigationFragment
import app.navigation.GameNavigation
import app.navigation.GameSource

// a selects the click handler; b and c are the values that handler was created with
class a_2(
    val a: Int,
    val b: Any?,
    val c: Any?
) : View.OnClickListener {
    /**
     * The kind is fixed at construction, so an instance takes the same branch on every click.
     */
    override fun onClick(view: View) {
        when (a) {
            0 -> InAppMessageFullView.c(b as InAppMessageFullView, c as View, view)
            1 -> CaptionedImageCardView.c(b as CaptionedImageCardView, c as CaptionedImageCard, view)
            2 -> ImageOnlyCardView.c(b as ImageOnlyCardView, c as ImageOnlyCard, view)
            3 -> ShortNewsCardView.c(b as ShortNewsCardView, c as ShortNewsCard, view)
            4 -> TextAnnouncementCardView.c(b as TextAnnouncementCardView, c as TextAnnouncementCard, view)
            5 -> {
                val holder = b as GameDescriptionViewHolder
                val span: URLSpan = c as ClickableLinkSpan
                val defaultKind = ClickableLinkSpan.DEFAULT_KIND
                val url = span.url
                // substringAfter uses the URL itself as the fallback, so a link ending in /c/slots
                // yields slots, while a URL without /c/ is passed on whole.
                holder.onCategoryClick.invoke(url.substringAfter("/c/", url))
            }
            6 -> {
                val holder: BaseNavigationFragment = b as GameInfoFragment
                val item = c as GameInfoItem?
                val defaultValue = GameInfoFragment.DEFAULT_VALUE
                // Every game field comes from the nullable item, so a null item still navigates,
                // with all ids null; origin and screenName are fixed values marking the game info
                // screen as the source.
                holder.navigate(
                    GameNavigation(
                        gameId = item?.gameId,
                        ganId = item?.ganId,
                        providerRef = item?.providerRef,
                        provider = item?.provider,
                        gameName = item?.gameName,
                        origin = GameSource("1", "GameInfo", false),
                        gameUid = item?.gameUid,
                        rgi = item?.rgi,
                        screenName = "game_info"
                    )
                )
            }
            7 -> {
                val holder = b as CategoryHeaderHolder
                val zone = c as Zone?
                val defaultKind = CategoryHeaderHolder.TYPE_HEADER
                // A categoryUID of casino-live yields live, a UID without the casino- prefix
                // passes unchanged, and a null zone or UID gives null.
                val categoryUID = zone?.categoryUID
                // This kind hands the callback the category slug. The holder's own "View All"
                // listener (the one ZoneAdapter uses) passes the Zone; nothing builds this kind.
                @Suppress("UNCHECKED_CAST")
                (holder.onCategoryClickCallback as (String?) -> Unit)
                    .invoke(if (categoryUID != null) categoryUID.substringAfter("casino-", categoryUID) else null)
            }
            8 -> {
                val holder = b as SwimlaneHolder
                // The item is cast as non-null, so a null c throws here instead of reaching the
                // callback.
                val item = c as ZoneItem
                val defaultKind = SwimlaneHolder.TYPE_SWIMLANE
                // This kind hands the callback the gameUID. The holder's own info listener passes
                // the ZoneItem; nothing builds this kind.
                @Suppress("UNCHECKED_CAST")
                (holder.onClickCallback as (String?) -> Unit).invoke(item.gameUID)
            }
            9 -> {
                val holder = b as app.lobby.ui.DescriptionViewHolder
                val span: URLSpan = c as ClickableLinkSpan
                val defaultKind = ClickableLinkSpan.DEFAULT_KIND
                val url = span.url
                // Same slug extraction as kind 5, but the result goes to the description holder's
                // category callback.
                holder.onCategoryClickCallback.invoke(url.substringAfter("/c/", url))
            }
            // Here b is the callback and c the activity, the reverse of the owner-first order the
            // other delegating branches use.
            10 -> AWWebViewActivity.handleNavigationClick(b as IAWWebViewCallback, c as AWWebViewActivity, view)
            11 -> {
                val group = b as FDPillGroup
                val pill = c as FDPill
                val defaultValue = FDPillGroup.DEFAULT_VALUE
                // In single-selection mode selectedPills is kept to at most one pill, and the
                // previous pill is deselected before the clicked one is considered.
                if (group.singleSelection) {
                    val selectedBackingSet = group.selectedPills
                    // An empty set leaves pill1 null, so nothing is deselected and the clicked
                    // pill is simply selected.
                    val pill1 = selectedBackingSet.firstOrNull() as FDPill?
                    if (pill1 != null) {
                        pill1.toggle()
                        selectedBackingSet.remove(pill1)
                    }
                    // Clicking a different pill selects it. Clicking the selected pill A again
                    // first turns A off; it is turned back on only when selectionRequired is set,
                    // so otherwise nothing stays selected.
                    if (pill1 != pill || (group.selectionRequired && group.singleSelection)) {
                        pill.toggle()
                        selectedBackingSet.add(pill)
                    }
                } else {
                    val selectedBackingSet = group.selectedPills
                    // In multi-selection mode the clicked pill just flips, and the set gains or
                    // loses it according to its state before the click.
                    if (pill.isSelected) {
                        pill.toggle()
                        selectedBackingSet.remove(pill)
                    } else {
                        pill.toggle()
                        selectedBackingSet.add(pill)
                    }
                }
                // Runs after either mode, so the listener sees the updated set; with no listener
                // set, nothing is notified.
                group.onSelectionChangedListener?.invoke(group.selectedPills)
            }
            12 -> Snackbar.a(b as Snackbar, c as View.OnClickListener, view)
            13 -> EKYBActivity.v(b as EKYBActivity, c as OnboardSdkActivityEkybBinding, view)
            14 -> EKYCActivity.v(b as EKYCActivity, c as OnboardSdkActivityEkycBinding, view)
            15 -> GlobalWatchlistActivity.v(b as GlobalWatchlistActivity, c as OnboardSdkActivityGlobalWatchlistBinding, view)
            16 -> CountrySelectionAdapter.a(b as CountrySelectionAdapter, c as CountryCode, view)
            17 -> PlaybackControlsVideoPlayerView.c(b as PlaybackControlsVideoPlayerView, c as ImageButton, view)
            else -> DocumentTypeAdapter.DocumentTypeViewHolder.a(b as Function1<*, *>, c as DocumentTypeItem, view)
        }
    }
}
