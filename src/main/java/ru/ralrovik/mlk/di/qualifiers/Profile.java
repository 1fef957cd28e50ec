package ru.ralrovik.mlk.di.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Профиль
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Profile {}
