/*
 * Pairs the foreground and background app states with their display strings.
 */
package com.cylanix.android.awgeolocation.logging

enum class AppStatus(val status: String) {
    FOREGROUND("Foreground"),
    BACKGROUND("Background"),
}
