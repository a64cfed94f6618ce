package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository

/**
 * The ID type chooser's presenter, as its Dagger factory builds it (repository, view). The screen's choices
 * start the capture themselves, so the presenter only holds what it was built with.
 */
class IDTypeChooserPresenter(
    private val incodeWelcomeRepository: IncodeWelcomeRepository,
    private val view: IDTypeChooserContract.View,
)
