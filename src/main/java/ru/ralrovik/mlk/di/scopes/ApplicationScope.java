package ru.ralrovik.mlk.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Используется для синглтон зависимостей уровня Application
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationScope {}
