/*
 * Hands out the feature's screens. The constructor builds a
 * FeatureAdditionalNumbersPresentationComponent from the given dependency provider and injects the
 * four screen providers into this object. Each getter then takes a screen from its provider,
 * applies the caller's arguments through the screen's setters, and returns it as a BaseScreen.
 */
package ru.quararo.additionalNumbers;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.additionalNumbers.api.FeatureAdditionalNumbersPresentationApi;
import ru.quararo.additionalNumbers.di.AdditionalNumbersDependencyProvider;
import ru.quararo.additionalNumbers.di.FeatureAdditionalNumbersPresentationComponent;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbers;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersDetails;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersOnboarding;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersType;
import ru.zenbeno.architecture.ui.BaseScreen;

public class FeatureAdditionalNumbersPresentationApiImpl implements FeatureAdditionalNumbersPresentationApi {

    /**
     * Not private, so the members injector in this package can assign them directly. They stay
     * null until the constructor's inject call has run.
     */
    @Inject protected Provider<ScreenAdditionalNumbers> screenAdditionalNumbers;
    @Inject protected Provider<ScreenAdditionalNumbersDetails> screenAdditionalNumbersDetails;
    @Inject protected Provider<ScreenAdditionalNumbersType> screenAdditionalNumbersType;
    @Inject protected Provider<ScreenAdditionalNumbersOnboarding> screenAdditionalNumbersOnboarding;

    public FeatureAdditionalNumbersPresentationApiImpl(AdditionalNumbersDependencyProvider dependencyProvider) {
        // Must run before any getter, because every getter dereferences one of the provider
        // fields.
        FeatureAdditionalNumbersPresentationComponent.create(dependencyProvider).inject(this);
    }

    @Override
    public BaseScreen<?> getScreenAdditionalNumbers(String sectionType, String additionalNumber) {
        // setNumber is called on whatever setSectionType returns, and that result is what the
        // caller receives.
        return screenAdditionalNumbers.get().setSectionType(sectionType).setNumber(additionalNumber);
    }

    @Override
    public BaseScreen<?> getScreenAdditionalNumbersType(boolean hasNumbers) {
        return screenAdditionalNumbersType.get().setHasAdditionalNumbers(hasNumbers);
    }

    @Override
    public BaseScreen<?> getScreenAdditionalNumbersDetails(String numberRaw){
        return screenAdditionalNumbersDetails.get().setNumber(numberRaw);
    }

    @Override
    public BaseScreen<?> getScreenAdditionalNumbersOnboarding() {
        return screenAdditionalNumbersOnboarding.get();
    }

}
