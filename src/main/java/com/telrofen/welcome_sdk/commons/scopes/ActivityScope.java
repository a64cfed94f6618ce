package com.telrofen.welcome_sdk.commons.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/** The scope of one screen's Dagger bindings (one instance per activity component). */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
