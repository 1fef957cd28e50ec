/*
 * Marker event posted on the app bus when a chat error broadcast arrives.
 */
package ru.ralrovik.mlk.screen.support.chat.event;

public class OnErrorEvent { }
