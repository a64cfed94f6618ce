package com.telrofen.welcome_sdk.commons.ui.events

/**
 * Something a screen reports to its owner through UiEventsBus.
 */
interface UiEvent
