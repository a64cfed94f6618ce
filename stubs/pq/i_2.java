// Stand-in for Ktor's engine-capabilities attribute key under its shrunk name (pq.i_2.a; app.http.HttpRequestData):
// hands on to the served ktor-client-core's ENGINE_CAPABILITIES_KEY (internal to Kotlin, public to Java).
package pq;

import io.ktor.client.engine.HttpClientEngineCapability;
import io.ktor.client.engine.HttpClientEngineCapabilityKt;
import io.ktor.util.AttributeKey;

import java.util.Map;

public final class i_2 {
    public static final AttributeKey<Map<HttpClientEngineCapability<?>, Object>> a = HttpClientEngineCapabilityKt.getENGINE_CAPABILITIES_KEY();

    private i_2() {
    }
}
