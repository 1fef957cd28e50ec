/*
 * Outcome kinds of a result screen; options default to SUCCESS.
 */
package ru.quararo.components.ui.screens.common.result;

public enum ScreenResultType {
    SUCCESS,
    ERROR,
    ATTENTION,
    ATTENTION_WAIT
}
