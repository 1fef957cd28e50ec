/*
 * Declares the injector for FaqDeepLinkHandlerImpl, built from FaqFeatureModule and an external
 * FaqDependencyProvider. create sets only the dependency provider, so the module falls back to the
 * builder's default instance.
 */
package ru.quararo.faq.di.ui.navigation;

import dagger.Component;

import ru.quararo.faq.di.FaqDependencyProvider;
import ru.quararo.faq.di.FaqFeatureModule;
import ru.quararo.faq.ui.navigation.FaqDeepLinkHandlerImpl;

@Component(
        modules = FaqFeatureModule.class,
        dependencies = FaqDependencyProvider.class
)
public interface FaqDeepLinkHandlerComponent {
    void inject(FaqDeepLinkHandlerImpl deepLinkHandler);

    static FaqDeepLinkHandlerComponent create(FaqDependencyProvider dependencyProvider) {

        return DaggerFaqDeepLinkHandlerComponent.builder()
                .faqDependencyProvider(dependencyProvider)
                .build();
    }
}
