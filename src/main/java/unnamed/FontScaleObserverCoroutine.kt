/*
 * Keeps an optional font scale collector running while it suspends on loader.await, then tears
 * down. When holder.element holds a ScaleHolder, its scaleState is seeded with the current
 * FontScaleSource value for the application context, and a FontScaleCollector is launched in the
 * scope passed to create. When the wait ends, normally or by exception, the collector job is
 * cancelled and observer is removed from observerOwner's lifecycle; an exception is then rethrown.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.Recomposer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver

class FontScaleObserverCoroutine(val holder: ObjectRef,
                                 val loader: Recomposer,
                                 val observerOwner: LifecycleOwner,
                                 val observer: LifecycleEventObserver,
                                 val view: View,
                                 completion: CoroutineContinuation?): SuspendLambdaBase(2, completion), TwoArgFunction {
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation =
            FontScaleObserverCoroutine(holder, loader, observerOwner, observer, view, completion).also {
                // The scope argument is parked in pendingJob; state 0 reads it back as the launch
                // scope and then reuses the field for the launched job.
                it.pendingJob = value
            }

    override fun invoke(value: Any?, completion: Any?): Any? = (create(value as CoroutineScope,
            completion as CoroutineContinuation) as FontScaleObserverCoroutine).invokeSuspend(UnitValue.INSTANCE)

    var pendingJob: Any? = null
    var stateIndex: Int = 0

    override fun invokeSuspend(resumeValue: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var tmpJob: Job? = null
        when (stateIndex) {
            0 -> {
                RuntimeHelpers.throwOnFailure(resumeValue)
                val windowScope = pendingJob as CoroutineScope
                val outcome: Any?
                try {
                    val specJob = holder.element as ScaleHolder?
                    tmpJob = if (specJob != null) {
                        val fontScaleState = FontScaleSource.fontScaleState(view.context.applicationContext)
                        val floatValue = (fontScaleState.value as Number).toFloat()
                        specJob.scaleState.update(floatValue)
                        CoroutineBuilders.launch(windowScope, null, null,
                                FontScaleCollector(fontScaleState, specJob, null), 3)
                    } else {
                        null
                    }
                    // Stored before await so that a run which suspends and resumes at state 1 can
                    // still cancel the collector.
                    pendingJob = tmpJob
                    stateIndex = 1
                    outcome = loader.await(this)
                } catch (e: Throwable) {
                    tmpJob?.cancel(null)
                    observerOwner.lifecycle().removeObserver(observer)
                    throw e
                }
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> {
                // On this resume path, a failure delivered by await gets the same cleanup as in
                // state 0 before it is rethrown.
                tmpJob = pendingJob as Job?
                try {
                    RuntimeHelpers.throwOnFailure(resumeValue)
                } catch (e: Throwable) {
                    tmpJob?.cancel(null)
                    observerOwner.lifecycle().removeObserver(observer)
                    throw e
                }
            }
            else -> throw IllegalStateException(
                    "call to 'resume' before 'invoke' with coroutine")
        }
        // With no ScaleHolder, tmpJob is null and only the observer is removed.
        tmpJob?.cancel(null)
        val observable = observerOwner.lifecycle()
        observable.removeObserver(observer)
        return UnitValue.INSTANCE
    }
}
