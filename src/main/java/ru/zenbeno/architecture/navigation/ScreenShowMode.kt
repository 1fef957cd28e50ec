/*
 * Lists the three ways a screen can be shown.
 */
package ru.zenbeno.architecture.navigation

enum class ScreenShowMode {
    NEW,
    REPLACE,
    REPLACE_PARENT
}
