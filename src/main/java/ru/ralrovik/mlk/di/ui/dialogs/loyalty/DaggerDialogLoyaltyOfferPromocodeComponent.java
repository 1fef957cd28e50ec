/*
 * Wires the loyalty promocode dialog with an ActionLoyaltyOfferCopyCode. inject goes through
 * actionLoyaltyOfferCopyCode, which builds an OfferCopyCodeRepositoryImpl. That repository is fed
 * by a default operation strategy over a new OfferCopyCodeRemoteServiceImpl and by the
 * AppProvider's Rx schedulers. No instance is kept between calls, and an AppProvider must be given
 * to the Builder before build.
 */
package ru.ralrovik.mlk.di.ui.dialogs.loyalty;

import dagger.internal.Preconditions;

import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.logic.actions.ActionLoyaltyOfferCopyCode;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerCopyCode.OfferCopyCodeRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerCopyCode.OfferCopyCodeRequest;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerCopyCode.OfferCopyCodeRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerCopyCode.OfferCopyCodeRemoteServiceImpl;
import ru.ralrovik.mlk.ui.dialogs.DialogLoyaltyOfferPromocode;
import ru.ralrovik.mlk.ui.dialogs.DialogLoyaltyOfferPromocode_MembersInjector;

public final class DaggerDialogLoyaltyOfferPromocodeComponent implements DialogLoyaltyOfferPromocodeComponent {
  private final AppProvider appProvider;

  private final DaggerDialogLoyaltyOfferPromocodeComponent dialogLoyaltyOfferPromocodeComponent = this;

  private DaggerDialogLoyaltyOfferPromocodeComponent(AppProvider appProviderParam) {
    this.appProvider = appProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(DialogLoyaltyOfferPromocode dialog) {
    injectDialogLoyaltyOfferPromocode(dialog);
  }

  /**
   * A fresh action, repository, strategy and remote service are produced on every call, because
   * none of them is stored in a field.
   */
  private ActionLoyaltyOfferCopyCode actionLoyaltyOfferCopyCode() {
    return new ActionLoyaltyOfferCopyCode(offerCopyCodeRepositoryImpl());
  }

  private OfferCopyCodeRepositoryImpl offerCopyCodeRepositoryImpl() {
    // A null result from provideRxSchedulers is turned into a NullPointerException at this point.
    // The repository therefore never receives null schedulers.
    return new OfferCopyCodeRepositoryImpl(operationStrategyDefaultOfOfferCopyCodeRequestAndOfferCopyCodeRemoteService(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private OperationStrategyDefault<OfferCopyCodeRequest, OfferCopyCodeRemoteService> operationStrategyDefaultOfOfferCopyCodeRequestAndOfferCopyCodeRemoteService(
      ) {
    return new OperationStrategyDefault<OfferCopyCodeRequest, OfferCopyCodeRemoteService>(new OfferCopyCodeRemoteServiceImpl());
  }

  private DialogLoyaltyOfferPromocode injectDialogLoyaltyOfferPromocode(
      DialogLoyaltyOfferPromocode instance) {
    // Only the copy-code action is set. The dialog is handed back unchanged otherwise.
    DialogLoyaltyOfferPromocode_MembersInjector.injectActionCopyCode(instance, actionLoyaltyOfferCopyCode());
    return instance;
  }

  public static final class Builder {
    private AppProvider appProvider;

    private Builder() {
    }

    public Builder appProvider(AppProvider appProvider) {
      // Rejects null at once, so a missing provider is reported where it was passed.
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public DialogLoyaltyOfferPromocodeComponent build() {
      // If appProvider was never set, build throws an IllegalStateException instead of creating a
      // component without a provider.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerDialogLoyaltyOfferPromocodeComponent(appProvider);
    }
  }
}
