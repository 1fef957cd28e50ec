package ru.ralrovik.dchat.internal.ui.adapters

/**
 * File-level map shared by every user. mutableMapOf gives an unsynchronized map, so use it from
 * one thread.
 */
internal val downloadForActionQueue = mutableMapOf<String, String>()
