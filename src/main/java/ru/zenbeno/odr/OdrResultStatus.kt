/*
 * The states a result can report; OdrResult sends them by name.
 */
package ru.zenbeno.odr

enum class OdrResultStatus {
    ABSENT,
    COMPLETE,
    LOADING,
    ERROR
}
