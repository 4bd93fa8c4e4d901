/*
 * Wraps a flow with flowWithLifecycle, so it is collected only while the lifecycle is at least
 * minActiveState. The wrapper is remembered per flow and lifecycle, so a recomposition reuses it
 * instead of restarting collection.
 */
package com.fenlero.common.extension

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow

/** The flow, collected only while the screen's lifecycle is at least started. */
@Composable
fun <T> rememberFlowWithLifecycle(
    flow: Flow<T>,
    lifecycle: Lifecycle = LocalLifecycleOwner.current.lifecycle,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
): Flow<T> = remember(flow, lifecycle) { flow.flowWithLifecycle(lifecycle, minActiveState) }

/**
 * The receiver form, with the composition's lifecycle owner and STARTED as defaults.
 */
@Composable
fun <T> Flow<T>.rememberFlowWithLifecycle(): Flow<T> = rememberFlowWithLifecycle(this)
