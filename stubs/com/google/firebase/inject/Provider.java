// Stand-in for Firebase components (not served on Maven Central): a lazily provided value.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
