package com.telrofen.welcome_sdk.commons.httpinterceptors

import java.security.SecureRandom

private val random = SecureRandom()

/** A fresh random initialisation vector of [size] bytes for one encryption. */
fun generateIv(size: Int): ByteArray = ByteArray(size).also { random.nextBytes(it) }
