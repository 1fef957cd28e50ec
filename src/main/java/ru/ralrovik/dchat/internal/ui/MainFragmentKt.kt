/*
 * Holds the MainFragment instance, events listener, test bridge and permission launcher as
 * nullable, file-private top-level variables, reachable only from this file.
 */
package ru.ralrovik.dchat.internal.ui

import androidx.activity.result.ActivityResultLauncher
import ru.ralrovik.dchat.api.OnEventsListener
import ru.ralrovik.dchat.api.TestBridge

private var instance: MainFragment? = null

private var eventsListener: OnEventsListener? = null

private var testBridge: TestBridge? = null

private var requestPermission: ActivityResultLauncher<String>? = null
