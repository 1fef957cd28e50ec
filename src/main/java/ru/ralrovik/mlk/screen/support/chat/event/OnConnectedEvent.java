/*
 * Marker event posted on the app bus when a connected broadcast arrives.
 */
package ru.ralrovik.mlk.screen.support.chat.event;

public class OnConnectedEvent { }
