/*
 * Declares an empty singleton object with no members or state.
 */
package com.telrofen.welcome_sdk.commons.utils

object BarcodeUtils
