/*
 * Fills the faq field of a ScreenMiltiaccAdd. injectMembers calls the provider once per injection
 * and passes the result to the static injectFaq. injectFaq writes the protected field directly, so
 * it has to sit in the same package as the screen.
 */
package ru.ralrovik.mlk.ui.screens.multiacc;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.faq.api.FeatureFaqPresentationApi;

public final class ScreenMiltiaccAdd_MembersInjector implements MembersInjector<ScreenMiltiaccAdd> {
    private final Provider<FeatureFaqPresentationApi> faqProvider;

    public ScreenMiltiaccAdd_MembersInjector(Provider<FeatureFaqPresentationApi> faqProvider) {
        this.faqProvider = faqProvider;
    }

    public static MembersInjector<ScreenMiltiaccAdd> create(Provider<FeatureFaqPresentationApi> faqProvider) {
        return new ScreenMiltiaccAdd_MembersInjector(faqProvider);
    }

    @Override
    public void injectMembers(ScreenMiltiaccAdd instance) {
        injectFaq(instance, faqProvider.get());
    }

    public static void injectFaq(ScreenMiltiaccAdd instance, FeatureFaqPresentationApi faq) {
        instance.faq = faq;
    }
}
