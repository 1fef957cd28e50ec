/*
 * Enumerates three error kinds: a message, an exception, or both together.
 */
package ru.ralrovik.mlk.logic.entities;

public enum EnumDebugMonitoringGenerateErrorType {
    MESSAGE,
    EXCEPTION,
    MESSAGE_WITH_EXCEPTION;
}
