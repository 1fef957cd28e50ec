package ru.ralrovik.mlk.di.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Добавочные номера
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface AdditionalNumbers {}
