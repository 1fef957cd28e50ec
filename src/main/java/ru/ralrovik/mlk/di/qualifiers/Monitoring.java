/*
 * Qualifier that keeps monitoring-specific bindings apart from unqualified bindings of the same
 * type.
 */
package ru.ralrovik.mlk.di.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Monitoring {
}
