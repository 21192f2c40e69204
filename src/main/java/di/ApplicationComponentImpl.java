/*
 * Builds and wires the app's dependency graph as Hilt-style nested components: an application
 * component holding four app-wide providers, then activity-retained, activity, fragment and
 * view-model components, each made by a builder that needs its one input set before build. Every
 * child keeps a reference to the application component and pulls shared objects such as the auth
 * repository, cache, Firebase API and analytics tracker from its providers when a consumer asks
 * for them. Integer-keyed SwitchingProvider classes route each get call to one construction
 * branch. View models are looked up by fully qualified class name, so the name set given to the
 * factory and the provider map must list the same seven names.
 */
package di;

import android.accounts.Account;
import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import auth.AuthRepository;
import promo.code.ui.PromoCodeFragment;
import api.AuthenticatedApi;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import features.products.buy.BuyProductDialog;
import cache.AppCache;
import collect.ImmutableMap;
import collect.ImmutableSet;
import com.bs.uc.MyApp;
import com.bs.uc.R;
import com.bs.uc.domain.daily_bonus.DailyBonusApi;
import com.app.features.AnalyticsTracker;
import com.app.features.EventTracker;
import com.app.features.FirebaseApi;
import com.app.features.MainActivity;
import com.app.features.MainViewModel;
import com.bs.uc.features.ad.OfferWallsViewModel;
import com.bs.uc.features.auth.LoginViewModel;
import com.bs.uc.features.codes.promo_code.presentation.PromoCodeViewModel;
import com.bs.uc.features.codes.ref_code.presentation.RefCodeViewModel;
import com.bs.uc.features.products.BuyProductViewModel;
import com.bs.uc.features.products.presentation.ProductsViewModel;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.ExtensionsKt;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirestoreMultiDbComponent;
import com.google.firebase.functions.FirebaseFunctions;

import com.google.android.gms.common.internal.Preconditions;

import dagger.hilt.android.internal.managers.RetainedComponentAccess.ActivityRetainedComponentManager;

import data.LocalSource;

import com.google.firebase.FirebaseApp;

import javax.inject.Provider;

import internal.DoubleCheck;

import kotlin.jvm.internal.Intrinsics;

import lifecycle.DefaultViewModelFactories;

import login.LoginFragment;

import modules.ApplicationContextModule;

import offerwall.ui.OfferWallsDialog;

import app.ui.ProductsFragment;

import promocode.PromoCodeInput;

import providers.AppModule;

import refcode.ui.RefCodeFragment;

import referral.ReferralInput;

import dagger.hilt.android.ActivityRetainedLifecycle;

import repository.UserRepository;
import service.ApiComponentsModule;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import support.AppSupport;

import tracking.RefCodeAnalytics;

import usecases.OfferUseCase;
import usecases.ProductUseCase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

/**
 * Main DI Component
 */

public final class ApplicationComponentImpl extends BaseApplicationComponent {
    public final ApplicationComponentImpl self = this;
    public final ApplicationContextModule applicationContextModule;
    /**
     * These provider fields are assigned once in the constructor and read by nested components and
     * by other SwitchingProvider branches; nothing behind them is created until the first get.
     */
    public Provider<AnalyticsTracker> analyticsTrackerProvider;
    public Provider<AuthRepository> authServiceProvider;
    public Provider<AppCache> cacheProvider;
    public Provider<FirebaseApi> firebaseApiProvider;

    /**
     * Providers must be set up here, before any child component or provider calls get, because the
     * branches read these fields directly and would hit null otherwise.
     */
    public ApplicationComponentImpl(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        initApplicationProviders();
    }

