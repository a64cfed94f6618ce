package com.telrofen.welcome_sdk.data.remote.api

import retrofit2.http.Body as a_2
import retrofit2.http.GET as f_2
import retrofit2.http.Header as i_2
import retrofit2.http.POST as o_2
import okhttp3.RequestBody
import okhttp3.ResponseBody

interface NetworkService {
  @o_2("omni/start")
  suspend fun startOnboarding(
    @a_2 requestBody: RequestBody,
  ): ResponseBody

  @o_2("omni/es/generateDocumentUploadUrl")
  suspend fun generateDocumentUploadUrl(
    @i_2("X-Incode-Hardware-Id") token: String,
  ): ResponseBody

  @o_2("omni/es/process/sign")
  suspend fun signDocument(
    @i_2("X-Incode-Hardware-Id") token: String,
    @a_2 requestBody: RequestBody,
  ): ResponseBody

  @f_2("omni/es/documents/signed")
  suspend fun getSignedDocuments(
    @i_2("X-Incode-Hardware-Id") token: String,
  ): ResponseBody

  @f_2("omni/es/documents/unsigned")
  suspend fun getUnsignedDocuments(
    @i_2("X-Incode-Hardware-Id") token: String,
  ): ResponseBody
}
