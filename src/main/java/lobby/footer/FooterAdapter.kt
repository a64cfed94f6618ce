/*
 * Adapter that shows one footer row while footer is set and no rows while it is null.
 * onCreateViewHolder inflates the row, starts the logo loads and attaches the icon click
 * listeners, using the footer present at that moment. onBindViewHolder builds the styled
 * disclaimer text and copies time into the timer view. The icon listeners read footer again when
 * tapped and pass the chosen link to onFooterIconClick. Assigning footer or time changes no view
 * by itself: text only updates on the next bind, and logos only when a new holder is created.
 */
package lobby.footer

import android.graphics.Typeface
import android.graphics.drawable.PictureDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.lobby.LobbyItemType
import app.lobby3.PropagatingLinkMovementMethod
import app.ui.binding2.GarriRioBinding
import com.bumptech.glide.Glide
import com.example.lobbyview.data.repository.model.Footer
import glide.GlideRequestManager
import glide.SvgLayerListener
import html.HtmlUtils
import imageloading.loadUrl
import svg.GlideHolder

class FooterAdapter(
    var footer: Footer?,
    spannableClickHandler: PropagatingLinkMovementMethod,
    val onFooterIconClick: (url: String?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shown in the timer view on each bind, so assigning it alone does not update a row already on
     * screen.
     */
    var time: String = ""
    private val movementMethod: LinkMovementMethod = spannableClickHandler

    override fun getItemCount(): Int {
        return when (footer == null) {
            true -> 0
            false -> 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return LobbyItemType.CATEGORY_FOOTER.type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LinkViewHolder).let { viewHolder ->
            footer?.let {
                viewHolder.binding.apply {
                    textsView.let {

                        // Only the first entry of texts is read. When texts is null the builder
                        // stays empty, and the text view is cleared.
                        val texts = footer?.footerData?.texts

                        val spannableStringBuilder = SpannableStringBuilder();


                        if (texts != null) {
                            val styleBold = StyleSpan(Typeface.BOLD)

                            val underline = NoUnderlineSpan(0)

                            val spannable: CharSequence? =
                                texts[0].gamblingProblem?.get(0)?.text

                            spannableStringBuilder.append(spannable ?: "")
                            // Example: a gambling-problem text of 10 characters gives boldLength
                            // 10, so bold covers 0 to 10. After the two line breaks the legal text
                            // starts at 12, and the span set below runs from 10 to the end, so it
                            // also covers the breaks.
                            val boldLength = spannableStringBuilder.length
                            spannableStringBuilder.setSpan(
                                styleBold,
                                0,
                                boldLength,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )


                            spannableStringBuilder.append("\n\n")

                            // The two-character sequence of a backslash followed by n in the legal
                            // text becomes a double HTML line break before parsing.
                            val html = texts[0].legal?.replace("\\n", "<br><br>")


                            spannableStringBuilder.append(
                                HtmlUtils.fromHtml(
                                    html.orEmpty(),
                                    0
                                )
                            )
                            spannableStringBuilder.setSpan(
                                underline,
                                boldLength,
                                spannableStringBuilder.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                        }

                        it.setText(
                            spannableStringBuilder,
                            TextView.BufferType.SPANNABLE
                        )
                        // A link movement method is what makes clickable spans from the legal HTML
                        // react to taps.
                        it.movementMethod = viewHolder.spannableClickHandler
                    }
                    timerView.text = time
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val garriRioBinding = GarriRioBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        garriRioBinding.garriRioLogo.loadUrl(footer?.footerData?.rgLogo?.url)
        garriRioBinding.gamingControlBoardLogo.loadUrl(footer?.footerData?.stateGcbLogo?.url)
        val glideHolder = GlideHolder.getInstance()
        // The SVG request builder is stored on the shared GlideHolder instance and read back, so
        // later users of that holder get this builder too; it decodes into PictureDrawable.
        glideHolder.requestBuilder =
            (Glide.with(garriRioBinding.appLogo.context) as GlideRequestManager)
                .`as`(PictureDrawable::class.java).S().K(SvgLayerListener())
        val requestBuilder = GlideHolder.getInstance().requestBuilder
        // LogoLoadListener hides the logo view if its load fails.
        requestBuilder.K(LogoLoadListener)
            .load(footer?.footerData?.productLogo?.url)
            .into(garriRioBinding.appLogo)
        requestBuilder.K(LogoLoadListener)
            .load(footer?.footerData?.paymentOptionsLogo?.url)
            .into(garriRioBinding.paymentOptionsLogo)

        // FooterClickListener opens the responsible gaming link for 0 and the state gaming control
        // board link for 1.
        garriRioBinding.garriRioLogo.setOnClickListener(
            FooterClickListener(
                this,
                0
            )
        )
        garriRioBinding.gamingControlBoardLogo.setOnClickListener(
            FooterClickListener(
                this,
                1
            )
        )
        return LinkViewHolder(garriRioBinding, movementMethod)
    }
}
