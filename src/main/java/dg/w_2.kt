package dg

/** The RUM event of the SDK's start: whether the app was in the foreground. */
data class w_2(val isAppInForeground: Boolean)
