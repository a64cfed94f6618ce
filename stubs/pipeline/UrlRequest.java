// Stand-in for the Prove SDK's URL request of its authentication pipeline (vendor SDK, not served) under
// the name pipeline.UrlRequest, plain: no carrier authentication runs in this build; the flow URL
// resolvers (app.auth3.FlowUrlResolver) are handed one and no caller reads a member of it.
package pipeline;

public class UrlRequest {
}
