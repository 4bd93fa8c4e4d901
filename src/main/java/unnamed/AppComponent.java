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

/**
 * Holds one provider per binding; each numbered provider is looked up by the id passed to
 * ProviderFactory.create or DependencyProvider.
 */
public final class AppComponent implements ApplicationInjector, EntryPointProvider, ComponentHolder {
    public final ContextModule module;
    public final AppComponent self = this;
    public ValueProvider provider1;
    public ValueProvider provider5;
    public ValueProvider provider6;
    public ValueProvider provider7;
    public ValueProvider provider4;
    public ValueProvider provider3;
    public ValueProvider provider9;
    public ValueProvider uiPackLecDoaProvider;
    public ValueProvider provider11;
    public ValueProvider userDoaProvider;
    public ValueProvider packsDaoProvider;
    public ValueProvider provider13;
    public ValueProvider provider2;
    public ValueProvider singletonProvider;
    public ValueProvider dateStatsDoaProvider;
    public ValueProvider preferenceProvider;
    public ValueProvider provider18;
    public ValueProvider jsonPackDaoProvider;
    public ValueProvider provider21;
    public ValueProvider provider20;
    public ValueProvider provider23;
    public ValueProvider provider24;
    public ValueProvider provider26;
    public ValueProvider provider25;
    public ValueProvider provider22;
    public ValueProvider provider19;
    public ValueProvider wrappedProvider14;
    public ValueProvider provider28;
    public ValueProvider provider27;
    public ValueProvider provider29;
    public ValueProvider provider31;
    public ValueProvider provider30;
    public ValueProvider provider32;
    public ValueProvider provider33;
    public ValueProvider provider34;
    public ValueProvider provider35;
    public ValueProvider provider36;

    public AppComponent(ContextModule module) {
        this.module = module;
        // Several fields are named after one id but created with another, e.g. userDoaProvider
        // uses 10 and jsonPackDaoProvider uses 17, so keep the id when renaming.
        this.provider1 = ProviderFactory.create(this, 1);
        this.provider5 = ProviderFactory.create(this, 5);
        this.provider6 = ProviderFactory.create(this, 6);
        this.provider7 = ProviderFactory.create(this, 7);
        this.provider4 = ProviderFactory.create(this, 4);
        this.provider3 = ProviderFactory.create(this, 3);
        this.provider9 = ProviderFactory.create(this, 9);
        this.uiPackLecDoaProvider = ProviderFactory.create(this, 8);
        this.provider11 = ProviderFactory.create(this, 11);
        this.userDoaProvider = ProviderFactory.create(this, 10);
        this.packsDaoProvider = ProviderFactory.create(this, 12);
        this.provider13 = ProviderFactory.create(this, 13);
        this.provider2 = ProviderFactory.create(this, 2);
        DependencyProvider dependencyProvider = new DependencyProvider(this, 0);
        ValueProvider provider = dependencyProvider;
        // Not read afterwards.
        Object unset = CachingProvider.UNSET;
        // Wrap in a caching provider unless it already caches.
        this.singletonProvider = (provider instanceof CachingProvider) || (provider instanceof ScopedProvider) ? provider : new CachingProvider(dependencyProvider);
        this.dateStatsDoaProvider = ProviderFactory.create(this, 15);
        this.preferenceProvider = ProviderFactory.create(this, 16);
        this.provider18 = ProviderFactory.create(this, 18);
        this.jsonPackDaoProvider = ProviderFactory.create(this, 17);
        this.provider21 = ProviderFactory.create(this, 21);
        this.provider20 = ProviderFactory.create(this, 20);
        this.provider23 = ProviderFactory.create(this, 23);
        this.provider24 = ProviderFactory.create(this, 24);
        this.provider26 = ProviderFactory.create(this, 26);
        this.provider25 = ProviderFactory.create(this, 25);
        this.provider22 = ProviderFactory.create(this, 22);
        this.provider19 = ProviderFactory.create(this, 19);
        DependencyProvider dependencyProvider14 = new DependencyProvider(this, 14);
        ValueProvider provider14 = dependencyProvider14;
        // Same caching wrap as for id 0.
        this.wrappedProvider14 = (provider14 instanceof CachingProvider) || (provider14 instanceof ScopedProvider) ? provider14 : new CachingProvider(dependencyProvider14);
        this.provider28 = ProviderFactory.create(this, 28);
        this.provider27 = ProviderFactory.create(this, 27);
        this.provider29 = ProviderFactory.create(this, 29);
        this.provider31 = ProviderFactory.create(this, 31);
        this.provider30 = ProviderFactory.create(this, 30);
        this.provider32 = ProviderFactory.create(this, 32);
        this.provider33 = ProviderFactory.create(this, 33);
        this.provider34 = ProviderFactory.create(this, 34);
        this.provider35 = ProviderFactory.create(this, 35);
        this.provider36 = ProviderFactory.create(this, 36);
    }

    /**
     * Builds a fresh UserJsonDataProvider on each call from the component's providers; the IO
     * dispatcher comes from a static factory, not a field.
     */
    public static UserJsonDataProvider createUserJsonDataProvider(AppComponent appComponent) {
        UserDoa userDoa = (UserDoa) appComponent.userDoaProvider.get();
        DateStatsDoa dateStatsDoa = (DateStatsDoa) appComponent.dateStatsDoaProvider.get();
        PacksDao packsDao = (PacksDao) appComponent.packsDaoProvider.get();
        UIPackLecDoa uiPackLecDoa = (UIPackLecDoa) appComponent.uiPackLecDoaProvider.get();
        FenleroPreference preference = (FenleroPreference) appComponent.preferenceProvider.get();
        TaskDispatcher ioDispatcher = DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher();
        JsonPackDao jsonPackDao = (JsonPackDao) appComponent.jsonPackDaoProvider.get();
        Context context = appComponent.module.context;
        // Checks the module context before it is handed to the constructor.
        BaseSupport.checkProvided(context);
        return new UserJsonDataProvider(userDoa, dateStatsDoa, packsDao, uiPackLecDoa, preference, ioDispatcher, jsonPackDao, context);
    }

}
