// Check for Ktor's OkHttp-engine StreamAdapterIOException (internal to Kotlin callers, public on the JVM): the
// wrapper the engine puts around errors of a streamed request body.
package okhttpengine;

public final class StreamAdapters {
    private StreamAdapters() {
    }

    public static boolean isStreamAdapterError(Throwable error) {
        return error instanceof io.ktor.client.engine.okhttp.StreamAdapterIOException;
    }
}
