package unnamed

/**
 * Suspends for as long as the login-enable state is collected.
 */
suspend fun loginEnableObserver(viewModel: AccountViewModel) {
    (viewModel.dataSource.isLoginOrRegisterEnable() as StateCell).collect(
        LoginEnableCollector(
            viewModel,
            3
        )
    )
}
