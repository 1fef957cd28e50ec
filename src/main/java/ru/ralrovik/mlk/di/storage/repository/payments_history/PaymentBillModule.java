/*
 * Wires payment bills for Dagger. The nested interface aliases the repository, the remote service
 * and the remote strategy to their implementations. The outer class provides the DAO by asking the
 * app database for it, because a DAO cannot be bound to a constructor.
 */
package ru.ralrovik.mlk.di.storage.repository.payments_history;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.payments_history.PaymentBillDao;
import ru.ralrovik.mlk.storage.repository.db.entities.payments_history.IPaymentsBillPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.payments_history.PaymentBillRepository;
import ru.ralrovik.mlk.storage.repository.payments_history.PaymentBillRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.payments_history.PaymentBillRequest;
import ru.ralrovik.mlk.storage.repository.remote.payments_history.PaymentBillRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.payments_history.PaymentBillRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.payments_history.PaymentBillStrategy;

/**
 * includes brings the BaseBind aliases into any component that installs this module, so listing
 * PaymentBillModule alone is enough.
 */
@Module(includes = PaymentBillModule.BaseBind.class)
public class PaymentBillModule {

    @Module
    public interface BaseBind {
        @Binds
        PaymentBillRepository bindRepository(PaymentBillRepositoryImpl paymentBill);

        @Binds
        PaymentBillRemoteService bindRemoteService(PaymentBillRemoteServiceImpl impl);

        @Binds
        IRemoteDataStrategy<PaymentBillRequest, IPaymentsBillPersistenceEntity> bindStrategy(PaymentBillStrategy strategy);
    }

    @Provides
    @FeatureScope
    static PaymentBillDao getDao(AppDataBase base) {
        return base.paymentBillDao();
    }

}
