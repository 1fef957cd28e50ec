/*
 * Marker event posted when the open-chat broadcast arrives, such as a notification tap.
 */
package ru.ralrovik.mlk.screen.support.chat.event;

public class OnOpenChatEvent { }
