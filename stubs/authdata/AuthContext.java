// Stand-in for the Prove SDK's authentication context (vendor SDK, not served) under the name
// authdata.AuthContext, plain: no carrier authentication runs in this build; the flow URL resolvers
// (app.auth3.FlowUrlResolver) are handed one and no caller reads a member of it.
package authdata;

public class AuthContext {
}