    /**
     * Each call returns a new builder bound to this component, and each build on it creates a new
     * retained component.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilderImpl(this);
    }

    /**
     * Ids 0 to 3 select the tracker, Firebase API, auth repository and cache branches of
     * SwitchingProvider.get. Branches read sibling providers only inside get, so the assignment
     * order here does not matter: the Firebase API branch calls authServiceProvider.get() later,
     * when that field is already set.
     */
    private void initApplicationProviders() {
        Provider<AnalyticsTracker> analyticsProvider = new SwitchingProvider<>(this, 0);
        // The DoubleCheck wrapper makes each binding component-wide, so the first get builds the
        // object and later calls return that same instance; the instanceof guard avoids wrapping a
        // DoubleCheck in another.
        this.analyticsTrackerProvider = !(analyticsProvider instanceof DoubleCheck) ? new DoubleCheck<>(analyticsProvider) : analyticsProvider;
        Provider<AuthRepository> authRepoProvider = new SwitchingProvider<>(this, 2);
        this.authServiceProvider = !(authRepoProvider instanceof DoubleCheck) ? new DoubleCheck<>(authRepoProvider) : authRepoProvider;

        Provider<FirebaseApi> firebaseApiProvider = new SwitchingProvider<>(this, 1);
        this.firebaseApiProvider = !(firebaseApiProvider instanceof DoubleCheck) ? new DoubleCheck<>(firebaseApiProvider) : firebaseApiProvider;

        Provider<AppCache> cacheProvider = new SwitchingProvider<>(this, 3);
        this.cacheProvider = !(cacheProvider instanceof DoubleCheck) ? new DoubleCheck<>(cacheProvider) : cacheProvider;
    }

