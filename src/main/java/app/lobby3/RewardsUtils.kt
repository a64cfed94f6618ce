/*
 * Helpers for the rewards screens: building the launcher URL, mapping labels and colours to
 * resources, loading theme and bonus images with Glide, storing a welcome flag and turning server
 * timestamps into epoch milliseconds. Each function stands alone and keeps no state.
 */
package app.lobby3

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.ImageView
import app.images.ImageOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.lobbyview.data.repository.model.RmBonusType
import com.example.lobbyview.data.repository.model.RmTheme
import com.mohegan.casino.R
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

fun buildLauncherUrl(baseUrl: String, region: String?, theme: String): String {
    val uriBuilder = Uri.Builder().apply {
        scheme("https")
        authority("launcher.${Uri.parse(baseUrl).authority}")
        appendQueryParameter("providerName", "Incentive_Games")
        appendQueryParameter("region", region)
        appendQueryParameter("brand", "cylanix")
        appendQueryParameter("gameName", "Rewards Machine")
        appendQueryParameter("rgi", "incentive_games")
        // An empty theme leaves the parameter out entirely instead of sending it blank.
        if (theme.isNotEmpty())
            appendQueryParameter("theme", theme)
    }
    return uriBuilder.build().toString()
}

fun getLabelDrawable(label: String) =
    when (label.lowercase(Locale.ROOT)) {
        "new" ->
            R.drawable.ic_new_label
        "exclusive" ->
            R.drawable.ic_exclusive_label
        "jackpot", "none" ->
            R.drawable.ic_jackpot_label
        else ->
            R.drawable.ic_jackpot_label
    }

fun parseColorOrDefault(color: String?) =
    try {
        Color.parseColor(color)
    } catch (e: Exception) {
        Color.parseColor("white")
    }

fun markWelcomeScreenShown(context: Context?) {
    context?.getSharedPreferences(
        "rewardsMachine",
        Context.MODE_PRIVATE
    )?.edit()?.apply {
        putBoolean("rmShowWelcomeScreen", true)
    }?.apply()
}

fun loadThemeImage(
    theme: String,
    imageView: ImageView,
    christmasDrawable: Int,
    defaultDrawable: Int,
    nflDrawable: Int
) {
    // A theme that matches none of the three RmTheme types loads nothing and leaves the view's
    // current image in place.
    when (theme) {
        RmTheme.CHRISTMAS.type -> {
            Glide.with(imageView)
                .load(christmasDrawable)
                .diskCacheStrategy(ImageOptions.cacheStrategy)
                .into(imageView)
        }
        RmTheme.DEFAULT.type -> {
            Glide.with(imageView)
                .load(defaultDrawable)
                .diskCacheStrategy(ImageOptions.cacheStrategy)
                .into(imageView)
        }
        RmTheme.NFL.type -> {
            Glide.with(imageView)
                .load(nflDrawable)
                .diskCacheStrategy(ImageOptions.cacheStrategy)
                .into(imageView)
        }
    }
}
fun loadBonusImage(bonusType: String, imageView: ImageView) {
    // Only the two RmBonusType values load an image, each sized to the view's current measured
    // width and height; other types leave the view unchanged.
    when (bonusType) {
        RmBonusType.SUPERCHARGE.bonusType -> {
            Glide.with(imageView)
                .load(R.drawable.rm_slots_supercharge)
                .diskCacheStrategy(ImageOptions.cacheStrategy)
                .apply(
                    RequestOptions()
                    .override(imageView.measuredWidth, imageView.measuredHeight)
                ).into(imageView)
        }
        RmBonusType.DEFAULT.bonusType -> {
            Glide.with(imageView)
                .load(R.drawable.rm_slots)
                .diskCacheStrategy(ImageOptions.cacheStrategy)
                .apply(
                    RequestOptions()
                    .override(imageView.measuredWidth, imageView.measuredHeight)
                ).into(imageView)
        }
    }
}

fun View.setVisible(visible: Boolean) {
    // false uses GONE, so the view also gives up its layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

//a local server time (UTC-5) is converted to UTC, any other is read as UTC
fun parseServerTime(serverTime: String, formatter: DateTimeFormatter, local: Boolean) =
    try {
        val parsedTime = LocalDateTime.parse(serverTime, formatter)
        // With local set, 10:00 read at -05:00 becomes 15:00 UTC before conversion to epoch
        // milliseconds.
        if (local) {
            parsedTime.atOffset(ZoneOffset.ofHours(-5))
                .withOffsetSameInstant(ZoneOffset.UTC).toInstant().toEpochMilli()
        } else {
            parsedTime.toInstant(ZoneOffset.UTC).toEpochMilli()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        0L
    }
