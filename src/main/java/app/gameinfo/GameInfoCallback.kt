/*
 * One function object whose kind picks its job. Kinds 0 to 2 turn a string into ErrorState,
 * LoadingState or OpenUrlEvent navigation. Kinds 4 to 6 toggle the progress bar, error text and
 * logo layout. Kind 7 posts a text event, kind 8 sets the footer timer text, and any other kind
 * dispatches a UrlClicked. Kind 3 renders a loaded GameInfo; while doing so it creates more
 * instances with kinds 0, 1, 2, 8 and 9, so the page's own clicks and updates come back through
 * this same dispatch.
 */
package app.gameinfo

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import compat.ContextColors
import app.lobby3.ExclusiveVideoDialog.Companion.loadImage
import app.images.ImageOptions
import app.lobby.ui.FooterCategoryAdapter
import app.lobby3.PropagatingLinkMovementMethod
import app.lobby3.setVisible
import app.navigation.ErrorState
import app.navigation.LoadingState
import app.navigation.OpenUrlEvent
import app.navigation.UrlClicked
import app.navigation.WrappedState
import maintenance.ObserverAdapter
import lobby.footer.NoUnderlineSpan
import html.HtmlUtils
import com.bumptech.glide.Glide
import com.example.lobbyview.data.model.FDDescription
import com.example.lobbyview.data.model.FDFooterCategory
import com.example.lobbyview.data.model.FDFooterTextParagraph
import com.example.lobbyview.data.repository.model.Footer
import com.example.lobbyview.data.repository.model.GameInfo
import com.example.lobbyview.data.repository.model.GameInfoItem
import com.mohegan.casino.R

