package com.telrofen.welcome_sdk.modules

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

/**
 * Document scan module settings: the kind of document captured (an address statement or another
 * document) and whether the tutorial shows first.
 */
class DocumentScan private constructor(builder: Builder) : BaseModule(Modules.DOCUMENT_CAPTURE) {

    val documentType: DocumentType = builder.documentType
    val showTutorials: Boolean = builder.showTutorials

    class Builder {
        internal var documentType = DocumentType.ADDRESS_STATEMENT
        internal var showTutorials = true

        fun setDocumentType(type: DocumentType) = apply { documentType = type }
        fun setShowTutorials(show: Boolean) = apply { showTutorials = show }

        fun build(): DocumentScan = DocumentScan(this)
    }
}
