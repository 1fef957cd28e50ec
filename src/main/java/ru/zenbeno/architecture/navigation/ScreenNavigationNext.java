package ru.zenbeno.architecture.navigation;

/**
 * The forward step that every screen's navigation has: a screen with one way on calls next(), and a
 * navigation that has such a step overrides it. Written in Java so that its default reaches the Java
 * navigations too.
 */
public interface ScreenNavigationNext {

    default void next() {
    }
}
