/*
 * Declares the component for the promocode dialog. It depends on AppProvider and lists
 * OfferCopyCodeModule as its module. init builds an instance from an application context, and
 * inject fills the dialog's fields.
 */
package ru.ralrovik.mlk.di.ui.dialogs.loyalty;

import android.content.Context;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.loyalty.post.OfferCopyCodeModule;
import ru.ralrovik.mlk.ui.dialogs.DialogLoyaltyOfferPromocode;

@FeatureScope
@Component(
    modules = OfferCopyCodeModule.class,
    dependencies = AppProvider.class
)
public interface DialogLoyaltyOfferPromocodeComponent {
  /**
   * Requires a context that implements IApp; any other context fails the cast with a
   * ClassCastException. No component instance is reused between calls.
   */
  static DialogLoyaltyOfferPromocodeComponent init(Context context) {
    return DaggerDialogLoyaltyOfferPromocodeComponent.builder()
        .appProvider(((IApp) context).getAppProvider()).build();
  }

  void inject(DialogLoyaltyOfferPromocode screen);
}
