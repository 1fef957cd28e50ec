/*
 * Common marker type that lets chat messages and chat headers share one list.
 */
package ru.ralrovik.mlk.screen.support.chat.model;

public interface IChatAdapterItem { }
