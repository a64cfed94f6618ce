// Stand-in for the Prove SDK's pipeline step (vendor SDK, not served) under the name pipeline.AuthResolver:
// turns a request and the authentication context into a result (com.prove.sdk.core.a_2).
package pipeline;

public interface AuthResolver {
    com.prove.sdk.core.a_2 resolve(Object request, authdata.AuthContext context);
}
