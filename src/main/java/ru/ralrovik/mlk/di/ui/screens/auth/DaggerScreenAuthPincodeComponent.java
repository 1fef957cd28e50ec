/*
 * Implements ScreenAuthPincodeComponent. Its Builder collects a TasksDisposer, an
 * InteractorAuthPincode.Callback and an optional ScreenAuthPincodeModule. Each inject call asks
 * the module for an InteractorAuthPincode built from that disposer and callback, then stores it in
 * the screen. Nothing is cached in this class, so every injection goes through the module again.
 */
package ru.ralrovik.mlk.di.ui.screens.auth;

import dagger.internal.Preconditions;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.logic.interactors.InteractorAuthPincode;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPincode;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPincode_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerScreenAuthPincodeComponent implements ScreenAuthPincodeComponent {
  // Passed unchanged to the module every time an interactor is requested.
  private final InteractorAuthPincode.Callback callback;

  private final TasksDisposer tasksDisposer;

  private final ScreenAuthPincodeModule screenAuthPincodeModule;

  private final DaggerScreenAuthPincodeComponent screenAuthPincodeComponent = this;

  private DaggerScreenAuthPincodeComponent(ScreenAuthPincodeModule screenAuthPincodeModuleParam,
      TasksDisposer tasksDisposerParam, InteractorAuthPincode.Callback callbackParam) {
    this.screenAuthPincodeModule = screenAuthPincodeModuleParam;
    this.tasksDisposer = tasksDisposerParam;
    this.callback = callbackParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private InteractorAuthPincode interactorAuthPincode() {
    // Calls the module factory's static method, which throws if the module returns null, without
    // creating a factory object.
    return ScreenAuthPincodeModule_ProvideInteractorFactory.provideInteractor(screenAuthPincodeModule, tasksDisposer, callback);
  }

  @Override
  public void inject(ScreenAuthPincode screen) {
    injectScreenAuthPincode(screen);
  }

  private ScreenAuthPincode injectScreenAuthPincode(ScreenAuthPincode instance) {
    // Sets the screen's interactor through its members injector; the screen instance must already
    // exist.
    ScreenAuthPincode_MembersInjector.injectInteractor(instance, interactorAuthPincode());
    return instance;
  }

  public static final class Builder {
    private ScreenAuthPincodeModule screenAuthPincodeModule;

    private TasksDisposer tasksDisposer;

    private InteractorAuthPincode.Callback callback;

    private Builder() {
    }

    public Builder screenAuthPincodeModule(ScreenAuthPincodeModule screenAuthPincodeModule) {
      // Null is rejected here, so a missing dependency shows up at the setter call.
      this.screenAuthPincodeModule = Preconditions.checkNotNull(screenAuthPincodeModule);
      return this;
    }

    public Builder tasksDisposer(TasksDisposer tasksDisposer) {
      this.tasksDisposer = Preconditions.checkNotNull(tasksDisposer);
      return this;
    }

    public Builder callback(InteractorAuthPincode.Callback callback) {
      this.callback = Preconditions.checkNotNull(callback);
      return this;
    }

    /**
     * Only the module has a default; the disposer and the callback must have been set.
     */
    public ScreenAuthPincodeComponent build() {
      if (screenAuthPincodeModule == null) {
        // A module made here is used when the caller supplied none.
        this.screenAuthPincodeModule = new ScreenAuthPincodeModule();
      }
      // Throws if tasksDisposer or callback was never set, so the component never holds a null
      // dependency.
      Preconditions.checkBuilderRequirement(tasksDisposer, TasksDisposer.class);
      Preconditions.checkBuilderRequirement(callback, InteractorAuthPincode.Callback.class);
      return new DaggerScreenAuthPincodeComponent(screenAuthPincodeModule, tasksDisposer, callback);
    }
  }
}
