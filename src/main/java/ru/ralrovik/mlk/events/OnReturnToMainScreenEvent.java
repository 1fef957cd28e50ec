/*
 * Payload-free event class whose type alone is the signal.
 */
package ru.ralrovik.mlk.events;

public class OnReturnToMainScreenEvent {}
