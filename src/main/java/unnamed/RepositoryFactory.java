/*
 * Holds an application component and a SavedStateHandle, and offers static builders for the
 * lection, progress and words repositories. Each builder reads the component from the given
 * factory once, pulls each dependency from the component's providers at call time, and adds an IO
 * dispatcher from the dispatchers module. The constructor also creates seventeen SwitchingProvider
 * instances, numbered 0 to 16, each holding the component, this factory and its own number.
 */
package unnamed;

import com.fenlero.common.di.DispatchersModule_ProvidesIODispatcherFactory;
import com.fenlero.data.datasource.FenleroDataSource;
import com.fenlero.data.datasource.TransliteratorProvider;
import com.fenlero.data.repository.ImageRepository;
import com.fenlero.data.repository.LectionRepository;
import com.fenlero.data.repository.ProgressRepository;
import com.fenlero.data.repository.UserRepository;
import com.fenlero.data.repository.WordsRepository;
import com.fenlero.database.appdatabase.doa.DateStatsDoa;
import com.fenlero.database.appdatabase.doa.PacksDao;
import com.fenlero.database.appdatabase.doa.UserDoa;
import com.fenlero.database.newuidatabase.doa.UIPackLecDoa;
import com.fenlero.preferences.FenleroPreference;

import androidx.lifecycle.SavedStateHandle;

public final class RepositoryFactory implements ComponentMarker, ScopeMarker {
    /**
     * Source of every dependency that the static builders pass to the repositories.
     */
    public final AppComponent component;
    public final SavedStateHandle savedState;
    /**
     * Public and not final, so these fields can be replaced after construction; the constructor
     * assigns all of them before returning.
     */
    public SwitchingProvider provider0;
    public SwitchingProvider provider1;
    public SwitchingProvider provider2;
    public SwitchingProvider provider3;
    public SwitchingProvider provider4;
    public SwitchingProvider provider5;
    public SwitchingProvider provider6;
    public SwitchingProvider provider7;
    public SwitchingProvider provider8;
    public SwitchingProvider provider9;
    public SwitchingProvider provider10;
    public SwitchingProvider provider11;
    public SwitchingProvider provider12;
    public SwitchingProvider provider13;
    public SwitchingProvider provider14;
    public SwitchingProvider provider15;
    public SwitchingProvider provider16;

    public RepositoryFactory(AppComponent component, RepositoryModule module, SavedStateHandle savedState) {
        this.component = component;
        this.savedState = savedState;
        // Each provider receives this factory while the constructor is still running, so when
        // provider0 is built, the fields from provider1 on are still null.
        this.provider0 = new SwitchingProvider(component, this, 0);
        this.provider1 = new SwitchingProvider(component, this, 1);
        this.provider2 = new SwitchingProvider(component, this, 2);
        this.provider3 = new SwitchingProvider(component, this, 3);
        this.provider4 = new SwitchingProvider(component, this, 4);
        this.provider5 = new SwitchingProvider(component, this, 5);
        this.provider6 = new SwitchingProvider(component, this, 6);
        this.provider7 = new SwitchingProvider(component, this, 7);
        this.provider8 = new SwitchingProvider(component, this, 8);
        this.provider9 = new SwitchingProvider(component, this, 9);
        this.provider10 = new SwitchingProvider(component, this, 10);
        this.provider11 = new SwitchingProvider(component, this, 11);
        this.provider12 = new SwitchingProvider(component, this, 12);
        this.provider13 = new SwitchingProvider(component, this, 13);
        this.provider14 = new SwitchingProvider(component, this, 14);
        this.provider15 = new SwitchingProvider(component, this, 15);
        this.provider16 = new SwitchingProvider(component, this, 16);
    }

    /**
     * A new repository is built on each call. Its arguments must follow the constructor order:
     * UIPackLecDoa, UserRepository, PacksDao, ImageRepository, then the IO dispatcher.
     */
    public static LectionRepository createLectionRepository(RepositoryFactory factory) {
        AppComponent component;
        // The assignment inside the argument list reads factory.component once and reuses it for
        // the remaining providers.
        return new LectionRepository((UIPackLecDoa) (component = factory.component).uiPackLecDoaProvider.get(),
                (UserRepository) component.userRepositoryProvider.get(),
                (PacksDao) component.packsDaoProvider.get(), (ImageRepository) component.imageRepositoryProvider.get(),
                DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());
    }

    /**
     * Builds a new ProgressRepository on each call, with the dispatcher third: after UserDoa and
     * DateStatsDoa, and before the preference, PacksDao and data source.
     */
    public static ProgressRepository createProgressRepository(RepositoryFactory factory) {
        AppComponent component;
        return new ProgressRepository((UserDoa) (component = factory.component).userDoaProvider.get(),
                (DateStatsDoa) component.dateStatsDoaProvider.get(),
                DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(),
                (FenleroPreference) component.preferenceProvider.get(),
                (PacksDao) component.packsDaoProvider.get(), (FenleroDataSource) component.fenleroDataSourceProvider.get());
    }

    /**
     * Same pattern with the dispatcher last. The UserRepository is whatever the component's
     * provider returns, so whether it is shared with LectionRepository depends on that provider.
     */
    public static WordsRepository createWordsRepository(RepositoryFactory factory) {
        AppComponent component;
        return new WordsRepository((UserDoa) (component = factory.component).userDoaProvider.get(),
                (PacksDao) component.packsDaoProvider.get(), (DateStatsDoa) component.dateStatsDoaProvider.get(),
                (TransliteratorProvider) component.transliteratorProviderProvider.get(),
                (UserRepository) component.userRepositoryProvider.get(),
                DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());
    }
}
