// Stand-in for Google datatransport (not served on Maven Central): turns an event into what is sent.
package com.google.android.datatransport;

public interface Transformer<T, U> {
    U apply(T input);
}
