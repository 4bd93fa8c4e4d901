/*
 * Creates each view model the screens ask for. Every create call builds a new RepositoryFactory
 * from the graph, a new RepositoryModule and the saved-state handle taken from the creation
 * extras. QuizViewModel, ProgressViewModel and SettingsViewModel are assembled directly from graph
 * providers. Any other class is looked up by its position in VIEW_MODELS and taken from the
 * provider at the same position in a parallel list.
 */
package com.fenlero.uni.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.fenlero.data.datasource.FenleroDataSource
import com.fenlero.data.datasource.SoundManager
import com.fenlero.data.datasource.TextToSpeechSpeaker
import com.fenlero.data.repository.QuizRepository
import com.fenlero.database.appdatabase.doa.UserDoa
import unnamed.AccountViewModel
import unnamed.QuizViewModel
import unnamed.CoinsViewModel
import unnamed.AppComponent
import unnamed.EditProfileViewModel
import unnamed.LoginViewModel
import unnamed.PackEditViewModel
import unnamed.PackViewModel
import unnamed.PacksViewModel
import unnamed.ProgressViewModel
import unnamed.SettingsViewModel
import unnamed.MainViewModel
import unnamed.ProfileViewModel
import unnamed.RankingViewModel
import unnamed.RegisterViewModel
import unnamed.RepositoryFactory
import unnamed.RepositoryModule
import unnamed.ReviewViewModel
import unnamed.SpeechSettingsViewModel
import unnamed.UserViewModel
import unnamed.WordListViewModel
import unnamed.WordsViewModelState

/** Builds the app's view models through the view-model component, each by its provider's index. */
class AppViewModelFactory(private val component: AppComponent) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // The handle is derived from the extras, so a view model built for a navigation entry gets
        // that entry's arguments and saved state.
        val factory = RepositoryFactory(component, RepositoryModule(), extras.createSavedStateHandle())
        // QuizViewModel and ProgressViewModel both get their progress repository from
        // createProgressRepository on this call's factory.
        if (modelClass == QuizViewModel::class.java) return modelClass.cast(QuizViewModel(component.provider34.get() as QuizRepository,
            component.provider36.get() as SoundManager, component.textToSpeechSpeakerProvider.get() as TextToSpeechSpeaker,
            RepositoryFactory.createProgressRepository(factory)))!!
        if (modelClass == ProgressViewModel::class.java) return modelClass.cast(ProgressViewModel(RepositoryFactory.createProgressRepository(factory)))!!
        if (modelClass == SettingsViewModel::class.java) {
            return modelClass.cast(SettingsViewModel(component.module.context, component.fenleroDataSourceProvider.get() as FenleroDataSource, component.userDoaProvider.get() as UserDoa))!!
        }
        // Position n here pairs with position n in VIEW_MODELS. provider15 is skipped, so
        // SpeechSettingsViewModel at index 15 takes provider16. A new view model must go in at the
        // same index in both lists.
        val providers = listOf(
            factory.provider0, factory.provider1, factory.provider2, factory.provider3,
            factory.provider4, factory.provider5, factory.provider6, factory.provider7, factory.provider8, factory.provider9, factory.provider10, factory.provider11, factory.provider12, factory.provider13, factory.provider14,
            factory.provider16,
        )
        // A class that matches none of the branches above and is not in VIEW_MODELS gives indexOf
        // -1, and the list lookup then throws IndexOutOfBoundsException.
        return modelClass.cast(providers[VIEW_MODELS.indexOf(modelClass)].get())!!
    }

    private companion object {
        val VIEW_MODELS = listOf(
            LoginViewModel::class.java, RegisterViewModel::class.java, AccountViewModel::class.java,
            ReviewViewModel::class.java, MainViewModel::class.java, ProfileViewModel::class.java,
            UserViewModel::class.java, EditProfileViewModel::class.java, RankingViewModel::class.java,
            PacksViewModel::class.java, WordListViewModel::class.java, PackEditViewModel::class.java,
            PackViewModel::class.java, WordsViewModelState::class.java, CoinsViewModel::class.java,
            SpeechSettingsViewModel::class.java,
        )
    }
}
