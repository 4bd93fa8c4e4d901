package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.runWithDispatcher(owner: pr, block: o81) {
    // Falls back to owner.E when no fr is found; without coordinates nothing runs.
    val parent = owner.f(er.a) as fr? ?: owner.E
    val coordinates = owner.J0() ?: return
    parent.o(coordinates, block)
}
