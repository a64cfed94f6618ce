/*
 * Turns lobby content responses into view models and writes error logs. toZoneItem builds a
 * ZoneItem from an FDZoneItem and gets its provider fields from providerRefOf and providerNameOf,
 * which fall back to query parameters of the first body slice's external link. toSearchItemData
 * and toRecommendedItemData copy fields from Content and Result, reading the first entry of each
 * list. logError forwards to logErrorWithAttributes, which adds HTTP details for an HttpException
 * and then writes an error-priority log entry.
 */
package lobby.mapper

import android.net.Uri
import android.util.Log

import app.casino.LoggerHolder

import com.example.lobbyview.data.model.Content
import com.example.lobbyview.data.model.FDZoneItem
import com.example.lobbyview.data.model.JackpotData
import com.example.lobbyview.data.model.Result
import com.example.lobbyview.data.model.SearchItemData
import com.example.lobbyview.data.model.RecommendedItemData
import com.example.lobbyview.data.repository.model.CarouselBody
import com.example.lobbyview.data.repository.model.CarouselItem
import com.example.lobbyview.data.repository.model.Data
import com.example.lobbyview.data.repository.model.ExternalLink
import com.example.lobbyview.data.repository.model.Item
import com.example.lobbyview.data.repository.model.Primary
import com.example.lobbyview.data.repository.model.PrimaryLink
import com.example.lobbyview.data.repository.model.SecondaryLink
import com.example.lobbyview.data.repository.model.ZoneItem

import retrofit2.HttpException

object LobbyItemMapper {
    /**
     * Maps a lobby zone item to a [ZoneItem]. Only items of type "creative_item"
     * get their body slices mapped into the carousel body.
     */
    @JvmStatic
    fun toZoneItem(responseItem: FDZoneItem?, prisatia: List<JackpotData>) = ZoneItem(
        name = responseItem?.data?.display_name?.get(0)?.text,
        type = responseItem?.type,
        subType = responseItem?.data?.body?.get(0)?.slice_type,
        label = responseItem?.data?.label ?: "None",
        jackpotValue = prisatia.find { it.gameCode == responseItem?.data?.feeds_code_mobile }?.amount,
        logoImage = responseItem?.data?.logo?.get(0)?.image?.url,
        backgroundImage = responseItem?.data?.background?.get(0)?.image?.url,
        flattenImage = responseItem?.data?.flattened?.get(0)?.image?.url,
        gameId = responseItem?.id,
        gameUID = responseItem?.uid,
        ganId = responseItem?.data?.ganid,
        providerRef = providerRefOf(responseItem),
        provider = providerNameOf(responseItem),
        customBackgroundColor = responseItem?.data?.custom_background_color as String?,
        videoTrailerUrl = responseItem?.data?.video_trailer?.url,
        flattenedImage = responseItem?.data?.flattened?.get(0)?.image?.url,
        nativeDescription = responseItem?.data?.native_description?.firstOrNull()?.text,
        rgi = responseItem?.data?.rgi,
        carouselItem = CarouselItem().apply {
            // A missing promo image becomes an empty string, not null.
            carouselImage = responseItem?.data?.carousel_promo_image?.url?.toString() ?: ""
            // carouselData is always a new Data that holds only the target URL, which is null when
            // absent.
            carouselData = Data().apply {
                target_url = responseItem?.data?.target_url?.url
            }
            // Only creative_item types get slices, and a creative_item with a null body also gets
            // an empty list, so carouselBody is never null.
            carouselBody = if (responseItem?.type == "creative_item") {
                responseItem?.data?.body?.map {
                    // Each slice maps to one CarouselBody, in body order. The nested link and item
                    // objects are always built, so when primary is null they carry only null
                    // fields. The item's providerRef comes from rgs_code_mobile.
                    CarouselBody(
                        sliceType = it.slice_type,
                        primary = Primary(
                            external_link = ExternalLink(
                                link_type = it.primary?.external_link?.link_type,
                                url = it.primary?.external_link?.url,
                            ),
                            item = Item(
                                type = it.primary?.item?.type,
                                id = it.primary?.item?.id,
                                uid = it.primary?.item?.uid,
                                ganId = it.primary?.item?.ganId,
                                providerRef = it.primary?.item?.rgs_code_mobile,
                                providerName = it.primary?.item?.providerName,
                                gameName = it.primary?.item?.gameName,
                                rgi = it.primary?.item?.rgi

                            ),
                            primary_link_text = it.primary?.primary_link_text,
                            primary_link = PrimaryLink(
                                link_type = it.primary?.primary_link?.link_type,
                                url = it.primary?.primary_link?.url,
                                action = it.primary?.primary_link?.action,
                            ),
                            secondary_link_text = it.primary?.secondary_link_text,
                            secondary_link = SecondaryLink(
                                link_type = it.primary?.secondary_link?.link_type,
                                url = it.primary?.secondary_link?.url,
                            )
                        )
                    )
                }?.toList() ?: emptyList()
            } else {
                emptyList()
            }
        },
        copyright = responseItem?.data?.copyright_text as String?,
    )

