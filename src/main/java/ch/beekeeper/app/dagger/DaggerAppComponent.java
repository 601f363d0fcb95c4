/*
 * Wires the application object at startup from two parent components. A caller takes a Builder
 * from builder(), sets the Application, UIComponent and ChatComponent, and calls build(). build()
 * creates AppComponentImpl, whose constructor stores the components and then runs initialize() to
 * set up the providers. inject() then fills the application's members in a fixed order: most
 * values are fetched from UIComponent when needed, one comes from ChatComponent, and the file
 * starters and the exception handler are assembled here. The exception handler is created once per
 * component and reused, while the starters are new on every injection.
 */
package ch.beekeeper.app.dagger;

import android.app.Application;

import ch.beekeeper.app.BeekeeperApplication;
import ch.beekeeper.app.BeekeeperApplication_MembersInjector;
import ch.beekeeper.app.UncaughtExceptionHandler;
import ch.beekeeper.app.UncaughtExceptionHandler_Factory;
import ch.beekeeper.features.chat.dagger.components.ChatComponent;
import ch.beekeeper.sdk.core.database.RealmFileManager;
import ch.beekeeper.sdk.core.domains.files.workers.FileDownloadWorker;
import ch.beekeeper.sdk.core.domains.files.workers.FileUploadWorker;
import ch.beekeeper.sdk.core.preferences.AppPreferences;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.ui.dagger.components.UIComponent;
import ch.beekeeper.sdk.ui.domains.files.utils.FileUploadStarter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent {
  /**
   * Not instantiable; builder() is the only way in.
   */
  private DaggerAppComponent() {}

  /**
   * Returns a fresh Builder on each call, so separate builds never share setter state.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three required inputs; setters can be called in any order, and calling one again
   * replaces the earlier value.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    private UIComponent uIComponent;

    private ChatComponent chatComponent;

    @Override
    public Builder application(Application application) {
      // Null is rejected at once with a NullPointerException, so a missing value shows up at the
      // setter call rather than later in build(); the other two setters behave the same way.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder uiComponent(UIComponent uIComponent) {
      this.uIComponent = Preconditions.checkNotNull(uIComponent);
      return this;
    }

    @Override
    public Builder chatComponent(ChatComponent chatComponent) {
      this.chatComponent = Preconditions.checkNotNull(chatComponent);
      return this;
    }

    @Override
    public AppComponent build() {
      // Each input is checked before construction in the order Application, UIComponent,
      // ChatComponent; the first one never set raises an IllegalStateException naming its type.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(uIComponent, UIComponent.class);
      Preconditions.checkBuilderRequirement(chatComponent, ChatComponent.class);
      // Every call builds a new component with its own providers, so two builds never share the
      // cached exception handler.
      return new AppComponentImpl(uIComponent, chatComponent, application);
    }
  }

  /**
   * Holds the two parent components and the providers that must outlive a single injection;
   * everything else is fetched or built per call.
   */
  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    /**
     * The four adapter providers are assigned in initialize() and only query UIComponent when
     * get() runs, not when they are assigned.
     */
    private Provider<AppPreferences> appPreferencesProvider;

    private Provider<UserPreferences> userPreferencesProvider;

    private Provider<SchedulerProvider> schedulerProvider;

    private Provider<RealmFileManager> realmFileManagerProvider;

    /**
     * Wrapped in DoubleCheck, so the handler is built on the first get() and that same instance is
     * returned afterwards; locking ensures that concurrent first calls still create only one.
     */
    private Provider<UncaughtExceptionHandler> uncaughtExceptionHandlerProvider;

    private final UIComponent uIComponent;

    private final ChatComponent chatComponent;

    /**
     * The fields must be set before initialize() runs, because the starter helpers and inject()
     * read them later.
     */
    private AppComponentImpl(UIComponent uIComponentParam,
        ChatComponent chatComponentParam, Application application) {
      this.uIComponent = uIComponentParam;
      this.chatComponent = chatComponentParam;
      // Must run in the constructor: inject() calls uncaughtExceptionHandlerProvider.get(), which
      // would throw on a null field if this step were skipped.
      initialize(uIComponentParam, chatComponentParam, application);
    }

    /**
     * Builds a new starter around the UIComponent work utility on every call; a null utility from
     * the component throws a NullPointerException.
     */
    private FileDownloadWorker.Starter downloadWorkerStarter() {
      return new FileDownloadWorker.Starter(Preconditions.checkNotNullFromComponent(uIComponent.workUtil()));
    }

    private FileUploadWorker.Starter uploadWorkerStarter() {
      return new FileUploadWorker.Starter(Preconditions.checkNotNullFromComponent(uIComponent.workUtil()));
    }

    /**
     * Combines the component context with a freshly built upload worker starter, so each call
     * yields its own object and its own nested starter.
     */
    private FileUploadStarter fileUploadStarter() {
      return new FileUploadStarter(Preconditions.checkNotNullFromComponent(uIComponent.context()), uploadWorkerStarter());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UIComponent uIComponentParam,
        final ChatComponent chatComponentParam, final Application applicationParam) {
      this.appPreferencesProvider = new AppPreferencesProvider(uIComponentParam);
      this.userPreferencesProvider = new UserPreferencesProvider(uIComponentParam);
      this.schedulerProvider = new SchedulerProviderProvider(uIComponentParam);
      this.realmFileManagerProvider = new RealmFileManagerProvider(uIComponentParam);
      // The factory receives the providers rather than their values, so the preferences, scheduler
      // and file manager are requested from UIComponent only when the handler is first built.
      this.uncaughtExceptionHandlerProvider = DoubleCheck.provider(UncaughtExceptionHandler_Factory.create(appPreferencesProvider, userPreferencesProvider, schedulerProvider, realmFileManagerProvider));
    }

    @Override
    public void inject(BeekeeperApplication beekeeperApplication) {
      // Can be called more than once; each call overwrites every member with fresh starters but
      // the same cached exception handler.
      injectBeekeeperApplication(beekeeperApplication);
    }

    /**
     * Sets twelve members in this order: eight values come from UIComponent, one from
     * ChatComponent and three are built here. A null from a component throws a
     * NullPointerException that stops the sequence, leaving the earlier members set and the later
     * ones untouched.
     */
    private BeekeeperApplication injectBeekeeperApplication(BeekeeperApplication instance) {
      BeekeeperApplication_MembersInjector.injectConfig(instance, Preconditions.checkNotNullFromComponent(uIComponent.beekeeperConfig()));
      BeekeeperApplication_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(uIComponent.userPreferences()));
      BeekeeperApplication_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(uIComponent.analytics()));
      BeekeeperApplication_MembersInjector.injectAppLifecycleObserver(instance, Preconditions.checkNotNullFromComponent(uIComponent.appLifecycleObserver()));
      BeekeeperApplication_MembersInjector.injectFileDownloadWorkerStarter(instance, downloadWorkerStarter());
      BeekeeperApplication_MembersInjector.injectFileUploadStarter(instance, fileUploadStarter());
      // Unlike the starters, this is the memoised instance, so repeated injections receive the
      // same handler.
      BeekeeperApplication_MembersInjector.injectUncaughtExceptionHandler(instance, uncaughtExceptionHandlerProvider.get());
      BeekeeperApplication_MembersInjector.injectXmppConnectionMonitor(instance, Preconditions.checkNotNullFromComponent(chatComponent.xmppConnectionMonitor()));
      BeekeeperApplication_MembersInjector.injectAppLockRouter(instance, Preconditions.checkNotNullFromComponent(uIComponent.appLockRouter()));
      BeekeeperApplication_MembersInjector.injectPeriodicClientConfigUpdater(instance, Preconditions.checkNotNullFromComponent(uIComponent.periodicClientConfigUpdater()));
      BeekeeperApplication_MembersInjector.injectLoadUserSessionUseCase(instance, Preconditions.checkNotNullFromComponent(uIComponent.loadUserSessionUseCase()));
      BeekeeperApplication_MembersInjector.injectAppStateHelper(instance, Preconditions.checkNotNullFromComponent(uIComponent.appStateHelper()));
      return instance;
    }

    /**
     * Adapts UIComponent.appPreferences() to Provider so the handler factory can ask for it
     * lazily; each get() queries the component again and throws a NullPointerException on null.
     */
    private static final class AppPreferencesProvider implements Provider<AppPreferences> {
      private final UIComponent uIComponent;

      AppPreferencesProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public AppPreferences get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.appPreferences());
      }
    }

    /**
     * Same lazy adapter for UIComponent.userPreferences(), queried afresh on every get().
     */
    private static final class UserPreferencesProvider implements Provider<UserPreferences> {
      private final UIComponent uIComponent;

      UserPreferencesProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public UserPreferences get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.userPreferences());
      }
    }

    /**
     * Same lazy adapter for UIComponent.schedulerProvider(), with the same null check.
     */
    private static final class SchedulerProviderProvider implements Provider<SchedulerProvider> {
      private final UIComponent uIComponent;

      SchedulerProviderProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public SchedulerProvider get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.schedulerProvider());
      }
    }

    /**
     * Same lazy adapter for UIComponent.realmFileManager(), asked only when get() runs.
     */
    private static final class RealmFileManagerProvider implements Provider<RealmFileManager> {
      private final UIComponent uIComponent;

      RealmFileManagerProvider(UIComponent uIComponent) {
        this.uIComponent = uIComponent;
      }

      @Override
      public RealmFileManager get() {
        return Preconditions.checkNotNullFromComponent(uIComponent.realmFileManager());
      }
    }
  }
}
