// Stand-in for Firebase (not served on Maven Central): what a component factory reads its dependencies from.
package com.google.firebase.components;

public interface ComponentContainer {
    <T> T get(Class<T> anInterface);
}
