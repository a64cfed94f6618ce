package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.data.remote.beans.Document

/** One row of the AES screen's document list: a document of the last fetch. */
data class AESDocument(val document: Document)
