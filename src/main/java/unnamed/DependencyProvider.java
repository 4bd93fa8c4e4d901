/*
 * Resolves one binding of the application's dependency graph per instance. The index given at
 * construction selects a case in get(), which builds that object from the module's application
 * context and from other bindings fetched through the component's provider fields. Calling a
 * provider can build further bindings, so one get() may create much of the graph on demand.
 * Whether two cases receive the same instance depends on the caching of the provider they read,
 * not on this class. An index with no case ends in an AssertionError.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.fenlero.common.di.CoilModule_ImageLoaderFactory;
import com.fenlero.common.di.CoroutineScopesModule_ProvidesCoroutineScopeFactory;
import com.fenlero.common.di.DispatchersModule_ProvidesDefaultDispatcherFactory;
import com.fenlero.common.di.DispatchersModule_ProvidesIODispatcherFactory;
import com.fenlero.common.di.DispatchersModule_ProvidesUIDispatcherFactory;
import com.fenlero.data.datasource.BillingDataSource;
import com.fenlero.data.datasource.FileDownloader;
import com.fenlero.data.datasource.FenleroDataSource;
import com.fenlero.data.datasource.SoundManager;
import com.fenlero.data.datasource.TextToSpeechGoogleApiManager;
import com.fenlero.data.datasource.TextToSpeechManager;
import com.fenlero.data.datasource.TextToSpeechSpeaker;
import com.fenlero.data.datasource.TransliteratorProvider;
import com.fenlero.data.datasource.UserJsonDataProvider;
import com.fenlero.data.interactors.FetchTextImage;
import com.fenlero.data.repository.ImageRepository;
import com.fenlero.data.repository.LanguageRepository;
import com.fenlero.data.repository.PacksRepository;
import com.fenlero.data.repository.QuizRepository;
import com.fenlero.data.repository.RankingRepository;
import com.fenlero.data.repository.UserRepository;
import com.fenlero.data.repository.VoiceRepository;
import com.fenlero.database.appdatabase.FenleroDatabase;
import com.fenlero.database.appdatabase.di.AppDatabaseModule_ProvideDateStatsDoaFactory;
import com.fenlero.database.appdatabase.di.AppDatabaseModule_ProvideDbFactory;
import com.fenlero.database.appdatabase.di.AppDatabaseModule_ProvidePacksDoaFactory;
import com.fenlero.database.appdatabase.di.AppDatabaseModule_ProvideTransactionDoaFactory;
import com.fenlero.database.appdatabase.di.AppDatabaseModule_ProvideUserDoaFactory;
import com.fenlero.database.appdatabase.doa.PacksDao;
import com.fenlero.database.appdatabase.doa.TransactionRunnerDao;
import com.fenlero.database.appdatabase.doa.UserDoa;
import com.fenlero.database.jsonDatabase.JsonDatabase;
import com.fenlero.database.jsonDatabase.di.JsonDatabaseModule_ProvideJsonDbFactory;
import com.fenlero.database.jsonDatabase.di.JsonDatabaseModule_ProvideJsonPacksDoaFactory;
import com.fenlero.database.jsonDatabase.doa.JsonPackDao;
import com.fenlero.database.newuidatabase.NewUIDatabase;
import com.fenlero.database.newuidatabase.di.UIDatabaseModule_ProvidePacksLectionDoaFactory;
import com.fenlero.database.newuidatabase.di.UIDatabaseModule_ProvideUIDbFactory;
import com.fenlero.database.newuidatabase.doa.UIPackLecDoa;
import com.fenlero.network.ApiService;
import com.fenlero.network.GoogleTTSAPI;
import com.fenlero.network.di.NetworkModule_OkHttpCallFactoryFactory;
import com.fenlero.network.di.NetworkModule_ProvideApiServiceFactory;
import com.fenlero.network.di.NetworkModule_ProvideAssetManagerFactory;
import com.fenlero.network.di.NetworkModule_ProvideDefaultOkHttpClientFactory;
import com.fenlero.network.di.NetworkModule_ProvideGoogleTTSRetrofitFactory;
import com.fenlero.network.di.NetworkModule_ProvideGsonFactory;
import com.fenlero.network.di.NetworkModule_ProvideMoshiFactory;
import com.fenlero.network.di.NetworkModule_ProvideOkHttpClientFactory;
import com.fenlero.network.di.NetworkModule_ProvideRetrofitFactory;
import com.fenlero.preferences.FenleroPreference;
import com.squareup.moshi.Moshi;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class DependencyProvider implements ValueProvider {
    public final AppComponent appComponent;
    public final int index;

    /**
     * The index selects one case of get() and cannot change afterwards, so each binding needs its
     * own DependencyProvider.
     */
    public DependencyProvider(AppComponent appComponent, int i) {
        this.appComponent = appComponent;
        this.index = i;
    }

    @Override
    public final Object get() {
        // The component supplies both the module holding the application context and every
        // provider field read in the cases below.
        AppComponent appComponent = this.appComponent;
        int i = this.index;
        switch (i) {
            case 0:
                // Index 0 does not build a dependency; it returns a factory that keeps a reference
                // to this provider.
                return new AssistedInstanceFactory(this);
            case 1:
                // A coroutine scope built on the default dispatcher taken straight from its module
                // method.
                return CoroutineScopesModule_ProvidesCoroutineScopeFactory.providesCoroutineScope(DispatchersModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher());
            case 2: {
                ApiService apiService = (ApiService) appComponent.apiServiceProvider.get();
                UIPackLecDoa uiPackLecDoa = (UIPackLecDoa) appComponent.uiPackLecDoaProvider.get();
                UserDoa userDoa = (UserDoa) appComponent.userDoaProvider.get();
                PacksDao packsDao = (PacksDao) appComponent.packsDaoProvider.get();
                // defaultOkHttpClientProvider is read twice here: once for a new FileDownloader
                // and once for the raw client argument. Whether both are the same client depends
                // on that provider's caching.
                FileDownloader fileDownloader = new FileDownloader((OkHttpClient) appComponent.defaultOkHttpClientProvider.get());
                OkHttpClient httpClient = (OkHttpClient) appComponent.defaultOkHttpClientProvider.get();
                Context context = appComponent.module.context;
                // Each case that needs the context first passes it through AppUtils.checkNotNull
                // before any constructor or module method receives it.
                AppUtils.checkNotNull(context);
                // The IO and UI dispatchers come from their module factory methods on every call,
                // never from a provider field on the component.
                CoroutineDispatcher providesIODispatcher = DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher();
                CoroutineDispatcher providesUIDispatcher = DispatchersModule_ProvidesUIDispatcherFactory.providesUIDispatcher();
                return new ImageRepository(apiService, uiPackLecDoa, userDoa, packsDao, fileDownloader, httpClient, context, providesIODispatcher, providesUIDispatcher);
            }
            case 3:
                // The API service is created from the Retrofit instance that retrofitProvider
                // returns.
                return NetworkModule_ProvideApiServiceFactory.provideApiService((Retrofit) appComponent.retrofitProvider.get());
            case 4:
                // This Retrofit takes the client from okHttpClientProvider together with both
                // Moshi and Gson.
                return NetworkModule_ProvideRetrofitFactory.provideRetrofit((OkHttpClient) appComponent.okHttpClientProvider.get(), (Moshi) appComponent.moshiProvider.get(), (Gson) appComponent.gsonProvider.get());
            case 5: {
                Context context = appComponent.module.context;
                AppUtils.checkNotNull(context);
                // This client is built from the context alone; case 13 builds a second, default
                // client from the context through a different module method.
                return NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(context);
            }
            case 6:
                // Moshi and Gson take no inputs, so cases 6 and 7 read nothing from the component.
                return NetworkModule_ProvideMoshiFactory.provideMoshi();
            case 7:
                return NetworkModule_ProvideGsonFactory.provideGson();
            case 8:
                // This DAO comes from the database object that uiDatabaseProvider returns.
                return UIDatabaseModule_ProvidePacksLectionDoaFactory.providePacksLectionDoa((NewUIDatabase) appComponent.uiDatabaseProvider.get());
            case 9: {
                Context context = appComponent.module.context;
                AppUtils.checkNotNull(context);
                // The UI database needs the context, a coroutine scope and Gson.
                return UIDatabaseModule_ProvideUIDbFactory.provideUIDb(context, (CoroutineScope) appComponent.coroutineScopeProvider.get(), (Gson) appComponent.gsonProvider.get());
            }
            case 10:
                // The user DAO in case 10, the packs DAO in case 12, the date-stats DAO in case 15
                // and the transaction DAO in case 31 are all taken from whatever
                // fenleroDatabaseProvider returns.
                return AppDatabaseModule_ProvideUserDoaFactory.provideUserDoa((FenleroDatabase) appComponent.fenleroDatabaseProvider.get());
            case 11: {
                Context context = appComponent.module.context;
                AppUtils.checkNotNull(context);
                // The main database is built from the context and Gson only, with no coroutine
                // scope, unlike the UI and JSON databases in cases 9 and 18.
                return AppDatabaseModule_ProvideDbFactory.provideDb(context, (Gson) appComponent.gsonProvider.get());
            }
            case 12:
                return AppDatabaseModule_ProvidePacksDoaFactory.providePacksDoa((FenleroDatabase) appComponent.fenleroDatabaseProvider.get());
            case 13: {
                Context context = appComponent.module.context;
                AppUtils.checkNotNull(context);
                // Cases 2, 25 and 26 read their client through defaultOkHttpClientProvider rather
                // than okHttpClientProvider.
                return NetworkModule_ProvideDefaultOkHttpClientFactory.provideDefaultOkHttpClient(context);
            }
            case 14:
                // Index 14, like index 0, returns a factory that holds this provider instead of a
                // built object.
                return new AssistedComponentFactory(this);
            case 15:
                return AppDatabaseModule_ProvideDateStatsDoaFactory.provideDateStatsDoa((FenleroDatabase) appComponent.fenleroDatabaseProvider.get());
            case 16: {
                Object companion = FenleroPreference.Companion;
                Context context = appComponent.module.context;
                AppUtils.checkNotNull(context);
                Moshi jsonMapper = (Moshi) appComponent.moshiProvider.get();
                Gson gson = (Gson) appComponent.gsonProvider.get();
                CoroutineScope scope = (CoroutineScope) appComponent.coroutineScopeProvider.get();
                // The preference store takes the context, Moshi, Gson and a coroutine scope.
                return new FenleroPreference(context, jsonMapper, gson, scope);
            }
            case 17:
                // This DAO comes from the JSON database returned by jsonDatabaseProvider.
                return JsonDatabaseModule_ProvideJsonPacksDoaFactory.provideJsonPacksDoa((JsonDatabase) appComponent.jsonDatabaseProvider.get());
            case 18: {
                Context context = appComponent.module.context;
                AppUtils.checkNotNull(context);
                // The JSON database needs the context, a coroutine scope and Gson, the same inputs
                // as the UI database in case 9.
                return JsonDatabaseModule_ProvideJsonDbFactory.provideJsonDb(context, (CoroutineScope) appComponent.coroutineScopeProvider.get(), (Gson) appComponent.gsonProvider.get());
            }
            case 19: {
                UserDoa userDoa = (UserDoa) appComponent.userDoaProvider.get();
                PacksDao packsDao = (PacksDao) appComponent.packsDaoProvider.get();
                Context context = appComponent.module.context;
                AppUtils.checkNotNull(context);
                CoroutineDispatcher providesIODispatcher = DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher();
                CoroutineDispatcher providesUIDispatcher = DispatchersModule_ProvidesUIDispatcherFactory.providesUIDispatcher();
                CoroutineScope scope = (CoroutineScope) appComponent.coroutineScopeProvider.get();
                ApiService apiService = (ApiService) appComponent.apiServiceProvider.get();
                FenleroDataSource fenleroDataSource = (FenleroDataSource) appComponent.fenleroDataSourceProvider.get();
                FenleroPreference fenleroPreference = (FenleroPreference) appComponent.preferenceProvider.get();
                // This argument comes from a static helper on AppComponent rather than from a
                // provider field.
                UserJsonDataProvider userJsonDataProvider = AppComponent.createUserJsonDataProvider(appComponent);
                TextToSpeechSpeaker speaker = (TextToSpeechSpeaker) appComponent.textToSpeechSpeakerProvider.get();
                // If textToSpeechSpeakerProvider builds its speaker as case 22 does, creating the
                // user repository can also create the voice repository and both speech managers.
                return new UserRepository(userDoa, packsDao, context, providesIODispatcher, providesUIDispatcher, scope, apiService, fenleroDataSource, fenleroPreference, userJsonDataProvider, speaker);
            }
            case 20: {
                Context context = appComponent.module.context;
                AppUtils.checkNotNull(context);
                // The data source takes the context, the asset manager from assetManagerProvider
                // and Moshi, but no Gson.
                return new FenleroDataSource(context, (AssetManager) appComponent.assetManagerProvider.get(), (Moshi) appComponent.moshiProvider.get());
            }
            case 21: {
                Context context = appComponent.module.context;
                AppUtils.checkNotNull(context);
                // The asset manager is derived from the context only.
                return NetworkModule_ProvideAssetManagerFactory.provideAssetManager(context);
            }
            case 22: {
                Context context = appComponent.module.context;
                AppUtils.checkNotNull(context);
                CoroutineDispatcher providesIODispatcher = DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher();
                CoroutineScope scope = (CoroutineScope) appComponent.coroutineScopeProvider.get();
                FenleroPreference fenleroPreference = (FenleroPreference) appComponent.preferenceProvider.get();
                VoiceRepository voiceRepository = (VoiceRepository) appComponent.voiceRepositoryProvider.get();
                // The speaker combines the IO dispatcher, a scope, preferences, the voice
                // repository and both speech managers: the local one and the one that calls the
                // remote speech API.
                return new TextToSpeechSpeaker(context, providesIODispatcher, scope, fenleroPreference, voiceRepository, (TextToSpeechManager) appComponent.textToSpeechManagerProvider.get(), (TextToSpeechGoogleApiManager) appComponent.textToSpeechGoogleApiManagerProvider.get());
            }
            case 23: {
                Context context = appComponent.module.context;
                AppUtils.checkNotNull(context);
                // Cases 22, 24 and 25 all read voiceRepositoryProvider, so whether they share one
                // voice repository depends on that provider's caching.
                return new VoiceRepository(context, (CoroutineScope) appComponent.coroutineScopeProvider.get(), (FenleroPreference) appComponent.preferenceProvider.get());
            }
            case 24: {
                Context context = appComponent.module.context;
                AppUtils.checkNotNull(context);
                // The local speech manager needs the IO dispatcher, preferences and the voice
                // repository, but no scope.
                return new TextToSpeechManager(context, DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), (FenleroPreference) appComponent.preferenceProvider.get(), (VoiceRepository) appComponent.voiceRepositoryProvider.get());
            }
            case 25: {
                Context context2 = appComponent.module.context;
                AppUtils.checkNotNull(context2);
                CoroutineDispatcher providesIODispatcher2 = DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher();
                CoroutineDispatcher providesUIDispatcher = DispatchersModule_ProvidesUIDispatcherFactory.providesUIDispatcher();
                FenleroPreference fenleroPreference2 = (FenleroPreference) appComponent.preferenceProvider.get();
                GoogleTTSAPI googleTTSAPI = (GoogleTTSAPI) appComponent.googleTtsApiProvider.get();
                ApiService apiService = (ApiService) appComponent.apiServiceProvider.get();
                // Each get() here builds a new FileDownloader over the default client, as case 2
                // does.
                FileDownloader fileDownloader = new FileDownloader((OkHttpClient) appComponent.defaultOkHttpClientProvider.get());
                VoiceRepository voiceRepository2 = (VoiceRepository) appComponent.voiceRepositoryProvider.get();
                return new TextToSpeechGoogleApiManager(context2, providesIODispatcher2, providesUIDispatcher, fenleroPreference2, googleTTSAPI, apiService, fileDownloader, voiceRepository2);
            }
            case 26:
                // A second Retrofit, for the speech API, built from the default client and Gson
                // only, whereas case 4 also takes Moshi.
                return NetworkModule_ProvideGoogleTTSRetrofitFactory.provideGoogleTTSRetrofit((OkHttpClient) appComponent.defaultOkHttpClientProvider.get(), (Gson) appComponent.gsonProvider.get());
            case 27: {
                Call.Factory callFactory = (Call.Factory) appComponent.callFactoryProvider.get();
                Context context = appComponent.module.context;
                AppUtils.checkNotNull(context);
                // The image loader takes the call factory from callFactoryProvider and the
                // context.
                return CoilModule_ImageLoaderFactory.imageLoader(callFactory, context);
            }
            case 28:
                // The OkHttp call factory takes no inputs from the component.
                return NetworkModule_OkHttpCallFactoryFactory.okHttpCallFactory();
            case 29: {
                Object companion2 = BillingDataSource.Companion;
                Context context = appComponent.module.context;
                AppUtils.checkNotNull(context);
                // Billing takes both dispatchers, preferences, a scope and the user DAO, besides
                // the context.
                return new BillingDataSource(context, DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), DispatchersModule_ProvidesUIDispatcherFactory.providesUIDispatcher(), (FenleroPreference) appComponent.preferenceProvider.get(), (CoroutineScope) appComponent.coroutineScopeProvider.get(), (UserDoa) appComponent.userDoaProvider.get());
            }
            case 30: {
                Context context = appComponent.module.context;
                AppUtils.checkNotNull(context);
                // The packs repository reads the user and image repository providers, so asking
                // for it can also build those repositories and their dependencies.
                return new PacksRepository(context, (PacksDao) appComponent.packsDaoProvider.get(), (UIPackLecDoa) appComponent.uiPackLecDoaProvider.get(), (JsonPackDao) appComponent.jsonPackDaoProvider.get(), (UserDoa) appComponent.userDoaProvider.get(), (FenleroPreference) appComponent.preferenceProvider.get(), (FenleroDataSource) appComponent.fenleroDataSourceProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get(), (ImageRepository) appComponent.imageRepositoryProvider.get(), (ApiService) appComponent.apiServiceProvider.get(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), (TransactionRunnerDao) appComponent.transactionRunnerDaoProvider.get());
            }
            case 31:
                return AppDatabaseModule_ProvideTransactionDoaFactory.provideTransactionDoa((FenleroDatabase) appComponent.fenleroDatabaseProvider.get());
            case 32:
                // The language repository depends on the user repository as well as the user DAO,
                // so it can trigger the same chain as case 19.
                return new LanguageRepository((UserDoa) appComponent.userDoaProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get(), (CoroutineScope) appComponent.coroutineScopeProvider.get(), (FenleroPreference) appComponent.preferenceProvider.get(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), (FenleroDataSource) appComponent.fenleroDataSourceProvider.get());
            case 33:
                // The transliterator provider has no dependencies.
                return new TransliteratorProvider();
            case 34: {
                UserRepository userRepository = (UserRepository) appComponent.userRepositoryProvider.get();
                PacksDao packsDao = (PacksDao) appComponent.packsDaoProvider.get();
                CoroutineDispatcher providesIODispatcher = DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher();
                ApiService apiService = (ApiService) appComponent.apiServiceProvider.get();
                ImageRepository imageRepository = (ImageRepository) appComponent.imageRepositoryProvider.get();
                Context context = appComponent.module.context;
                AppUtils.checkNotNull(context);
                // FetchTextImage is built inline for each quiz repository. imageRepositoryProvider
                // is read twice, for it and for the repository, and the IO dispatcher method is
                // also called twice.
                FetchTextImage fetchTextImage = new FetchTextImage(packsDao, providesIODispatcher, apiService, imageRepository, context);
                return new QuizRepository(userRepository, fetchTextImage, (CoroutineScope) appComponent.coroutineScopeProvider.get(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), (ImageRepository) appComponent.imageRepositoryProvider.get(), (FenleroPreference) appComponent.preferenceProvider.get(), (UserDoa) appComponent.userDoaProvider.get(), (TransliteratorProvider) appComponent.transliteratorProviderProvider.get());
            }
            case 35: {
                Context context = appComponent.module.context;
                AppUtils.checkNotNull(context);
                // The ranking repository takes the context, the user DAO, the data source, the API
                // service and the IO dispatcher.
                return new RankingRepository(context, (UserDoa) appComponent.userDoaProvider.get(), (FenleroDataSource) appComponent.fenleroDataSourceProvider.get(), (ApiService) appComponent.apiServiceProvider.get(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());
            }
            case 36: {
                Context context = appComponent.module.context;
                AppUtils.checkNotNull(context);
                // The sound manager takes the context, a scope and the user DAO.
                return new SoundManager(context, (CoroutineScope) appComponent.coroutineScopeProvider.get(), (UserDoa) appComponent.userDoaProvider.get());
            }
            default:
                // Indices outside 0 to 36 reach here, and the AssertionError message is the index,
                // e.g. "37".
                throw new AssertionError(i);
        }
    }
}
