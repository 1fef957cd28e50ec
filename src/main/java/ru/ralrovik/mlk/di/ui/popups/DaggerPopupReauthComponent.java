/*
 * Injects PopupReauth with an auth interactor. The builder's module, defaulted when unset, is kept
 * for the component's whole life. Each inject call asks that module for the interactor through the
 * static provide method, so every popup gets its own InteractorAuth.
 */
package ru.ralrovik.mlk.di.ui.popups;

import dagger.internal.Preconditions;

import ru.ralrovik.mlk.ui.popups.PopupReauth;
import ru.ralrovik.mlk.ui.popups.PopupReauth_MembersInjector;

public final class DaggerPopupReauthComponent implements PopupReauthComponent {
  private final DaggerPopupReauthComponent popupReauthComponent = this;

  private final PopupReauthModule popupReauthModule;

  private DaggerPopupReauthComponent(PopupReauthModule popupReauthModuleParam) {
    this.popupReauthModule = popupReauthModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static PopupReauthComponent create() {
    return new Builder().build();
  }

  @Override
  public void inject(PopupReauth popup) {
    injectPopupReauth(popup);
  }

  /**
   * No provider field caches the result, so with the module shown, two injected popups receive two
   * different interactors.
   */
  private PopupReauth injectPopupReauth(PopupReauth instance) {
    PopupReauth_MembersInjector.injectInteractor(instance, PopupReauthModule_ProvideInteractorAuthFactory.provideInteractorAuth(popupReauthModule));
    return instance;
  }

  public static final class Builder {
    private PopupReauthModule popupReauthModule;

    private Builder() {
    }

    public Builder popupReauthModule(PopupReauthModule popupReauthModule) {
      this.popupReauthModule = Preconditions.checkNotNull(popupReauthModule);
      return this;
    }

    public PopupReauthComponent build() {
      if (popupReauthModule == null) {
        this.popupReauthModule = new PopupReauthModule();
      }
      return new DaggerPopupReauthComponent(popupReauthModule);
    }
  }
}
