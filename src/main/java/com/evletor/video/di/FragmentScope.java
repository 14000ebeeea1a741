/*
 * Declares a runtime-retained Dagger scope annotation, applied to the course components that
 * inject activities.
 */
package com.evletor.video.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
