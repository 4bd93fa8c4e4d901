/*
 * Wraps a preferences flow so that collecting it maps every snapshot to ObservablePrefData through
 * ObservablePrefDataCollector.
 */
package com.fenlero.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObservablePrefDataFlow(
    private val upstream: Flow<Preferences>
) : Flow<ObservablePrefData> {
    override suspend fun collect(collector: FlowCollector<ObservablePrefData>) {
        // Nothing is read until collect is called, and each call starts its own upstream
        // collection.
        upstream.collect(
            ObservablePrefDataCollector(
                collector
            )
        )
    }
}
