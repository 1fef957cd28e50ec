/*
 * Dagger's members injector for the dialog: injectMembers takes one ActionLoyaltyOfferEmail from
 * the provider and writes it into the dialog's actionEmail field, which is why that field is not
 * private.
 */
package ru.ralrovik.mlk.ui.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.actions.ActionLoyaltyOfferEmail;

public final class DialogLoyaltyOfferEmail_MembersInjector implements MembersInjector<DialogLoyaltyOfferEmail> {

    private final Provider<ActionLoyaltyOfferEmail> actionEmailProvider;

    public DialogLoyaltyOfferEmail_MembersInjector(
            Provider<ActionLoyaltyOfferEmail> actionEmailProvider) {

        this.actionEmailProvider = actionEmailProvider;
    }

    public static MembersInjector<DialogLoyaltyOfferEmail> create(
            Provider<ActionLoyaltyOfferEmail> actionEmailProvider) {

        return new DialogLoyaltyOfferEmail_MembersInjector(actionEmailProvider);
    }

    @Override
    public void injectMembers(DialogLoyaltyOfferEmail instance) {
        // The provider is asked on each call, so whether dialogs share one action depends on its
        // binding's scope.
        injectActionEmail(instance, actionEmailProvider.get());
    }

    public static void injectActionEmail(DialogLoyaltyOfferEmail instance,
            ActionLoyaltyOfferEmail actionEmail) {
        instance.actionEmail = actionEmail;
    }
}
