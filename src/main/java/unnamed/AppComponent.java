/*
 * Builds the application's dependency graph. The constructor creates one provider for each integer
 * key from 0 to 36 and stores it in a public field. Keys 0 and 14 are wrapped in a DoubleCheck
 * unless they already cache. The constructor only creates providers and never calls get(), so each
 * value is produced later, on demand. createUserJsonDataProvider is the consumer shown here: it
 * pulls six dependencies from these providers, adds an IO dispatcher and the module's Context, and
 * builds a UserJsonDataProvider, so it needs a fully constructed component.
 */
package unnamed;

import android.content.Context;

import com.fenlero.common.di.DispatchersModule_ProvidesIODispatcherFactory;
import com.fenlero.data.datasource.UserJsonDataProvider;
import com.fenlero.database.appdatabase.doa.DateStatsDoa;
import com.fenlero.database.appdatabase.doa.PacksDao;
import com.fenlero.database.appdatabase.doa.UserDoa;
import com.fenlero.database.jsonDatabase.doa.JsonPackDao;
import com.fenlero.database.newuidatabase.doa.UIPackLecDoa;
import com.fenlero.preferences.FenleroPreference;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Serves as injector, entry-point source and component holder through its three interfaces; every
 * provider created in the constructor is handed this instance, binding it to this component.
 */
public final class AppComponent implements ApplicationInjector, EntryPointProvider, ComponentHolder {
    /**
     * Supplies the Context that createUserJsonDataProvider passes to UserJsonDataProvider.
     */
    public final ContextModule module;
    /**
     * Refers to this same instance; the field initializer assigns it before the constructor body
     * runs.
     */
    public final AppComponent self = this;
    /**
     * The provider fields are public and not final, and createUserJsonDataProvider reads them
     * directly, so replacing one after construction changes what later get() calls return.
     */
    public ValueProvider coroutineScopeProvider;
    public ValueProvider okHttpClientProvider;
    public ValueProvider moshiProvider;
    public ValueProvider gsonProvider;
    public ValueProvider retrofitProvider;
    public ValueProvider apiServiceProvider;
    public ValueProvider uiDatabaseProvider;
    public ValueProvider uiPackLecDoaProvider;
    public ValueProvider fenleroDatabaseProvider;
    public ValueProvider userDoaProvider;
    public ValueProvider packsDaoProvider;
    public ValueProvider defaultOkHttpClientProvider;
    public ValueProvider imageRepositoryProvider;
    public ValueProvider singletonProvider;
    public ValueProvider dateStatsDoaProvider;
    public ValueProvider preferenceProvider;
    public ValueProvider jsonDatabaseProvider;
    public ValueProvider jsonPackDaoProvider;
    public ValueProvider assetManagerProvider;
    public ValueProvider fenleroDataSourceProvider;
    public ValueProvider voiceRepositoryProvider;
    public ValueProvider textToSpeechManagerProvider;
    public ValueProvider googleTtsApiProvider;
    public ValueProvider textToSpeechGoogleApiManagerProvider;
    public ValueProvider textToSpeechSpeakerProvider;
    public ValueProvider userRepositoryProvider;
    public ValueProvider wrappedProvider14;
    public ValueProvider callFactoryProvider;
    public ValueProvider provider27;
    public ValueProvider provider29;
    public ValueProvider transactionRunnerDaoProvider;
    public ValueProvider provider30;
    public ValueProvider provider32;
    public ValueProvider transliteratorProviderProvider;
    public ValueProvider provider34;
    public ValueProvider provider35;
    public ValueProvider provider36;

