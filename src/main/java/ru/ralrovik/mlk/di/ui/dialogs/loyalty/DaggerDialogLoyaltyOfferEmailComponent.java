/*
 * Wires the loyalty email-offer dialog. inject sets a single member on the dialog: an
 * ActionLoyaltyOfferEmail. That action sits on an OfferSendEmailRepositoryImpl, which combines a
 * default operation strategy over a new OfferSendEmailRemoteServiceImpl with the Rx schedulers
 * from the AppProvider. Nothing is cached, so each inject call builds the whole chain again.
 */
package ru.ralrovik.mlk.di.ui.dialogs.loyalty;

import dagger.internal.Preconditions;

import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.logic.actions.ActionLoyaltyOfferEmail;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerSendEmail.OfferSendEmailRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerSendEmail.OfferSendEmailRequest;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerSendEmail.OfferSendEmailRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerSendEmail.OfferSendEmailRemoteServiceImpl;
import ru.ralrovik.mlk.ui.dialogs.DialogLoyaltyOfferEmail;
import ru.ralrovik.mlk.ui.dialogs.DialogLoyaltyOfferEmail_MembersInjector;

public final class DaggerDialogLoyaltyOfferEmailComponent implements DialogLoyaltyOfferEmailComponent {
  private final AppProvider appProvider;

  private final DaggerDialogLoyaltyOfferEmailComponent dialogLoyaltyOfferEmailComponent = this;

  private DaggerDialogLoyaltyOfferEmailComponent(AppProvider appProviderParam) {
    this.appProvider = appProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(DialogLoyaltyOfferEmail dialog) {
    injectDialogLoyaltyOfferEmail(dialog);
  }

  /**
   * Called once per inject, so each dialog instance receives its own action and its own
   * repository.
   */
  private ActionLoyaltyOfferEmail actionLoyaltyOfferEmail() {
    return new ActionLoyaltyOfferEmail(offerSendEmailRepositoryImpl());
  }

  private OfferSendEmailRepositoryImpl offerSendEmailRepositoryImpl() {
    // The schedulers are read from the AppProvider at construction time. If the provider returns
    // null, checkNotNullFromComponent throws a NullPointerException here, not later inside the
    // repository.
    return new OfferSendEmailRepositoryImpl(operationStrategyDefaultOfOfferSendEmailRequestAndOfferSendEmailRemoteService(), Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers()));
  }

  private OperationStrategyDefault<OfferSendEmailRequest, OfferSendEmailRemoteService> operationStrategyDefaultOfOfferSendEmailRequestAndOfferSendEmailRemoteService(
      ) {
    // The remote service is created directly here instead of being taken from the AppProvider, so
    // a new instance backs every strategy.
    return new OperationStrategyDefault<OfferSendEmailRequest, OfferSendEmailRemoteService>(new OfferSendEmailRemoteServiceImpl());
  }

  /**
   * The instance is returned only so the call can be chained. inject ignores the return value.
   */
  private DialogLoyaltyOfferEmail injectDialogLoyaltyOfferEmail(DialogLoyaltyOfferEmail instance) {
    DialogLoyaltyOfferEmail_MembersInjector.injectActionEmail(instance, actionLoyaltyOfferEmail());
    return instance;
  }

  public static final class Builder {
    private AppProvider appProvider;

    private Builder() {
    }

    public Builder appProvider(AppProvider appProvider) {
      // A null provider fails immediately with a NullPointerException instead of failing at build
      // time.
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public DialogLoyaltyOfferEmailComponent build() {
      // Throws an IllegalStateException if appProvider was never called, so every built component
      // holds a non-null provider.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerDialogLoyaltyOfferEmailComponent(appProvider);
    }
  }
}
