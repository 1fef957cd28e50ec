package ru.ralrovik.mlk.di.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Центр уведомлений
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface NotificationCenter {}
