// Stand-in names for OkHttp's builders (OkHttp is served; these renamed names are not).
package ky

typealias OkHttpClientBuilder = okhttp3.OkHttpClient.Builder
typealias CertificatePinnerBuilder = okhttp3.CertificatePinner.Builder
