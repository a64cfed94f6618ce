package app.lorlario

/**
 * The page capabilities LorlaRio reports when the page first asks for them.
 */
enum class CapabilityType {
    CAN_SCAN_QR_CODE,
    CAN_SET_TITLE,
    CAN_SHOW_BACK_BUTTON,
    CAN_SHOW_NAV_BAR,
    CAN_CHARGE_USER,
}
