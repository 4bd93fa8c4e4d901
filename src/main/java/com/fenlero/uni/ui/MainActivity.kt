package com.fenlero.uni.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.fenlero.common.R
import com.fenlero.common.ui.theme.FENLEROTheme
import com.fenlero.uni.FenleroApplication
import unnamed.AccountViewModel
import unnamed.LoginScreen
import unnamed.RegisterScreen

/** Hosts the whole Compose UI: the theme, the locals the screens read and the navigation host. */
class MainActivity : ComponentActivity() {
    val viewModelFactory by lazy { AppViewModelFactory((application as FenleroApplication).appComponent) }
    val accountViewModel: AccountViewModel by viewModels { viewModelFactory }
    private lateinit var composeFocusManager: FocusManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            composeFocusManager = LocalFocusManager.current
            FENLEROTheme {
                Surface(Modifier.fillMaxSize()) { AppNavHost(this) }
            }
        }
    }

    fun focusManager(): FocusManager = composeFocusManager

    fun signOut() = accountViewModel.logout()
}

@Composable
private fun AppNavHost(activity: MainActivity) {
    val navController = rememberNavController()
    NavHost(navController, startDestination = "dashboard") {
        composable("dashboard") { Dashboard(activity, navController) }
        composable("login") {
            LoginScreen(viewModel(factory = activity.viewModelFactory), { navController.popBackStack() }, { navController.popBackStack() })
        }
        composable("register") {
            RegisterScreen(viewModel(factory = activity.viewModelFactory), { navController.popBackStack() }, { navController.popBackStack() })
        }
    }
}

/** The dashboard; its header and tabs join with the packs work. Until then it holds the account. */
@Composable
private fun Dashboard(activity: MainActivity, navController: NavController) {
    val user by activity.accountViewModel.user.collectAsState(null)
    Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        Text(stringResource(R.string.app_name))
        val current = user
        if (current == null) {
            Button({ navController.navigate("login") }) { Text(stringResource(R.string.LLogin)) }
            Button({ navController.navigate("register") }) { Text(stringResource(R.string.LRegister)) }
        } else {
            Text(current.name)
            Button({ activity.signOut() }) { Text(stringResource(R.string.LLogout)) }
        }
    }
}
