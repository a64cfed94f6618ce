package com.valtavik.template.presentation.common

/**
 * What a tap in the profile panel (FDUserProfile) asked for: a menu link, which the screen hands to
 * NavigationCallbacks kind 1 and closes the panel for.
 */
typealias UserProfileState = header.MenuLinkAction
