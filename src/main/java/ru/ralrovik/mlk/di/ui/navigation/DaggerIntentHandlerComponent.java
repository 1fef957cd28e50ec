/*
 * Implements IntentHandlerComponent behind a Builder. Callers get a Builder from builder(), give
 * it a non-null AppProvider and then call build() to get the component.
 */
package ru.ralrovik.mlk.di.ui.navigation;

import dagger.internal.Preconditions;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.ui.navigation.intents.handlers.IntentHandler;

public final class DaggerIntentHandlerComponent implements IntentHandlerComponent {
  private final DaggerIntentHandlerComponent intentHandlerComponent = this;

  private DaggerIntentHandlerComponent(AppProvider appProvider) {

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(IntentHandler intentHandler) {
  }

  public static final class Builder {
    private AppProvider appProvider;

    private Builder() {
    }

    public Builder appProvider(AppProvider appProvider) {
      // checkNotNull throws a NullPointerException on null, so a bad argument fails at this setter
      // rather than later in build().
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public IntentHandlerComponent build() {
      // If appProvider(...) was never called, the field is still null and this throws an
      // IllegalStateException that names AppProvider.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerIntentHandlerComponent(appProvider);
    }
  }
}
