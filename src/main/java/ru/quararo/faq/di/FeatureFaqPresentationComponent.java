/*
 * Dagger component for the FAQ presentation feature, which takes outside dependencies from a
 * FaqDependencyProvider and uses FaqFeatureModule bindings.
 */
package ru.quararo.faq.di;

import dagger.Component;

import ru.quararo.faq.FeatureFaqPresentationApiImpl;

@Component (
        modules = FaqFeatureModule.class,
        dependencies = FaqDependencyProvider.class
)
public interface FeatureFaqPresentationComponent {

    static FeatureFaqPresentationComponent create(FaqDependencyProvider dependencyProvider) {
        return DaggerFeatureFaqPresentationComponent.builder()
                .faqDependencyProvider(dependencyProvider)
                .build();
    }

    // Fills the injected members of an instance that already exists, so it must be called before
    // that instance uses them.
    void inject(FeatureFaqPresentationApiImpl faqPresentationApi);
}
