/*
 * Supplies StoriesTagsRequestCommand instances to Dagger. Each get() pulls a
 * StoriesTagsRemoteService from the single provider and passes it to newInstance. create() wraps a
 * provider in a new factory, while newInstance() builds the command directly from a service
 * already at hand.
 */
package ru.ralrovik.mlk.storage.repository.commands.stories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.remote.stories.StoriesTagsRemoteService;

public final class StoriesTagsRequestCommand_Factory implements Factory<StoriesTagsRequestCommand> {
  private final Provider<StoriesTagsRemoteService> remoteServiceProvider;

  public StoriesTagsRequestCommand_Factory(
      Provider<StoriesTagsRemoteService> remoteServiceProvider) {
    this.remoteServiceProvider = remoteServiceProvider;
  }

  @Override
  public StoriesTagsRequestCommand get() {
    // Each call yields a fresh command, using whatever service the provider returns at that
    // moment.
    return newInstance(remoteServiceProvider.get());
  }

  public static StoriesTagsRequestCommand_Factory create(
      Provider<StoriesTagsRemoteService> remoteServiceProvider) {
    return new StoriesTagsRequestCommand_Factory(remoteServiceProvider);
  }

  public static StoriesTagsRequestCommand newInstance(StoriesTagsRemoteService remoteService) {
    return new StoriesTagsRequestCommand(remoteService);
  }
}
