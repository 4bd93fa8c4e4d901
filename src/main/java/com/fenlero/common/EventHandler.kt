package com.fenlero.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/** Hands each event of the flow to onEvent while the screen is at least started. */
@Composable
fun <T> Flow<T>.EventHandler(onEvent: suspend (T) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the flow and the owner: a new one of either cancels the running collection and
    // starts another.
    LaunchedEffect(this, lifecycleOwner) {
        // Below STARTED the collection is cancelled; on the next start, collect begins again on
        // the same flow.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect { onEvent(it) }
        }
    }
}

/**
 * JvmName is needed: with the receiver as first parameter, both functions would have the same JVM
 * signature.
 */
@Composable
@JvmName("EventHandlerOf")
fun <T> EventHandler(events: Flow<T>, onEvent: suspend (T) -> Unit) = events.EventHandler(onEvent)
