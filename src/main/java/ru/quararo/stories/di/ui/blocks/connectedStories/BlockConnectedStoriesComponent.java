/*
 * Declares the injector for BlockConnectedStories, built only from a
 * BlockConnectedStoriesDependencyProvider whose methods act as the component's source of bindings.
 */
package ru.quararo.stories.di.ui.blocks.connectedStories;

import dagger.Component;

import ru.quararo.stories.ui.blocks.BlockConnectedStories;

@SuppressWarnings("all")
@Component(dependencies = {
        BlockConnectedStoriesDependencyProvider.class
})
public interface BlockConnectedStoriesComponent {

    // Wraps the builder so that callers pass only the provider; a null provider is rejected by the
    // builder's setter.
    static BlockConnectedStoriesComponent create(BlockConnectedStoriesDependencyProvider dependencyProvider) {
        return DaggerBlockConnectedStoriesComponent.builder().blockConnectedStoriesDependencyProvider(dependencyProvider).build();
    }

    void inject(BlockConnectedStories block);
}
