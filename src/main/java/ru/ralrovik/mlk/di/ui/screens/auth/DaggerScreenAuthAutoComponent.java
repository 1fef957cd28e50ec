/*
 * Implements ScreenAuthAutoComponent. Its Builder gathers a TasksDisposer, an
 * InteractorAuthAuto.Callback and an optional module. Each inject call then builds an
 * InteractorAuthAuto from these and stores it in the screen. No interactor is kept, so two inject
 * calls give two separate interactors that share the same disposer and callback.
 */
package ru.ralrovik.mlk.di.ui.screens.auth;

import dagger.internal.Preconditions;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.logic.interactors.InteractorAuthAuto;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthAuto;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthAuto_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerScreenAuthAutoComponent implements ScreenAuthAutoComponent {
  // Held for the component's whole life and passed unchanged into every interactor it builds.
  private final InteractorAuthAuto.Callback callback;

  private final TasksDisposer tasksDisposer;

  private final ScreenAuthAutoModule screenAuthAutoModule;

  private final DaggerScreenAuthAutoComponent screenAuthAutoComponent = this;

  private DaggerScreenAuthAutoComponent(ScreenAuthAutoModule screenAuthAutoModuleParam,
      TasksDisposer tasksDisposerParam, InteractorAuthAuto.Callback callbackParam) {
    this.screenAuthAutoModule = screenAuthAutoModuleParam;
    this.tasksDisposer = tasksDisposerParam;
    this.callback = callbackParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  // ScreenAuthAutoModule constructs a new interactor on each request and nothing here keeps it, so
  // each call returns a fresh instance.
  private InteractorAuthAuto interactorAuthAuto() {
    return ScreenAuthAutoModule_ProvideInteractorAuthAutoFactory.provideInteractorAuthAuto(screenAuthAutoModule, tasksDisposer, callback);
  }

  @Override
  public void inject(ScreenAuthAuto screen) {
    injectScreenAuthAuto(screen);
  }

  private ScreenAuthAuto injectScreenAuthAuto(ScreenAuthAuto instance) {
    // Sets the screen's interactor field through its members injector; the screen must already
    // exist, because this does not create it.
    ScreenAuthAuto_MembersInjector.injectInteractor(instance, interactorAuthAuto());
    return instance;
  }

  public static final class Builder {
    private ScreenAuthAutoModule screenAuthAutoModule;

    private TasksDisposer tasksDisposer;

    private InteractorAuthAuto.Callback callback;

    private Builder() {
    }

    public Builder screenAuthAutoModule(ScreenAuthAutoModule screenAuthAutoModule) {
      // Rejects null at once, so a missing value is reported when it is set rather than later
      // during injection.
      this.screenAuthAutoModule = Preconditions.checkNotNull(screenAuthAutoModule);
      return this;
    }

    public Builder tasksDisposer(TasksDisposer tasksDisposer) {
      this.tasksDisposer = Preconditions.checkNotNull(tasksDisposer);
      return this;
    }

    public Builder callback(InteractorAuthAuto.Callback callback) {
      this.callback = Preconditions.checkNotNull(callback);
      return this;
    }

    /**
     * The module is optional, but the disposer and the callback are not.
     */
    public ScreenAuthAutoComponent build() {
      if (screenAuthAutoModule == null) {
        // The module holds no state and takes no constructor arguments, so a default one is made
        // when none was given.
        this.screenAuthAutoModule = new ScreenAuthAutoModule();
      }
      // There is no default for tasksDisposer or callback; if either setter was skipped, build
      // throws instead of making a component with a null dependency.
      Preconditions.checkBuilderRequirement(tasksDisposer, TasksDisposer.class);
      Preconditions.checkBuilderRequirement(callback, InteractorAuthAuto.Callback.class);
      return new DaggerScreenAuthAutoComponent(screenAuthAutoModule, tasksDisposer, callback);
    }
  }
}
