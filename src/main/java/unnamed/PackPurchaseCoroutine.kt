/*
 * Runs a pack through packsRepository.processPack and turns the returned status into one event on
 * viewModel.events. InsufficientCoin emits InsufficientCoinEvent with the current PacksUiState
 * lang. LectionOpen and PackLectionPurchaseComplete emit OpenLectionEvent for this pack and the
 * returned lection. PackPurchaseComplete and PurchaseOpen emit OpenPackEvent with the returned
 * pack. A null status, or any other kind, emits nothing.
 */
package unnamed

import com.fenlero.data.repository.PacksRepository
import com.fenlero.model.data.Pack

class PackPurchaseCoroutine(val viewModel: PacksViewModel, val pack: Pack, completion: CoroutineContinuation?): SuspendLambdaBase(2, completion), TwoArgFunction {
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation =
            PackPurchaseCoroutine(viewModel, pack, completion)

    override fun invoke(value: Any?, completion: Any?): Any? = (
            create(value as CoroutineScope, completion as CoroutineContinuation) as
            PackPurchaseCoroutine).invokeSuspend(UnitValue.INSTANCE)

    var stateIndex: Int = 0
    override fun invokeSuspend(resumeValue: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var outcome = resumeValue
        when (stateIndex) {
            0 -> {
                RuntimeHelpers.throwOnFailure(outcome)
                val purchaser = viewModel.packsRepository
                stateIndex = 1
                outcome = purchaser.processPack(pack, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> RuntimeHelpers.throwOnFailure(outcome)
            // States 2 to 6 are the resume points after each of the five emits; they only rethrow
            // a failure and finish.
            2, 3, 4, 5, 6 -> {
                RuntimeHelpers.throwOnFailure(outcome)
                return UnitValue.INSTANCE
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // outcome is processPack's direct result, or the resume value when processPack suspended
        // and this code runs from state 1.
        when (val result = outcome as PacksRepository.PackOrLectionStatus?) {
            is PacksRepository.PackOrLectionStatus.InsufficientCoin -> {
                val e = viewModel.events
                // The lang is read from uiState at emit time, and uiState must hold a PacksUiState
                // or the cast throws.
                val promoFuture = InsufficientCoinEvent((viewModel.uiState.value as PacksUiState).lang)
                // Each branch sets a distinct state before emitting, so a suspended emit resumes
                // into the matching finish case.
                stateIndex = 2
                if (e.emit(promoFuture, this) === suspended) return suspended
            }
            is PacksRepository.PackOrLectionStatus.LectionOpen -> {
                val e = viewModel.events
                val promoFuture = OpenLectionEvent(pack, result.lec)
                stateIndex = 3
                if (e.emit(promoFuture, this) === suspended) return suspended
            }
            is PacksRepository.PackOrLectionStatus.PackLectionPurchaseComplete -> {
                val e = viewModel.events
                val promoFuture = OpenLectionEvent(pack, result.lec)
                stateIndex = 4
                if (e.emit(promoFuture, this) === suspended) return suspended
            }
            is PacksRepository.PackOrLectionStatus.PackPurchaseComplete -> {
                val e = viewModel.events
                val promoFuture = OpenPackEvent(result.pack)
                stateIndex = 5
                if (e.emit(promoFuture, this) === suspended) return suspended
            }
            is PacksRepository.PackOrLectionStatus.PurchaseOpen -> {
                val e = viewModel.events
                val promoFuture = OpenPackEvent(result.pack)
                stateIndex = 6
                if (e.emit(promoFuture, this) === suspended) return suspended
            }
        }
        return UnitValue.INSTANCE
    }
}