    /**
     * Builds a new sign-in client on every call, starting from a copy of the base options held in
     * GoogleSignInOptions and setting the server client id from string resources. The auth
     * repository branch calls this once through its memoized provider, while the login view model
     * branch calls it again for each view model, so those get separate client objects.
     */
    public final GoogleSignInClient createGoogleSignInClient() {
        Context context = AppModule.provideContext(applicationContextModule);
        GoogleSignInOptions gso = GoogleSignInOptions.l;
        Objects.requireNonNull(gso, "null reference");
        // Copying into a new HashSet lets the scope edits below run without changing the
        // collection of the shared base options.
        HashSet<Scope> scopes = new HashSet<>(gso.b);
        boolean serverAuthCodeRequested = gso.e;
        boolean forceCodeForRefreshToken = gso.f;
        String existingClientId = gso.g;
        Account account = gso.c;
        String hostedDomain = gso.h;
        Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions = GoogleSignInOptions.J(gso.i);
        String logSessionId = gso.j;
        // The default_web_client_id resource must be non-empty, and if the base options already
        // carry a client id it must equal this one, otherwise checkArgument throws
        // IllegalArgumentException with the message shown.
        String webClientId = context.getString(R.string.default_web_client_id);
        Preconditions.checkNotEmpty(webClientId);
        Preconditions.checkArgument(existingClientId == null || existingClientId.equals(webClientId), "two different server client ids provided");
        scopes.add(GoogleSignInOptions.n);
        // One scope is dropped only when another particular scope is present alongside it; all
        // other scopes pass through unchanged.
        if (scopes.contains(GoogleSignInOptions.G)) {
            Scope scope = GoogleSignInOptions.p;
            if (scopes.contains(scope)) {
                scopes.remove(scope);
            }
        }
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.o);
        }
        // The rebuilt options keep the copied account, flags, hosted domain, extensions and log
        // session id, take the edited scope list and the resource client id, and pass true as the
        // fourth argument.
        GoogleSignInOptions options = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true,
                serverAuthCodeRequested, forceCodeForRefreshToken, webClientId, hostedDomain, extensions, logSessionId);
        return new GoogleSignInClient(context, options);
    }

    @Override
    public void injectMyApp(MyApp myApp) {
    }

    /**
     * Dispatches on providerId: 0 analytics tracker, 1 Firebase API, 2 auth repository, 3 app
     * cache. The cast to T is unchecked, so the type argument chosen at construction must match
     * the id, or a ClassCastException surfaces at the caller.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final ApplicationComponentImpl componentImpl;
        public final int providerId;

        public SwitchingProvider(ApplicationComponentImpl componentImpl, int providerId) {
            this.componentImpl = componentImpl;
            this.providerId = providerId;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
            // The nested inequality tests fall through to the matching branch; any id outside 0 to
            // 3 reaches the AssertionError.
            if (providerId != 0) {
                if (providerId != 1) {
                    if (providerId != 2) {
                        if (providerId != 3) {
                            throw new AssertionError(providerId);
                        }
                        ApplicationComponentImpl component = this.componentImpl;
                        Objects.requireNonNull(component);
                        Context context = AppModule.provideContext(component.applicationContextModule);
                        return (T) new AppCache(context);
                    }
                    ApplicationComponentImpl component = this.componentImpl;
                    Objects.requireNonNull(component);
                    // checkNotNullExpressionValue throws if getInstance() returns null, so the
                    // repository is never built with a null auth instance.
                    FirebaseAuth auth = FirebaseAuth.getInstance();
                    Intrinsics.checkNotNullExpressionValue(auth, "getInstance()");
                    GoogleSignInClient signInClient = component.createGoogleSignInClient();
                    return (T) new AuthRepository(auth, signInClient);
                }
                ApplicationComponentImpl component = this.componentImpl;
                Objects.requireNonNull(component);
                // The Firebase API branch assembles a functions client, the default Firestore
                // instance, the shared auth repository and a fresh Jackson mapper.
                FirebaseFunctions productionFunctions = AppModule.provideFunctions();
                // checkNotDeleted throws if the default FirebaseApp was deleted, before the
                // Firestore component is fetched from its component runtime.
                FirebaseApp app = FirebaseApp.getInstance();
                app.checkNotDeleted();
                FirestoreMultiDbComponent multiDbComponent = (FirestoreMultiDbComponent) app.componentRuntime.get(FirestoreMultiDbComponent.class);
                Preconditions.checkNotNull(multiDbComponent, "Firestore component is not present.");
                FirebaseFirestore firestore;
                // Get-or-create under the component's lock, so concurrent callers all end up with
                // the one instance stored under the "(default)" key instead of each creating their
                // own.
                synchronized (multiDbComponent) {
                    firestore = multiDbComponent.instances.get("(default)");
                    if (firestore == null) {
                        firestore = FirebaseFirestore.newInstance(multiDbComponent.context, multiDbComponent.app,
                                multiDbComponent.authProvider, multiDbComponent.appCheckProvider, "(default)",
                                multiDbComponent, multiDbComponent.metadataProvider);
                        multiDbComponent.instances.put("(default)", firestore);
                    }
                }
                // Reads the memoized auth repository, so the Firebase API and every view model
                // share the same instance.
                AuthRepository authRepository = component.authServiceProvider.get();
                // A null mapper fails fast with NullPointerException carrying the given message.
                ObjectMapper mapper = ExtensionsKt.jacksonObjectMapper();
                Objects.requireNonNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
                return (T) new FirebaseApi(productionFunctions, firestore, authRepository, mapper);
            }
            // Id 0 builds the analytics tracker from the application context.
            Context context = AppModule.provideContext(componentImpl.applicationContextModule);
            return (T) new AnalyticsTracker(context);
        }
    }


    /**
     * Activity-retained component: keeps the retained lifecycle and hands out activity component
     * builders tied to itself and the application component.
     */
    public static final class ActivityRetainedCImpl extends BaseActivityRetained {
        public Provider retainedLifecycleProvider;

        public final ApplicationComponentImpl componentImpl;
        public final ActivityRetainedCImpl self = this;

        public ActivityRetainedCImpl(ApplicationComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
            initialize();
        }

        private void initialize() {
            // The nested provider ignores its constructor arguments and returns a new lifecycle on
            // each get; wrapping it in DoubleCheck means getActivityRetainedLifecycle returns one
            // lifecycle for the life of this component.
            Provider provider = new ViewModelComponentBuilderProvider<>(componentImpl, this, 0);
            this.retainedLifecycleProvider = !(provider instanceof DoubleCheck) ? new DoubleCheck<>(provider) : provider;

        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilderImpl(componentImpl, self);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The provider is raw, so the value is cast; the first call creates the lifecycle.
            return (ActivityRetainedLifecycle) retainedLifecycleProvider.get();
        }

        /**
         * Its constructor keeps none of its arguments, so every instance behaves the same.
         */
        public static final class ViewModelComponentBuilderProvider<T> implements Provider<T> {

            public ViewModelComponentBuilderProvider(ApplicationComponentImpl componentImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
            }

            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                return (T) ActivityRetainedComponentManager.newLifecycle();
            }
        }
    }

    public static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
        public final ApplicationComponentImpl componentImpl;

        public ActivityRetainedComponentBuilderImpl(ApplicationComponentImpl componentImpl) {
            this.componentImpl = componentImpl;
        }

        @Override
        public ActivityRetainedCImpl build() {
            return new ActivityRetainedCImpl(componentImpl);
        }
    }

    /**
     * savedStateHandle must be called with a non-null handle before build: a null argument fails
     * in checkNotNull, and build without a handle throws IllegalStateException "SavedStateHandle
     * must be set". Calling savedStateHandle again replaces the earlier handle.
     */
    public static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
        public SavedStateHandle savedStateHandleHolder;
        public final ApplicationComponentImpl componentImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;

        public ViewModelComponentBuilderImpl(ApplicationComponentImpl componentImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.componentImpl = componentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCImpl build() {
            Preconditions.checkState(savedStateHandleHolder != null, "SavedStateHandle must be set");
            return new ViewModelCImpl(componentImpl, activityRetainedCImpl, savedStateHandleHolder);
        }
    }

    /**
     * Same contract for the activity: build throws IllegalStateException until a non-null activity
     * has been supplied.
     */
    public static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
        public Activity activity;
        public final ApplicationComponentImpl componentImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;

        public ActivityComponentBuilderImpl(ApplicationComponentImpl componentImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.componentImpl = componentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityComponentBuilderImpl activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityCImpl build() {
            Preconditions.checkState(activity != null, "Activity must be set");
            return new ActivityCImpl(componentImpl, activityRetainedCImpl, activity);
        }
    }


    /**
     * Activity component: creates fragment builders chained to itself and supplies the inputs for
     * the view-model factory.
     */
    public static final class ActivityCImpl extends BaseActivity {

        public final ApplicationComponentImpl componentImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final ActivityCImpl self = this;

        public ActivityCImpl(ApplicationComponentImpl componentImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
            this.componentImpl = componentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public void inject(MainActivity activity) {

        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilderImpl(componentImpl, activityRetainedCImpl, self);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Resolves the Application from the module's context; a null result throws
            // NullPointerException with the message shown.
            Application application = AppSupport.getApplication(componentImpl.applicationContextModule.applicationContext);
            Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
            // Seven class-name keys: six are written directly and the seventh is copied from
            // others into slot 6, giving ImmutableSet.construct a full array of length 7. These
            // names must match the keys in ViewModelCImpl.getHiltViewModelMap, so adding a view
            // model means raising both counts and listing it in both places.
            String[] others = {"com.bs.uc.features.codes.ref_code.presentation.RefCodeViewModel"};
            Object[] keys = new Object[7];
            keys[0] = "com.bs.uc.features.products.BuyProductViewModel";
            keys[1] = "com.bs.uc.features.auth.LoginViewModel";
            keys[2] = "com.app.features.MainViewModel";
            keys[3] = "com.bs.uc.features.ad.OfferWallsViewModel";
            keys[4] = "com.bs.uc.features.products.presentation.ProductsViewModel";
            keys[5] = "com.bs.uc.features.codes.promo_code.presentation.PromoCodeViewModel";
            System.arraycopy(others, 0, keys, 6, 1);
            ImmutableSet<String> viewModelKeys = ImmutableSet.construct(7, keys);
            // A new builder per call; it has no SavedStateHandle yet, and one must be set before
            // its build is called.
            ViewModelComponentBuilderImpl builder = new ViewModelComponentBuilderImpl(componentImpl, activityRetainedCImpl);
            return new DefaultViewModelFactories.InternalFactoryFactory(application, viewModelKeys, builder);
        }

    }

    /**
     * Same contract for the fragment: build throws IllegalStateException "Fragment must be set"
     * until a non-null fragment is given.
     */
    public static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
        public Fragment fragment;
        public final ApplicationComponentImpl componentImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final ActivityCImpl activityCImpl;

        public FragmentComponentBuilderImpl(ApplicationComponentImpl componentImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
            this.componentImpl = componentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentComponentBuilderImpl fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentCImpl build() {
            Preconditions.checkState(fragment != null, "Fragment must be set");
            return new FragmentCImpl(componentImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    /**
     * Fragment component: delegates the view-model factory inputs to its activity component and
     * fills fragments from app-wide providers.
     */
    public static final class FragmentCImpl extends BaseFragment {
        public final ApplicationComponentImpl componentImpl;
        public final ActivityCImpl activityCImpl;

        public FragmentCImpl(ApplicationComponentImpl componentImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragment) {
            this.componentImpl = componentImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegating means fragments and their activity see the same seven view-model keys,
            // though each call builds a new factory object.
            return this.activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public void inject(ProductsFragment productsFragment) {
            // Assigns the app-wide analytics tracker singleton to the fragment's navigator field.
            productsFragment.navigator = componentImpl.analyticsTrackerProvider.get();
        }

        @Override
        public void inject(BuyProductDialog buyProductDialog) {

        }

        @Override
        public void inject(PromoCodeFragment promoCodeFragment) {
        }

        @Override
        public void inject(OfferWallsDialog offerWallsDialog) {

        }

        @Override
        public void inject(LoginFragment loginFragment) {
        }

        @Override
        public void inject(RefCodeFragment refCodeFragment) {
        }
    }

    /**
     * View-model component, one per builder build, exposing seven providers keyed by class name.
     * These providers are not memoized, so each get constructs a new view model and a new
     * UserRepository, while application-level singletons are shared.
     */
    public static final class ViewModelCImpl extends BaseViewModelComponent {
        public final ApplicationComponentImpl componentImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final ViewModelCImpl self = this;
        public Provider<BuyProductViewModel> buyProductViewModelProvider;
        public Provider<LoginViewModel> loginViewModelProvider;
        public Provider<MainViewModel> mainViewModelProvider;
        public Provider<OfferWallsViewModel> offerWallsViewModelProvider;
        public Provider<ProductsViewModel> productsViewModelProvider;
        public Provider<PromoCodeViewModel> promoCodeViewModelProvider;
        public Provider<RefCodeViewModel> refCodeViewModelProvider;

        public ViewModelCImpl(ApplicationComponentImpl componentImpl, ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleHolder) {

            this.componentImpl = componentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            initialize(savedStateHandleHolder);
        }

        private void initialize(final SavedStateHandle savedStateHandleHolder) {
            // Ids 0 to 6 follow the same order as the keys in getHiltViewModelMap, and each id
            // selects the matching case in SwitchingProvider.get.
            this.buyProductViewModelProvider = new SwitchingProvider<BuyProductViewModel>(componentImpl, activityRetainedCImpl, self, 0);
            this.loginViewModelProvider = new SwitchingProvider<LoginViewModel>(componentImpl, activityRetainedCImpl, self, 1);
            this.mainViewModelProvider = new SwitchingProvider<MainViewModel>(componentImpl, activityRetainedCImpl, self, 2);
            this.offerWallsViewModelProvider = new SwitchingProvider<OfferWallsViewModel>(componentImpl, activityRetainedCImpl, self, 3);
            this.productsViewModelProvider = new SwitchingProvider<ProductsViewModel>(componentImpl, activityRetainedCImpl,self, 4);
            this.promoCodeViewModelProvider = new SwitchingProvider<PromoCodeViewModel>(componentImpl, activityRetainedCImpl, self, 5);
            this.refCodeViewModelProvider = new SwitchingProvider<RefCodeViewModel>(componentImpl, activityRetainedCImpl, self, 6);
        }

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // Checks that the expected size of 7 is not negative before the builder presizes for
            // the seven entries, each mapping a view model's fully qualified class name to its
            // provider.
            AppSupport.checkNonnegative(7, "expectedSize");
            ImmutableMap.Builder builder = new ImmutableMap.Builder<>(7);
            builder.put("com.bs.uc.features.products.BuyProductViewModel", buyProductViewModelProvider);
            builder.put("com.bs.uc.features.auth.LoginViewModel", loginViewModelProvider);
            builder.put("com.app.features.MainViewModel", mainViewModelProvider);
            builder.put("com.bs.uc.features.ad.OfferWallsViewModel", offerWallsViewModelProvider);
            builder.put("com.bs.uc.features.products.presentation.ProductsViewModel", productsViewModelProvider);
            builder.put("com.bs.uc.features.codes.promo_code.presentation.PromoCodeViewModel", promoCodeViewModelProvider);
            builder.put("com.bs.uc.features.codes.ref_code.presentation.RefCodeViewModel", refCodeViewModelProvider);
            return builder.build();
        }

        /**
         * Creates a new AuthenticatedApi and module on each call, so the promo code and ref code
         * view models each get their own.
         */
        public final ApiComponentsModule apiComponentsModule() {
            FirebaseFunctions productionFunctions = AppModule.provideFunctions();
            ObjectMapper mapper = ExtensionsKt.jacksonObjectMapper();
            Objects.requireNonNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
            AuthenticatedApi authenticatedApi = new AuthenticatedApi(productionFunctions, mapper);
            return new ApiComponentsModule(authenticatedApi);
        }

        /**
         * A fresh UserRepository per call, built over the shared Firebase API and cache
         * singletons.
         */
        public final UserRepository repository() {
            return new UserRepository(componentImpl.firebaseApiProvider.get(), componentImpl.cacheProvider.get());
        }

        /**
         * Same unchecked-cast contract as the application-level SwitchingProvider: the type
         * argument must match the case for the id, and an unknown id throws AssertionError.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final ViewModelCImpl viewModelCImpl;
            public final int id;

            public SwitchingProvider(ApplicationComponentImpl componentImpl, ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {

                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                switch(id) {
                    // Buy product: a product use case over the shared Firebase API, a new user
                    // repository and the shared tracker.
                    case 0: {
                        ViewModelCImpl component = this.viewModelCImpl;
                        FirebaseApi api = component.componentImpl.firebaseApiProvider.get();
                        ProductUseCase productUseCase = new ProductUseCase(api);
                        UserRepository repository = component.repository();
                        AnalyticsTracker appEventsTracker = component.componentImpl.analyticsTrackerProvider.get();
                        return (T) new BuyProductViewModel(productUseCase, repository, appEventsTracker);
                    }
                    case 1: {
                        ViewModelCImpl component = this.viewModelCImpl;
                        AuthRepository authRepository = component.componentImpl.authServiceProvider.get();
                        // The login view model gets its own sign-in client from
                        // createGoogleSignInClient, separate from the one held inside the shared
                        // auth repository.
                        GoogleSignInClient client = component.componentImpl.createGoogleSignInClient();
                        AnalyticsTracker eventTracker = component.componentImpl.analyticsTrackerProvider.get();
                        return (T) new LoginViewModel(authRepository, client, eventTracker);
                    }
                    case 2: {
                        ViewModelCImpl component = this.viewModelCImpl;
                        AuthRepository authRepository = component.componentImpl.authServiceProvider.get();
                        AppCache cache = component.componentImpl.cacheProvider.get();
                        UserRepository repository = component.repository();
                        AnalyticsTracker eventTracker = component.componentImpl.analyticsTrackerProvider.get();
                        // The Application lookup throws NullPointerException if the context yields
                        // no Application.
                        Application application = AppSupport.getApplication(component.componentImpl.applicationContextModule.applicationContext);
                        Objects.requireNonNull(application,
                                "Cannot return null from a non-@Nullable @Provides method");
                        return (T) new MainViewModel(authRepository, cache, repository, eventTracker, application);
                    }
                    case 3: {
                        ViewModelCImpl component = this.viewModelCImpl;
                        FirebaseApi api = component.componentImpl.firebaseApiProvider.get();
                        OfferUseCase offerUseCase = new OfferUseCase(api);
                        AnalyticsTracker eventTracker = component.componentImpl.analyticsTrackerProvider.get();
                        return (T) new OfferWallsViewModel(offerUseCase, eventTracker);
                    }
                    case 4: {
                        ViewModelCImpl component = this.viewModelCImpl;
                        FirebaseApi api = component.componentImpl.firebaseApiProvider.get();
                        ProductUseCase productUseCase = new ProductUseCase(api);
                        AuthRepository authRepository = component.componentImpl.authServiceProvider.get();
                        UserRepository repository = component.repository();
                        // The product list view model builds its dependencies inline: a remote
                        // product use case over the Firebase API, a local one over a new
                        // LocalSource, and a daily bonus API over its own AuthenticatedApi.
                        FirebaseFunctions productionFunctions = AppModule.provideFunctions();
                        ObjectMapper mapper = ExtensionsKt.jacksonObjectMapper();
                        Objects.requireNonNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
                        AuthenticatedApi authenticatedApi = new AuthenticatedApi(productionFunctions, mapper);
                        DailyBonusApi dailyBonusApi = new DailyBonusApi(authenticatedApi);
                        LocalSource localSource = new LocalSource();
                        ProductUseCase localUseCase = new ProductUseCase(localSource);
                        EventTracker eventTracker = component.componentImpl.analyticsTrackerProvider.get();
                        // This OfferUseCase is built from the tracker, whereas case 3 builds one
                        // from the Firebase API.
                        OfferUseCase offerUseCase = new OfferUseCase(eventTracker);
                        return (T) new ProductsViewModel(productUseCase, authRepository, repository, dailyBonusApi,
                                localUseCase, offerUseCase);
                    }
                    case 5: {
                        ViewModelCImpl component = this.viewModelCImpl;
                        UserRepository repository = component.repository();
                        ApiComponentsModule module = component.apiComponentsModule();
                        // Each promo code view model gets a new input object and its own API
                        // module.
                        PromoCodeInput input = new PromoCodeInput();
                        return (T) new PromoCodeViewModel(repository, module, input);
                    }
                    case 6: {
                        ViewModelCImpl component = this.viewModelCImpl;
                        ApiComponentsModule module = component.apiComponentsModule();
                        UserRepository repository = component.repository();
                        ReferralInput input = new ReferralInput();
                        EventTracker eventTracker = component.componentImpl.analyticsTrackerProvider.get();
                        // The ref code analytics wraps the shared tracker.
                        RefCodeAnalytics analytics = new RefCodeAnalytics(eventTracker);
                        return (T) new RefCodeViewModel(module, repository, input, analytics);
                    }
                    default: throw new AssertionError(id);
                }
            }
        }
    }
}
