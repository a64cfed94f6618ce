package com.telrofen.welcome_sdk.commons.exceptions

/** The user denied a permission the module cannot run without (screen recording). */
class PermissionDeniedException : Exception()