    public AppComponent(ContextModule module) {
        this.module = module;
        // Keys are not assigned in field order: retrofitProvider gets 4 after gsonProvider gets 7,
        // and imageRepositoryProvider gets 2 late. Match keys by value, not position; across the
        // constructor each key from 1 to 36 except 14 goes through ProviderFactory exactly once.
        this.coroutineScopeProvider = ProviderFactory.create(this, 1);
        this.okHttpClientProvider = ProviderFactory.create(this, 5);
        this.moshiProvider = ProviderFactory.create(this, 6);
        this.gsonProvider = ProviderFactory.create(this, 7);
        this.retrofitProvider = ProviderFactory.create(this, 4);
        this.apiServiceProvider = ProviderFactory.create(this, 3);
        this.uiDatabaseProvider = ProviderFactory.create(this, 9);
        this.uiPackLecDoaProvider = ProviderFactory.create(this, 8);
        this.fenleroDatabaseProvider = ProviderFactory.create(this, 11);
        this.userDoaProvider = ProviderFactory.create(this, 10);
        this.packsDaoProvider = ProviderFactory.create(this, 12);
        this.defaultOkHttpClientProvider = ProviderFactory.create(this, 13);
        this.imageRepositoryProvider = ProviderFactory.create(this, 2);
        // Key 0 bypasses ProviderFactory and is built directly as a DependencyProvider; holding it
        // as a ValueProvider lets the instanceof checks below test it like any other provider.
        DependencyProvider dependencyProvider = new DependencyProvider(this, 0);
        ValueProvider provider = dependencyProvider;
        Object unset = DoubleCheck.UNINITIALIZED;
        // Wrap in a caching provider unless it already caches.
        this.singletonProvider = (provider instanceof DoubleCheck) || (provider instanceof ScopedProvider) ? provider : new DoubleCheck(dependencyProvider);
        this.dateStatsDoaProvider = ProviderFactory.create(this, 15);
        this.preferenceProvider = ProviderFactory.create(this, 16);
        this.jsonDatabaseProvider = ProviderFactory.create(this, 18);
        this.jsonPackDaoProvider = ProviderFactory.create(this, 17);
        this.assetManagerProvider = ProviderFactory.create(this, 21);
        this.fenleroDataSourceProvider = ProviderFactory.create(this, 20);
        this.voiceRepositoryProvider = ProviderFactory.create(this, 23);
        this.textToSpeechManagerProvider = ProviderFactory.create(this, 24);
        this.googleTtsApiProvider = ProviderFactory.create(this, 26);
        this.textToSpeechGoogleApiManagerProvider = ProviderFactory.create(this, 25);
        this.textToSpeechSpeakerProvider = ProviderFactory.create(this, 22);
        this.userRepositoryProvider = ProviderFactory.create(this, 19);
        // Key 14 follows the same pattern as key 0, making wrappedProvider14 the other key whose
        // value is cached after its first get().
        DependencyProvider dependencyProvider14 = new DependencyProvider(this, 14);
        ValueProvider provider14 = dependencyProvider14;
        this.wrappedProvider14 = (provider14 instanceof DoubleCheck) || (provider14 instanceof ScopedProvider) ? provider14 : new DoubleCheck(dependencyProvider14);
        this.callFactoryProvider = ProviderFactory.create(this, 28);
        this.provider27 = ProviderFactory.create(this, 27);
        this.provider29 = ProviderFactory.create(this, 29);
        this.transactionRunnerDaoProvider = ProviderFactory.create(this, 31);
        this.provider30 = ProviderFactory.create(this, 30);
        this.provider32 = ProviderFactory.create(this, 32);
        this.transliteratorProviderProvider = ProviderFactory.create(this, 33);
        this.provider34 = ProviderFactory.create(this, 34);
        this.provider35 = ProviderFactory.create(this, 35);
        this.provider36 = ProviderFactory.create(this, 36);
    }

    /**
     * Resolves each dependency through its provider's get() and casts it to the type the
     * UserJsonDataProvider constructor expects; a key that yields another type fails here with a
     * ClassCastException.
     */
    public static UserJsonDataProvider createUserJsonDataProvider(AppComponent appComponent) {
        UserDoa userDoa = (UserDoa) appComponent.userDoaProvider.get();
        DateStatsDoa dateStatsDoa = (DateStatsDoa) appComponent.dateStatsDoaProvider.get();
        PacksDao packsDao = (PacksDao) appComponent.packsDaoProvider.get();
        UIPackLecDoa uiPackLecDoa = (UIPackLecDoa) appComponent.uiPackLecDoaProvider.get();
        FenleroPreference preference = (FenleroPreference) appComponent.preferenceProvider.get();
        // The IO dispatcher comes from the static factory method, not from a stored provider, so
        // it does not depend on this component's state.
        CoroutineDispatcher ioDispatcher = DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher();
        JsonPackDao jsonPackDao = (JsonPackDao) appComponent.jsonPackDaoProvider.get();
        Context context = appComponent.module.context;
        // The Context is checked only here, after the five DAO lookups and the preference lookup
        // have already run.
        AppUtils.checkNotNull(context);
        return new UserJsonDataProvider(userDoa, dateStatsDoa, packsDao, uiPackLecDoa, preference, ioDispatcher, jsonPackDao, context);
    }

}
