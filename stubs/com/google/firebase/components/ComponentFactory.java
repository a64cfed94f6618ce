// Stand-in for Firebase (not served on Maven Central): builds one component.
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
