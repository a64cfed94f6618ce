/*
 * Fallback hook for collector requests. The response handler calls both of its methods.
 */
package app.crash2;

public interface CollectorFallback {
    Boolean shouldFallBack();

    void onFailure();
}
