/*
 * Builds ActionLoyaltyRejectOffer instances for the dependency graph from five providers, one for
 * each constructor argument. get() pulls a value from every provider and passes them to
 * newInstance, which calls the constructor, so each request yields a new action with freshly
 * obtained dependencies.
 */
package ru.ralrovik.mlk.logic.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.promobanner.api.FeaturePromoBannerDataApi;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyContentAvailable;
import ru.ralrovik.mlk.storage.repository.loyalty.contentAvailable.ContentAvailableRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerReject.OfferRejectRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerSurveyAnswer.OfferSurveyAnswerRepository;

/**
 * As a Dagger Factory, this is the object the graph calls whenever an injection site needs the
 * reject action.
 */
public final class ActionLoyaltyRejectOffer_Factory implements Factory<ActionLoyaltyRejectOffer> {
  /**
   * Each provider field maps to the constructor parameter of the same type, in constructor order.
   */
  private final Provider<OfferRejectRepository> rejectRepositoryProvider;

  private final Provider<OfferSurveyAnswerRepository> surveyAnswerRepositoryProvider;

  private final Provider<ContentAvailableRepository> contentAvailableRepositoryProvider;

  private final Provider<LoaderLoyaltyContentAvailable> loaderContentAvailableProvider;

  private final Provider<FeaturePromoBannerDataApi> promoBannerDataApiProvider;

  /**
   * Only stores the providers. No dependency is resolved until get() is called.
   */
  public ActionLoyaltyRejectOffer_Factory(Provider<OfferRejectRepository> rejectRepositoryProvider,
      Provider<OfferSurveyAnswerRepository> surveyAnswerRepositoryProvider,
      Provider<ContentAvailableRepository> contentAvailableRepositoryProvider,
      Provider<LoaderLoyaltyContentAvailable> loaderContentAvailableProvider,
      Provider<FeaturePromoBannerDataApi> promoBannerDataApiProvider) {
    this.rejectRepositoryProvider = rejectRepositoryProvider;
    this.surveyAnswerRepositoryProvider = surveyAnswerRepositoryProvider;
    this.contentAvailableRepositoryProvider = contentAvailableRepositoryProvider;
    this.loaderContentAvailableProvider = loaderContentAvailableProvider;
    this.promoBannerDataApiProvider = promoBannerDataApiProvider;
  }

  @Override
  public ActionLoyaltyRejectOffer get() {
    // The arguments must stay in the constructor's order: reject repository, survey answer
    // repository, content repository, loader, banner API. Reordering two parameters of different
    // types would fail to compile, but the order still has to match newInstance.
    return newInstance(rejectRepositoryProvider.get(), surveyAnswerRepositoryProvider.get(), contentAvailableRepositoryProvider.get(), loaderContentAvailableProvider.get(), promoBannerDataApiProvider.get());
  }

  /**
   * A static entry point that returns a new factory over the given providers, equivalent to
   * calling the constructor.
   */
  public static ActionLoyaltyRejectOffer_Factory create(
      Provider<OfferRejectRepository> rejectRepositoryProvider,
      Provider<OfferSurveyAnswerRepository> surveyAnswerRepositoryProvider,
      Provider<ContentAvailableRepository> contentAvailableRepositoryProvider,
      Provider<LoaderLoyaltyContentAvailable> loaderContentAvailableProvider,
      Provider<FeaturePromoBannerDataApi> promoBannerDataApiProvider) {
    return new ActionLoyaltyRejectOffer_Factory(rejectRepositoryProvider, surveyAnswerRepositoryProvider, contentAvailableRepositoryProvider, loaderContentAvailableProvider, promoBannerDataApiProvider);
  }

  /**
   * Builds the action from dependencies that are already resolved, bypassing the providers. get()
   * delegates here.
   */
  public static ActionLoyaltyRejectOffer newInstance(OfferRejectRepository rejectRepository,
      OfferSurveyAnswerRepository surveyAnswerRepository,
      ContentAvailableRepository contentAvailableRepository,
      LoaderLoyaltyContentAvailable loaderContentAvailable,
      FeaturePromoBannerDataApi promoBannerDataApi) {
    return new ActionLoyaltyRejectOffer(rejectRepository, surveyAnswerRepository, contentAvailableRepository, loaderContentAvailable, promoBannerDataApi);
  }
}
