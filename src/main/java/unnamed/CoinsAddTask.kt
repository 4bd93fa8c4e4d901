/*
 * Adds the given number of coins through the view model's user repository.
 */
package unnamed

suspend fun CoinsAddTask(viewModel: CoinsViewModel, coins: Int) {
    viewModel.userRepository.addCoins(coins)
}
