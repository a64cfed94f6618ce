package com.telrofen.welcome_sdk.ui.permissions

class PermissionsMandatoryContract {
    /** The screen behind a mandatory-permission dialog: its settings button sends the user to the app's settings. */
    interface View {
        fun onBtnOpenSettingsClicked()
    }
}
