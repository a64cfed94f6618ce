// Stand-in for the Prove SDK's authentication request (vendor SDK, not served) under the name
// authdata.AuthRequest: the flow URL the app was handed and the pipeline's URL request for it.
package authdata;

public class AuthRequest {
    public final String url;
    public final pipeline.UrlRequest urlRequest;

    public AuthRequest(String url, pipeline.UrlRequest urlRequest) {
        this.url = url;
        this.urlRequest = urlRequest;
    }
}
