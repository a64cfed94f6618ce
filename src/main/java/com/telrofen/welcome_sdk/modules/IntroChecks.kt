package com.telrofen.welcome_sdk.modules

import androidx.annotation.StringRes
import java.io.Serializable

/** One statement the user checks on the intro screen: the text's string resource. */
class IntroChecks(@StringRes val introCheckResId: Int) : Serializable
