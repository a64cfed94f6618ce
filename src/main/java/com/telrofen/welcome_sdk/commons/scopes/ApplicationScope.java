package com.telrofen.welcome_sdk.commons.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/** The scope of the SDK's application-wide Dagger bindings (one instance per component). */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationScope {
}
