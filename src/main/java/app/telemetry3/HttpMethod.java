/*
 * Lists the nine HTTP request methods; POST comes first, at ordinal 0.
 */
package app.telemetry3;

public enum HttpMethod {
    POST,
    GET,
    HEAD,
    PUT,
    DELETE,
    PATCH,
    TRACE,
    OPTIONS,
    CONNECT
}
