/*
 * Declares the Retrofit endpoints for starting onboarding and for document signing: getting an
 * upload URL, signing, and listing signed and unsigned documents. Each method is a suspend call
 * that returns the raw ResponseBody, so callers parse the response themselves. Every call except
 * startOnboarding sends the token in the same hardware-id header.
 */
package com.telrofen.welcome_sdk.data.remote.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import okhttp3.RequestBody
import okhttp3.ResponseBody

interface NetworkService {
  /**
   * This is the only endpoint without the header, and its whole request is the caller's
   * RequestBody.
   */
  @POST("omni/start")
  suspend fun startOnboarding(
    @Body requestBody: RequestBody,
  ): ResponseBody

  @POST("omni/es/generateDocumentUploadUrl")
  suspend fun generateDocumentUploadUrl(
    @Header("X-Incode-Hardware-Id") token: String,
  ): ResponseBody

  @POST("omni/es/process/sign")
  suspend fun signDocument(
    @Header("X-Incode-Hardware-Id") token: String,
    @Body requestBody: RequestBody,
  ): ResponseBody

  @GET("omni/es/documents/signed")
  suspend fun getSignedDocuments(
    @Header("X-Incode-Hardware-Id") token: String,
  ): ResponseBody

  @GET("omni/es/documents/unsigned")
  suspend fun getUnsignedDocuments(
    @Header("X-Incode-Hardware-Id") token: String,
  ): ResponseBody
}
