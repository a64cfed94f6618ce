package com.telrofen.welcome_sdk

import com.google.gson.Gson

/**
 * The UI theme the SDK's screens use: the logo drawable shown on top (-1 for the default one).
 */
class ThemeConfiguration(val logo: Int = -1)

/** The theme as the string the local data source stores (Gson JSON); null for no theme. */
fun serialize(themeConfiguration: ThemeConfiguration?): String? =
    themeConfiguration?.let { Gson().toJson(it) }

/** The theme back from the stored string; null when none is stored. */
fun deserialize(value: String?): ThemeConfiguration? =
    value?.let { Gson().fromJson(it, ThemeConfiguration::class.java) }