class GameInfoCallback(
    val owner: GameInfoFragment,
    val kind: Int,
) : Function1<Any?, Unit> {
    override operator fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // arg must be a String or null; any other type throws ClassCastException.
                owner.navigate(ErrorState(arg as String?))
            }
            1 -> {
                owner.navigate(LoadingState(arg as String?))
            }
            2 -> {
                owner.navigate(OpenUrlEvent(arg as String?))
            }
            3 -> {
                // Kind 3 needs a non-null GameInfo; a null or other argument throws here, before
                // any view is touched.
                val gameInfo: GameInfo = (arg as GameInfo)
                val gameInfoItem: GameInfoItem? = gameInfo.gameInfoItem

                with(owner.binding) {
                    playButton.setOnClickListener(
                        com.braze.ui.inappmessage.views.a_2(6, this@GameInfoCallback.owner, gameInfoItem)
                    )
                    headingText.text = this@GameInfoCallback.owner.getString(
                        R.string.game_description_headline, gameInfoItem?.seoGameDescriptionHeadline
                    )
                    // With no game item, or no SEO description, the recycler gets a null adapter
                    // and shows no rows. The three callbacks fill the category, game-info and
                    // web-view handler slots, so those handlers end in ErrorState, LoadingState
                    // and OpenUrlEvent navigation, in that order.
                    descriptionRecycler.adapter = when {
                        gameInfoItem != null -> gameInfoItem.seoGameDescription?.let { seoGameDescription: List<FDDescription> ->
                            GameDescriptionAdapter(
                                seoGameDescription,
                                GameInfoCallback(this@GameInfoCallback.owner, 0),
                                GameInfoCallback(this@GameInfoCallback.owner, 1),
                                GameInfoCallback(this@GameInfoCallback.owner, 2),
                                LinkMovementMethod(),
                            )
                        }
                        else -> null
                    }

                    // A left-to-right gradient runs from opaque black, through the item's
                    // backgroundColor (black when missing), to fully transparent. parseColor
                    // throws IllegalArgumentException if backgroundColor is not a valid colour
                    // string.
                    descriptionLayout.background = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(
                            Color.parseColor("#000000"),
                            Color.parseColor(gameInfoItem?.backgroundColor ?: "#000000"),
                            Color.parseColor("#00000000")
                        )
                    )

                    // The label block runs only for a non-null label other than the literal
                    // "None". Otherwise the label layout keeps whatever visibility it already had.
                    if (gameInfoItem?.label != "None" && gameInfoItem?.label != null) {
                        // The false result tints secondaryImage and fills the label background.
                        // The true result below tints primaryImage.
                        val primaryColor: Int = ContextColors.getColor(
                            root.context, GameInfoFragment.getCategoryColor(gameInfoItem.label.toString(), false)
                        )
                        val secondaryColor: Int = ContextColors.getColor(
                            root.context, GameInfoFragment.getCategoryColor(gameInfoItem.label.toString(), true)
                        )
                        labelBinding.linearLayout.visibility = View.VISIBLE
                        labelBinding.labelText.text = gameInfoItem.label
                        labelBinding.secondaryImage.setColorFilter(primaryColor, PorterDuff.Mode.SRC_IN)
                        labelBinding.primaryImage.setColorFilter(secondaryColor, PorterDuff.Mode.SRC_IN)
                        labelBinding.labelText.setBackgroundColor(primaryColor)
                    }

                    Glide.with(logoImage.context).load(gameInfoItem?.logoImage)
                        .F_2(ImageOptions.defaultOptions()).into(logoImage)

                    val screenshots: List<String>? = gameInfoItem?.screenshots
                    val switcher = screenshotSwitcher
                    // The slideshow starts only for a non-empty list, which keeps
                    // screenshotSlideshow from indexing into an empty list. launchWhenStarted
                    // suspends it while the fragment is below STARTED and cancels it when the
                    // fragment's lifecycle scope ends.
                    if (!screenshots.isNullOrEmpty()) {
                        this@GameInfoCallback.owner.lifecycleScope.launchWhenStarted {
                            screenshotSlideshow(switcher, screenshots)
                        }
                    }
                }

                val footer: Footer? = gameInfo.footer
                val categories: List<FDFooterCategory>? = footer?.footerData?.categories
                // A null footer, footerData or category list throws NullPointerException here.
                // Category clicks use kind 9, which falls to the else branch and dispatches a
                // UrlClicked.
                val footerCategoryAdapter = FooterCategoryAdapter(categories!!, GameInfoCallback(owner, 9))
                val layoutManager = LinearLayoutManager(owner.binding.root.context)
                layoutManager.orientation = LinearLayoutManager.VERTICAL
                owner.binding.footerBinding.linksRecyclerView.layoutManager = layoutManager
                owner.binding.footerBinding.linksRecyclerView.adapter = footerCategoryAdapter

                // Bold gambling-problem notice followed by the legal text rendered from HTML
                val footerTextView: TextView = owner.binding.footerBinding.textsTextView
                // When texts is null the builder stays empty, and setText below clears the view.
                val texts: List<FDFooterTextParagraph>? = footer!!.footerData.texts
                val builder = SpannableStringBuilder()
                if (texts != null) {
                    val boldSpan = StyleSpan(1)
                    val legalSpan = NoUnderlineSpan(2)
                    // Only the first paragraph is read, so an empty texts list throws
                    // IndexOutOfBoundsException. A missing notice appends an empty string, which
                    // leaves the bold span covering 0 to 0.
                    builder.append(texts[0].gamblingProblem?.get(0)?.text ?: "")
                    // length marks where the notice ends. The bold span covers 0 to length, and
                    // the legal span starts at length, so it also covers the two newlines.
                    val length = builder.length
                    builder.setSpan(boldSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.append("\n\n")
                    val legal = texts[0].legal
                    // The replace targets a literal backslash followed by n, not a newline
                    // character: stored text "A\nB" becomes "A<br><br>B" before HTML parsing.
                    builder.append(HtmlUtils.fromHtml(legal?.replace("\\n", "<br><br>") ?: "", 0))
                    builder.setSpan(legalSpan, length, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                footerTextView.setText(builder, TextView.BufferType.SPANNABLE)
                // The movement method is built from the fragment callback, so taps on link spans
                // in the footer text are handled through that callback.
                owner.binding.footerBinding.textsTextView.movementMethod =
                    PropagatingLinkMovementMethod(owner.getFragmentCallback())

                val appLogo = owner.binding.footerBinding.appLogo
                loadImage(appLogo, footer.footerData.productLogo?.url)
                val garriRioLogo = owner.binding.footerBinding.garriRioLogo
                loadImage(garriRioLogo, footer.footerData.rgLogo?.url)
                val gamingControlBoardLogo = owner.binding.footerBinding.gamingControlBoardLogo
                loadImage(gamingControlBoardLogo, footer.footerData.stateGcbLogo?.url)
                val paymentOptionsLogo = owner.binding.footerBinding.paymentOptionsLogo
                loadImage(paymentOptionsLogo, footer.footerData.paymentOptionsLogo?.url)

                // Only garriRioLogo and gamingControlBoardLogo get click listeners: kind 0 opens
                // rgUrl and kind 1 opens stateGcbUrl.
                val rgLinkListener = FooterLinkListener(owner, footer, 0)
                owner.binding.footerBinding.garriRioLogo.setOnClickListener(rgLinkListener)
                val gcbLinkListener = FooterLinkListener(owner, footer, 1)
                owner.binding.footerBinding.gamingControlBoardLogo.setOnClickListener(gcbLinkListener)

                // Timer values arrive through kind 8, which writes each one into timerTextView.
                // Tying the observer to viewLifecycleOwner removes it when the fragment's view is
                // destroyed.
                owner.viewModel.footerInfo().observe(
                    owner.viewLifecycleOwner,
                    ObserverAdapter(GameInfoCallback(owner, 8), 10)
                )
            }
            4 -> {
                // Kinds 4 to 6 need a non-null Boolean; a null arg throws NullPointerException.
                owner.binding.progressBar.setVisible((arg as Boolean?)!!)
            }
            5 -> {
                owner.binding.errorText.setVisible((arg as Boolean?)!!)
            }
            6 -> {
                owner.binding.logoLayout.setVisible((arg as Boolean?)!!)
            }
            7 -> {
                // postValue lets the value be set from any thread, and LiveData delivers it to
                // observers on the main thread.
                owner.viewModel.textEvent.postValue(arg as String?)
            }
            8 -> {
                owner.binding.footerBinding.timerTextView.text = arg as String?
            }
            else -> {
                // Kind 9 and any other unlisted kind land here.
                owner.dispatchAction(WrappedState(UrlClicked(arg as String?, "", "")))
            }
        }
    }
}
