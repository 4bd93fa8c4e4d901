/*
 * Builds a new view model on each get call, choosing its class by the index fixed at construction.
 * Most dependencies come from the shared AppComponent's providers and module context. Word and
 * lection repositories come from RepositoryFactory's static create methods. An index outside the
 * listed cases, 15 included, throws AssertionError.
 */
package unnamed;

import com.fenlero.data.datasource.TextToSpeechSpeaker;
import com.fenlero.data.repository.LanguageRepository;
import com.fenlero.data.repository.PacksRepository;
import com.fenlero.data.repository.RankingRepository;
import com.fenlero.data.repository.UserRepository;
import com.fenlero.preferences.FenleroPreference;

/** Provides the view model chosen by index, built from the application and view-model components. */
public final class SwitchingProvider implements ValueProvider {
    /**
     * Holds the providers the cases read; get casts their untyped results to the repository,
     * preference or speaker type each constructor expects.
     */
    public final AppComponent component;
    /**
     * Read only by cases 10, 12 and 13, which pass it to RepositoryFactory's create methods.
     */
    public final RepositoryFactory factory;
    /**
     * Chooses the case in get; it is final, so one instance always builds the same kind of view
     * model.
     */
    public final int index;

    public SwitchingProvider(AppComponent component, RepositoryFactory factory, int index) {
        this.component = component;
        this.factory = factory;
        this.index = index;
    }

    @Override
    public Object get() {
        // No case caches its result: every call runs the constructor again and asks the providers
        // afresh, so for example index 3 makes five dependency lookups each time.
        switch (index) {
            case 0:
                return new LoginViewModel((UserRepository) component.userRepositoryProvider.get(), component.module.context);
            case 1:
                return new RegisterViewModel((UserRepository) component.userRepositoryProvider.get());
            case 2:
                return new AccountViewModel((UserRepository) component.userRepositoryProvider.get());
            case 3:
                return new ReviewViewModel((UserRepository) component.userRepositoryProvider.get(), (FenleroPreference) component.preferenceProvider.get(), (LanguageRepository) component.provider32.get(), component.module.context, (PacksRepository) component.provider30.get());
            case 4:
                return new MainViewModel((FenleroPreference) component.preferenceProvider.get());
            case 5:
                return new ProfileViewModel((UserRepository) component.userRepositoryProvider.get());
            case 6:
                return new UserViewModel((UserRepository) component.userRepositoryProvider.get());
            case 7:
                return new EditProfileViewModel((UserRepository) component.userRepositoryProvider.get(), component.module.context);
            case 8:
                return new RankingViewModel((UserRepository) component.userRepositoryProvider.get(), (RankingRepository) component.provider35.get());
            case 9:
                return new PacksViewModel((PacksRepository) component.provider30.get());
            case 10:
                // Cases 10 and 13 both take their words repository from createWordsRepository
                // rather than from a component provider.
                return new WordListViewModel(RepositoryFactory.createWordsRepository(factory), (FenleroPreference) component.preferenceProvider.get(), component.module.context);
            case 11:
                return new PackEditViewModel((PacksRepository) component.provider30.get());
            case 12:
                return new PackViewModel((PacksRepository) component.provider30.get(), RepositoryFactory.createLectionRepository(factory));
            case 13:
                return new WordsViewModelState(RepositoryFactory.createWordsRepository(factory), (TextToSpeechSpeaker) component.textToSpeechSpeakerProvider.get());
            case 14:
                return new CoinsViewModel((UserRepository) component.userRepositoryProvider.get());
            case 16:
                return new SpeechSettingsViewModel((TextToSpeechSpeaker) component.textToSpeechSpeakerProvider.get(), (FenleroPreference) component.preferenceProvider.get());
            default:
                // Reached for 15 and for any negative or larger index; the index becomes the
                // error's message.
                throw new AssertionError(index);
        }
    }
}
