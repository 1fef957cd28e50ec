/*
 * Dagger component that fills a BlockMainStories instance's injected fields from one
 * BlockMainStoriesDependencyProvider; create builds it, and inject must run before those fields
 * are read.
 */
package ru.quararo.stories.di.ui.blocks.mainStories;

import dagger.Component;

import ru.quararo.stories.ui.blocks.BlockMainStories;

@Component(dependencies = BlockMainStoriesDependencyProvider.class)
public interface BlockMainStoriesComponent {

    static BlockMainStoriesComponent create(BlockMainStoriesDependencyProvider provider) {
        return DaggerBlockMainStoriesComponent.builder()
                .blockMainStoriesDependencyProvider(provider)
                .build();
    }

    void inject(BlockMainStories screen);
}
