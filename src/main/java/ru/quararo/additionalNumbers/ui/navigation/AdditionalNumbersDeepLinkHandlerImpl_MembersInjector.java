/*
 * Assigns the three screen Provider fields of AdditionalNumbersDeepLinkHandlerImpl for Dagger. An
 * instance holds the providers, and injectMembers applies all three of them to a given handler.
 * The static inject methods each set one field and are also called directly by the handler's
 * factory. They write straight to the handler's protected fields, which is possible because this
 * class is in the same package.
 */
package ru.quararo.additionalNumbers.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbers;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersDetails;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersType;

public final class AdditionalNumbersDeepLinkHandlerImpl_MembersInjector implements
        MembersInjector<AdditionalNumbersDeepLinkHandlerImpl> {
    private final Provider<ScreenAdditionalNumbers> screenAdditionalNumbersProvider;

    private final Provider<ScreenAdditionalNumbersType> screenAdditionalNumbersTypeProvider;

    private final Provider<ScreenAdditionalNumbersDetails> screenAdditionalNumbersDetailsProvider;

    public AdditionalNumbersDeepLinkHandlerImpl_MembersInjector(
            Provider<ScreenAdditionalNumbers> screenAdditionalNumbersProvider,
            Provider<ScreenAdditionalNumbersType> screenAdditionalNumbersTypeProvider,
            Provider<ScreenAdditionalNumbersDetails> screenAdditionalNumbersDetailsProvider) {
        this.screenAdditionalNumbersProvider = screenAdditionalNumbersProvider;
        this.screenAdditionalNumbersTypeProvider = screenAdditionalNumbersTypeProvider;
        this.screenAdditionalNumbersDetailsProvider = screenAdditionalNumbersDetailsProvider;
    }

    /**
     * Only wraps the providers; nothing is resolved or injected until injectMembers is called.
     */
    public static MembersInjector<AdditionalNumbersDeepLinkHandlerImpl> create(
            Provider<ScreenAdditionalNumbers> screenAdditionalNumbersProvider,
            Provider<ScreenAdditionalNumbersType> screenAdditionalNumbersTypeProvider,
            Provider<ScreenAdditionalNumbersDetails> screenAdditionalNumbersDetailsProvider) {
        return new AdditionalNumbersDeepLinkHandlerImpl_MembersInjector(screenAdditionalNumbersProvider, screenAdditionalNumbersTypeProvider, screenAdditionalNumbersDetailsProvider);
    }

    /**
     * The order of the three assignments does not matter, since each one writes a separate field
     * and none of them reads another.
     */
    @Override
    public void injectMembers(AdditionalNumbersDeepLinkHandlerImpl instance) {
        injectScreenAdditionalNumbers(instance, screenAdditionalNumbersProvider);
        injectScreenAdditionalNumbersType(instance, screenAdditionalNumbersTypeProvider);
        injectScreenAdditionalNumbersDetails(instance, screenAdditionalNumbersDetailsProvider);
    }

    /**
     * Overwrites whatever provider the field held before, including one set by the handler's
     * constructor. Passing null leaves the field null, and a later get() on it from the handler
     * would throw.
     */
    public static void injectScreenAdditionalNumbers(
            AdditionalNumbersDeepLinkHandlerImpl instance,
            Provider<ScreenAdditionalNumbers> screenAdditionalNumbers) {
        instance.screenAdditionalNumbers = screenAdditionalNumbers;
    }

    /**
     * This is the field the handler reads when it builds a type screen for a widget deep link.
     */
    public static void injectScreenAdditionalNumbersType(
            AdditionalNumbersDeepLinkHandlerImpl instance,
            Provider<ScreenAdditionalNumbersType> screenAdditionalNumbersType) {
        instance.screenAdditionalNumbersType = screenAdditionalNumbersType;
    }

    /**
     * The assignment follows the same overwrite rule as the other static inject methods.
     */
    public static void injectScreenAdditionalNumbersDetails(
            AdditionalNumbersDeepLinkHandlerImpl instance,
            Provider<ScreenAdditionalNumbersDetails> screenAdditionalNumbersDetails) {
        instance.screenAdditionalNumbersDetails = screenAdditionalNumbersDetails;
    }
}
