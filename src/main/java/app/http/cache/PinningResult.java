/*
 * Three outcomes held in SdkConfig.status: success, pinning error and connection error.
 */
package app.http.cache;

public enum PinningResult {
   SUCCESS,
   PINNING_ERROR,
   CONNECTION_ERROR;
}
