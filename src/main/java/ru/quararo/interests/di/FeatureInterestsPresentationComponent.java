/*
 * Declares the feature's injection graph: one required outer dependency provider plus
 * InterestsFeatureModule, with a single injection target.
 */
package ru.quararo.interests.di;

import dagger.Component;

import ru.quararo.interests.FeatureInterestsPresentationApiImpl;

@Component(
        dependencies = {
                InterestsDependencyProvider.class
        },
        modules = {
                InterestsFeatureModule.class
        }
)
public interface FeatureInterestsPresentationComponent {

    // Leaves the module at its default; a null argument fails in the builder setter.
    static FeatureInterestsPresentationComponent create(InterestsDependencyProvider dependencyProvider) {
        return DaggerFeatureInterestsPresentationComponent.builder()
                .interestsDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(FeatureInterestsPresentationApiImpl feature);
}
