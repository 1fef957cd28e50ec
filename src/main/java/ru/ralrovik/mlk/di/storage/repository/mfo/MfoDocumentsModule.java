/*
 * Binds-only Dagger module for the documents feature. It has no provider methods and binds no DAO.
 * BaseBinds, pulled in through includes, maps the remote service, repository and remote-data
 * strategy interfaces to their implementations.
 */
package ru.ralrovik.mlk.di.storage.repository.mfo;

import dagger.Binds;
import dagger.Module;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.documents.IMfoDocumentsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mfo.documents.MfoDocumentsRepository;
import ru.ralrovik.mlk.storage.repository.mfo.documents.MfoDocumentsRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.remote.mfo.documents.MfoDocumentsRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.mfo.documents.MfoDocumentsRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.mfo.MfoDocumentsStrategy;

@Module(includes = MfoDocumentsModule.BaseBinds.class)
public class MfoDocumentsModule {

    @Module
    public interface BaseBinds {

        @Binds MfoDocumentsRemoteService bindRemoteService(MfoDocumentsRemoteServiceImpl remoteService);

        @Binds MfoDocumentsRepository bindRepository(MfoDocumentsRepositoryImpl repository);

        /**
         * The strategy takes the plain LoadDataRequest and yields documents persistence entities.
         */
        @Binds IRemoteDataStrategy<LoadDataRequest, IMfoDocumentsPersistenceEntity> bindStrategy(MfoDocumentsStrategy strategy);
    }
}
