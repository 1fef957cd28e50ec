package ru.ralrovik.mlk.di.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Детализация расходов
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Spending {}
