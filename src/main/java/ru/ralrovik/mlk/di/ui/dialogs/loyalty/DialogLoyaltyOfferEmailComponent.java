/*
 * Declares the component for the email-offer dialog. Its only dependency is AppProvider, and
 * OfferSendEmailModule is listed as its module. Callers obtain it through init and then call
 * inject on the dialog.
 */
package ru.ralrovik.mlk.di.ui.dialogs.loyalty;

import android.content.Context;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.loyalty.post.OfferSendEmailModule;
import ru.ralrovik.mlk.ui.dialogs.DialogLoyaltyOfferEmail;

@FeatureScope
@Component(
    modules = OfferSendEmailModule.class,
    dependencies = AppProvider.class
)
public interface DialogLoyaltyOfferEmailComponent {
  /**
   * The context is cast to IApp, so a context whose class does not implement IApp throws a
   * ClassCastException. Each call builds a new component.
   */
  static DialogLoyaltyOfferEmailComponent init(Context context) {
    return DaggerDialogLoyaltyOfferEmailComponent.builder()
        .appProvider(((IApp) context).getAppProvider()).build();
  }

  void inject(DialogLoyaltyOfferEmail screen);
}
