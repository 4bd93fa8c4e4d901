package unnamed

internal suspend fun observeCoins(owner: CoinsViewModel): Nothing {
    // The collector gets this model as owner so each coin value reaches it.
    owner.repository.observeCoin.collect(ValueCollector(6, owner))
    // The coin flow never completes normally
    throw FlowEndedException(0)
}
