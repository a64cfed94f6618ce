package com.telrofen.welcome_sdk.data.remote.beans

/**
 * The answer of the follow-up call made after a document upload (address statement OCR data,
 * medical document); kept with the upload response in WrappedResponseDocumentScan.
 */
interface IResponseDocumentScan
