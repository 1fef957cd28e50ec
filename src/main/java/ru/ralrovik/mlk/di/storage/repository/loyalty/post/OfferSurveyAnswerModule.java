/*
 * Binds the offer survey answer operation for Dagger. Its strategy is the library's
 * OperationStrategyDefault, typed by OfferSurveyAnswerRequest and the survey answer remote
 * service, and exposed as a remote data strategy producing Void. The repository and remote service
 * interfaces are mapped to their implementations.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty.post;

import dagger.Binds;
import dagger.Module;

import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerSurveyAnswer.OfferSurveyAnswerRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerSurveyAnswer.OfferSurveyAnswerRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.post.offerSurveyAnswer.OfferSurveyAnswerRequest;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerSurveyAnswer.OfferSurveyAnswerRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.post.offerSurveyAnswer.OfferSurveyAnswerRemoteServiceImpl;

@Module
public interface OfferSurveyAnswerModule {

    /**
     * Requests for IRemoteDataStrategy with these exact type arguments resolve to the generic
     * operation strategy. That strategy in turn needs the survey answer remote service bound
     * below.
     */
    @Binds
    IRemoteDataStrategy<OfferSurveyAnswerRequest, Void> bindStrategy(OperationStrategyDefault<OfferSurveyAnswerRequest, OfferSurveyAnswerRemoteService> strategy);

    @Binds
    OfferSurveyAnswerRepository bindRepository(OfferSurveyAnswerRepositoryImpl impl);

    @Binds
    OfferSurveyAnswerRemoteService bindRemoteService(OfferSurveyAnswerRemoteServiceImpl impl);

}
