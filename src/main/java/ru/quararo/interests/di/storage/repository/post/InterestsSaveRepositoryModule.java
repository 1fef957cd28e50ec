/*
 * Binding-only module for saving interests. It maps the save repository and save remote service
 * interfaces to their implementations. It backs IRemoteDataStrategy<InterestsSaveRequest, Void>
 * with the generic OperationStrategyDefault, typed on the save request and save remote service. It
 * holds only Binds, so it is an interface and needs no instance.
 */
package ru.quararo.interests.di.storage.repository.post;

import dagger.Binds;
import dagger.Module;

import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.interests.storage.repository.post.InterestsSaveRepository;
import ru.quararo.interests.storage.repository.post.InterestsSaveRepositoryImpl;
import ru.quararo.interests.storage.repository.post.InterestsSaveRequest;
import ru.quararo.interests.storage.repository.remote.post.InterestsSaveRemoteService;
import ru.quararo.interests.storage.repository.remote.post.InterestsSaveRemoteServiceImpl;

@Module
public interface InterestsSaveRepositoryModule {

    @Binds
    InterestsSaveRepository bindRepository(InterestsSaveRepositoryImpl useCase);

    @Binds
    InterestsSaveRemoteService bindRemoteService(InterestsSaveRemoteServiceImpl remoteService);

    /**
     * The InterestsSaveRemoteService type argument ties this strategy to the remote service bound
     * above. Void means the strategy's result type carries no value.
     */
    @Binds
    IRemoteDataStrategy<InterestsSaveRequest, Void> bindStrategy(OperationStrategyDefault<InterestsSaveRequest, InterestsSaveRemoteService> strategy);

}
