/*
 * Holds one record of a JSON payload as Gson reads it, with each property bound by @SerializedName
 * to its snake_case key, so Kotlin names can change freely while the quoted strings must match the
 * payload exactly. Nested objects and arrays are mapped into their own model types, so a single
 * parse fills the whole tree at once.
 */
package com.example.lobbyview.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection rather than through Kotlin's null checks, so a key
 * missing from the JSON can leave even a non-null property such as internalCode null at runtime;
 * only rgi admits this in its type. Properties typed Any take whatever JSON kind arrives, which
 * Gson turns into a String, Boolean, Double, list, map or null, so callers must check the type
 * before using them. hasDemo is read as a String, so a JSON boolean there will not map to it.
 */
data class Data(
    @SerializedName("name")
    val name: List<Name>,
    @SerializedName("display_name")
    val displayName: List<DisplayName>,
    @SerializedName("ganid")
    val ganid: Int,
    @SerializedName("internal_code")
    val internalCode: String,
    @SerializedName("preload")
    val preload: Boolean,
    @SerializedName("rgs_code_desktop")
    val rgsCodeDesktop: String,
    @SerializedName("rgs_code_mobile")
    val rgsCodeMobile: String,
    @SerializedName("feeds_code_desktop")
    val feedsCodeDesktop: String,
    @SerializedName("feeds_code_mobile")
    val feedsCodeMobile: String,
    @SerializedName("provider")
    val provider: Provider,
    @SerializedName("provider_name")
    val providerName: String,
    @SerializedName("game_studio")
    val gameStudio: GameStudio,
    @SerializedName("status_overall")
    val statusOverall: String,
    @SerializedName("status_desktop")
    val statusDesktop: String,
    @SerializedName("status_mobile")
    val statusMobile: String,
    @SerializedName("status_ipad")
    val statusIpad: Any,
    @SerializedName("status_native")
    val statusNative: String,
    @SerializedName("id_native")
    val idNative: String,
    @SerializedName("keywords_for_spotlight_search")
    val keywordsForSpotlightSearch: String,
    @SerializedName("game_window_width")
    val gameWindowWidth: Any,
    @SerializedName("game_window_height")
    val gameWindowHeight: Any,
    @SerializedName("native_landscape_only")
    val nativeLandscapeOnly: Boolean,
    @SerializedName("game_volatility")
    val gameVolatility: Any,
    @SerializedName("game_theme")
    val gameTheme: GameTheme,
    @SerializedName("game_type")
    val gameType: GameType,
    @SerializedName("game_mechanics")
    val gameMechanics: List<GameMechanic>,
    @SerializedName("game_tags")
    val gameTags: List<GameTag>,
    @SerializedName("available_segment")
    val availableSegment: String,
    @SerializedName("has_demo")
    val hasDemo: String,
    @SerializedName("logo")
    val logo: List<Logo>,
    @SerializedName("background")
    val background: List<Background>,
    @SerializedName("flattened")
    val flattened: List<Flattened>,
    @SerializedName("background_color")
    val backgroundColor: Any,
    @SerializedName("custom_background_color")
    val customBackgroundColor: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("copyright_text")
    val copyrightText: Any,
    @SerializedName("native_description")
    val nativeDescription: List<NativeDescription>,
    @SerializedName("related_games")
    val relatedGames: List<RelatedGame>,
    @SerializedName("screenshots")
    val screenshots: List<Screenshot>,
    @SerializedName("seo_meta_title")
    val seoMetaTitle: String,
    @SerializedName("seo_meta_description")
    val seoMetaDescription: String,
    @SerializedName("seo_game_description_headline")
    val seoGameDescriptionHeadline: String,
    @SerializedName("seo_breadcrumb")
    val seoBreadcrumb: SeoBreadcrumb,
    @SerializedName("rgi")
    val rgi: String?
)
