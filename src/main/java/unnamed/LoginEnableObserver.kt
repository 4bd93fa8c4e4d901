/*
 * Feeds each value of the data source's login-or-register enabled StateFlow to a
 * LoginEnableCollector; StateFlow collection never completes normally.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

suspend fun loginEnableObserver(viewModel: AccountViewModel) {
    (viewModel.dataSource.isLoginOrRegisterEnable() as StateFlow<Boolean>).collect(
        LoginEnableCollector(
            viewModel,
            3
        )
    )
}
