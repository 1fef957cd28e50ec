/*
 * Tells Dagger which concrete classes stand behind saving interests: the repository is bound to
 * its implementation, which works through an operation strategy over a remote service. Each
 * binding only aliases a type, so Dagger must be able to build each implementation class by
 * itself.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty.post;

import dagger.Binds;
import dagger.Module;

import ru.quararo.components.storage.repository.strategies.operation.OperationStrategyDefault;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.loyalty.post.interestsSave.InterestsSaveRepository;
import ru.ralrovik.mlk.storage.repository.loyalty.post.interestsSave.InterestsSaveRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.loyalty.post.interestsSave.InterestsSaveRequest;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.post.interestsSave.InterestsSaveRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.post.interestsSave.InterestsSaveRemoteServiceImpl;

@Module
public interface InterestsSaveModule {

    @Binds
    InterestsSaveRepository bindRepository(InterestsSaveRepositoryImpl repository);

    /**
     * The strategy result type is Void, so a save reports only completion or failure and carries
     * no result value.
     */
    @Binds
    IRemoteDataStrategy<InterestsSaveRequest, Void> bindStrategy(OperationStrategyDefault<InterestsSaveRequest, InterestsSaveRemoteService> strategy);

    @Binds
    InterestsSaveRemoteService bindRemoteService(InterestsSaveRemoteServiceImpl impl);
}
