/*
 * Holds a single public retry count, maxRetries, which defaults to 0.
 */
package com.telrofen.welcome_sdk;

public class RetryPolicy {
    public int maxRetries;
}
