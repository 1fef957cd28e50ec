/*
 * Marker event posted on the app bus when a disconnected broadcast arrives.
 */
package ru.ralrovik.mlk.screen.support.chat.event;

public class OnDisconnectedEvent { }
