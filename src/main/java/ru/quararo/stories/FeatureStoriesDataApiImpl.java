/*
 * Gives callers a stories on/off flag and a way to turn a link into a story id, passing the flag
 * calls to SpStories and the link to FormatterStories. The constructor injects the object through
 * a component built from the dependency provider, so both Lazy fields are set before any method is
 * called. Each Lazy resolves its object on first use and returns that same object afterwards.
 */
package ru.quararo.stories;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.stories.api.FeatureStoriesDataApi;
import ru.quararo.stories.di.FeatureStoriesDataComponent;
import ru.quararo.stories.di.StoriesDependencyProvider;
import ru.quararo.stories.logic.formatters.FormatterStories;
import ru.quararo.stories.storage.sp.adapters.SpStories;

public class FeatureStoriesDataApiImpl implements FeatureStoriesDataApi {

    @Inject protected Lazy<SpStories> spStories;
    @Inject protected Lazy<FormatterStories> formatterStories;

    @Inject
    public FeatureStoriesDataApiImpl(StoriesDependencyProvider provider) {
        FeatureStoriesDataComponent.create(provider).inject(this);
    }

    @Override
    public String getStoryIdFromLink(String link) {
        return formatterStories.get().format(link);
    }

    @Override
    public void setStoriesEnabled(boolean state) {
        spStories.get().setStoriesEnabled(state);
    }

    @Override
    public boolean storiesEnabled() {
        return spStories.get().storiesEnabled();
    }

}
