/*
 * Fills DataSniffer's authErrorHandler field for Dagger: injectMembers takes a handler from the
 * provider on each call and passes it to the static injectAuthErrorHandler, which writes the
 * protected field directly through same-package access.
 */
package ru.ralrovik.mlk.application.listeners;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.auth.logic.handlers.AuthErrorHandler;

public final class DataSniffer_MembersInjector implements MembersInjector<DataSniffer> {
  private final Provider<AuthErrorHandler> authErrorHandlerProvider;

  public DataSniffer_MembersInjector(Provider<AuthErrorHandler> authErrorHandlerProvider) {
    this.authErrorHandlerProvider = authErrorHandlerProvider;
  }

  public static MembersInjector<DataSniffer> create(
      Provider<AuthErrorHandler> authErrorHandlerProvider) {
    return new DataSniffer_MembersInjector(authErrorHandlerProvider);
  }

  @Override
  public void injectMembers(DataSniffer instance) {
    injectAuthErrorHandler(instance, authErrorHandlerProvider.get());
  }

  public static void injectAuthErrorHandler(DataSniffer instance,
      AuthErrorHandler authErrorHandler) {
    instance.authErrorHandler = authErrorHandler;
  }
}