    @JvmStatic
    fun toSearchItemData(content: Content) = SearchItemData(
        searchKeyWords = content.data.keywordsForSpotlightSearch,
        name = content.data.displayName[0].text,
        type = content.type,
        logoImage = content.data.logo[0].image.medium.url,
        gameId = content.id,
        gameUID = content.uid,
        backgroundImage = content.data.background[0].image.medium.url,
        ganId = content.data.ganid,
        providerRef = content.data.rgsCodeMobile,
        provider = content.data.provider.data.providername[0].text,
        copyright = content.data.copyrightText as String?,
        nativeDescription = content.data.nativeDescription?.firstOrNull()?.text ?: "",
        label = content.data.label,
        rgi = content.data.rgi,
    )

    /**
     * Prefers the name from the item's provider data. When that chain gives null, it parses the
     * first body slice's external link URL and takes its providerName query parameter. For
     * example, a link ending in ?providerName=Foo&providerRef=bar gives Foo, and a URL without the
     * parameter gives null.
     */
    @JvmStatic
    fun providerNameOf(responseItem: FDZoneItem?): String? =
        responseItem?.data?.provider?.data?.providername?.get(0)?.text
            ?: responseItem?.data?.body?.get(0)?.primary?.external_link?.url
                ?.let { Uri.parse(it).getQueryParameter("providerName") }

    /**
     * Same fallback as providerNameOf: rgs_code_mobile is used first, otherwise the providerRef
     * query parameter, so the example link there gives bar.
     */
    @JvmStatic
    fun providerRefOf(responseItem: FDZoneItem?): String? =
        responseItem?.data?.rgs_code_mobile
            ?: responseItem?.data?.body?.get(0)?.primary?.external_link?.url
                ?.let { Uri.parse(it).getQueryParameter("providerRef") }

    /**
     * Same mapping and first-element requirements as toSearchItemData, reading from a Result and
     * leaving out search keywords.
     */
    @JvmStatic
    fun toRecommendedItemData(result: Result) = RecommendedItemData(
        name = result.data.displayName[0].text,
        type = result.type,
        logoImage = result.data.logo[0].image.medium.url,
        backgroundImage = result.data.background[0].image.medium.url,
        gameId = result.id,
        gameUID = result.uid,
        ganId = result.data.ganid,
        providerRef = result.data.rgsCodeMobile,
        provider = result.data.provider.data.providername[0].text,
        copyright = result.data.copyrightText as String?,
        nativeDescription = result.data.nativeDescription?.firstOrNull()?.text ?: "",
        label = result.data.label,
        rgi = result.data.rgi,
    )

    @JvmStatic
    fun logErrorWithAttributes(
        message: String,
        throwable: Throwable?,
        attributes: Map<String, Any?>,
    ) {
        // Only an HttpException adds extras: the status code as a string and the request URL. If
        // the response or its raw request is missing, url holds the text null, because toString is
        // called on a null value.
        val attributesSub = when (throwable) {
            is HttpException -> mapOf(
                "error_code" to throwable.code().toString(),
                "url" to throwable.response()?.raw()?.request?.url.toString(),
            )

            else -> emptyMap<String, String>()
        }
        // With map plus, the HTTP entries replace caller attributes that have the same key, so a
        // caller's error_code or url is overwritten.
        val allAttributes = attributes + attributesSub
        // A null throwable still logs the message, carrying only the caller's attributes.
        LoggerHolder.datadogLogger.log(
            priority = Log.ERROR,
            message = message,
            throwable = throwable,
            attributes = allAttributes,
        )
    }

    @JvmStatic
    fun logError(message: String, throwable: Throwable?) {
        // Passes no extra attributes, so only the HTTP details from an HttpException get attached.
        logErrorWithAttributes(
            message = message,
            throwable = throwable,
            attributes = emptyMap(),
        )
    }
}
