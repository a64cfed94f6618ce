/*
 * Contract each flow resolver fulfils: turn a URL request and auth context into a URL string.
 */
package app.auth3;

import authdata.AuthContext;

import pipeline.UrlRequest;

public interface FlowUrlResolver {
    String resolveUrl(UrlRequest request, AuthContext context);
}
