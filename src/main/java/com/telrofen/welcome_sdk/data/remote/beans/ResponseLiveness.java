package com.telrofen.welcome_sdk.data.remote.beans;

/**
 * The server's answer to a liveness check (the selfie presenter's and the face login's steps pass it on).
 * Its callers read no member of it.
 */
public class ResponseLiveness {
}
