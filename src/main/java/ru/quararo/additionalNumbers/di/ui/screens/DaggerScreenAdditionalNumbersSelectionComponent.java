/*
 * Fills the fields of a ScreenAdditionalNumbersSelection from an
 * AdditionalNumbersDependencyProvider. Each inject call chains two factory methods. First a new
 * available-numbers loader is built from profileDataApi and dataApi. Then it is wrapped in a new
 * selection interactor, which is the only loader-backed field the screen receives. The tracker and
 * status bar values come straight from the provider, which is the component's only stored state.
 */
package ru.quararo.additionalNumbers.di.ui.screens;

import dagger.internal.Preconditions;

import ru.quararo.additionalNumbers.di.AdditionalNumbersDependencyProvider;
import ru.quararo.additionalNumbers.logic.interactors.InteractorAdditionalNumbersSelection;
import ru.quararo.additionalNumbers.logic.loaders.LoaderAdditionalNumbersAvailableNumbers;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersSelection;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersSelection_MembersInjector;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;

public final class DaggerScreenAdditionalNumbersSelectionComponent implements ScreenAdditionalNumbersSelectionComponent {
  private final AdditionalNumbersDependencyProvider additionalNumbersDependencyProvider;

  private final DaggerScreenAdditionalNumbersSelectionComponent screenAdditionalNumbersSelectionComponent = this;

  private DaggerScreenAdditionalNumbersSelectionComponent(
      AdditionalNumbersDependencyProvider additionalNumbersDependencyProviderParam) {
    this.additionalNumbersDependencyProvider = additionalNumbersDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ScreenAdditionalNumbersSelection screen) {
    injectScreenAdditionalNumbersSelection(screen);
  }

  private ScreenAdditionalNumbersSelection injectScreenAdditionalNumbersSelection(
      ScreenAdditionalNumbersSelection instance) {
    // The status bar provider is set first, then the interactor, then the tracker. If the provider
    // returns null for a later value, earlier fields stay set.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.statusBarColorApi()));
    ScreenAdditionalNumbersSelection_MembersInjector.injectInteractor(instance, interactorAdditionalNumbersSelection());
    ScreenAdditionalNumbersSelection_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.trackerDataApi()));
    return instance;
  }

  private InteractorAdditionalNumbersSelection interactorAdditionalNumbersSelection() {
    // The interactor takes over the loader, and this component gives the screen no separate
    // reference to it.
    return new InteractorAdditionalNumbersSelection(loaderAdditionalNumbersAvailableNumbers());
  }

  private LoaderAdditionalNumbersAvailableNumbers loaderAdditionalNumbersAvailableNumbers() {
    // Reads both provider values at call time. A null from either throws NullPointerException
    // before the loader exists.
    return new LoaderAdditionalNumbersAvailableNumbers(Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.profileDataApi()), Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.dataApi()));
  }

  public static final class Builder {
    private AdditionalNumbersDependencyProvider additionalNumbersDependencyProvider;

    private Builder() {
    }

    public Builder additionalNumbersDependencyProvider(
        AdditionalNumbersDependencyProvider additionalNumbersDependencyProvider) {
      // Throws NullPointerException at once on a null provider.
      this.additionalNumbersDependencyProvider = Preconditions.checkNotNull(additionalNumbersDependencyProvider);
      return this;
    }

    public ScreenAdditionalNumbersSelectionComponent build() {
      // Throws IllegalStateException if the setter was skipped. Repeated calls give separate
      // components over one provider.
      Preconditions.checkBuilderRequirement(additionalNumbersDependencyProvider, AdditionalNumbersDependencyProvider.class);
      return new DaggerScreenAdditionalNumbersSelectionComponent(additionalNumbersDependencyProvider);
    }
  }
}
