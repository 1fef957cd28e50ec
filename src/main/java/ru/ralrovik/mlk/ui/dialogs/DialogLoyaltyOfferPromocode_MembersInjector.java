/*
 * Fills DialogLoyaltyOfferPromocode's injected copy-code action field from a Provider. Each
 * injectMembers call takes a value from the provider and assigns it directly to the protected
 * field, which this class can reach because it shares the dialog's package.
 */
package ru.ralrovik.mlk.ui.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.actions.ActionLoyaltyOfferCopyCode;

public final class DialogLoyaltyOfferPromocode_MembersInjector implements MembersInjector<DialogLoyaltyOfferPromocode> {

    private final Provider<ActionLoyaltyOfferCopyCode> actionCopyCodeProvider;

    public DialogLoyaltyOfferPromocode_MembersInjector(
            Provider<ActionLoyaltyOfferCopyCode> actionCopyCodeProvider) {

        this.actionCopyCodeProvider = actionCopyCodeProvider;
    }

    public static MembersInjector<DialogLoyaltyOfferPromocode> create(
            Provider<ActionLoyaltyOfferCopyCode> actionCopyCodeProvider) {

        return new DialogLoyaltyOfferPromocode_MembersInjector(actionCopyCodeProvider);
    }

    @Override
    public void injectMembers(DialogLoyaltyOfferPromocode instance) {

        // Whether this is a new or shared action depends on the provider's binding, not on this
        // class.
        injectActionCopyCode(instance, actionCopyCodeProvider.get());
    }

    public static void injectActionCopyCode(DialogLoyaltyOfferPromocode instance,
            ActionLoyaltyOfferCopyCode actionCopyCode) {

        instance.actionCopyCode = actionCopyCode;
    }
}
