package ru.ralrovik.dchat.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// Runs the block once after the given delay.
fun CoroutineScope.timer(startDelay: Long = 0L, context: CoroutineContext = EmptyCoroutineContext, block: suspend () -> Unit) =
        launch(context) {
            // Cancelling the returned Job during this delay means the block never runs.
            delay(startDelay)
            block()
        }

// Same, with the scope passed first.
fun timer(scope: CoroutineScope, startDelay: Long, block: suspend () -> Unit) = scope.timer(startDelay, block = block)
