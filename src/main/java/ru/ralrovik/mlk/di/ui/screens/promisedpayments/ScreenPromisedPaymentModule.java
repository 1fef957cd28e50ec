/*
 * Module whose only content is the included BaseBinds interface. Its @Binds methods map two
 * interfaces to their concrete classes, so any injection site asking for an interface receives the
 * implementation without a provider method.
 */
package ru.ralrovik.mlk.di.ui.screens.promisedpayments;

import dagger.Binds;
import dagger.Module;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.ralrovik.mlk.di.ui.blocks.promisedPayments.BlockPromisedPaymentAutoDependencyProvider;
import ru.ralrovik.mlk.di.ui.blocks.promisedPayments.BlockPromisedPaymentAutoDependencyProviderImpl;
import ru.ralrovik.mlk.ui.screens.StatusBarColorProviderApiImpl;

@Module(includes = {ScreenPromisedPaymentModule.BaseBinds.class})
public class ScreenPromisedPaymentModule {

    @Module
    public interface BaseBinds {

        /**
         * Requests for the block dependency provider interface are satisfied by the Impl, which
         * the component builds from the navigation controller.
         */
        @Binds
        BlockPromisedPaymentAutoDependencyProvider bindBlockPromisedPaymentAutoDependencyProvider(
                BlockPromisedPaymentAutoDependencyProviderImpl impl);

        @Binds
        StatusBarColorProviderApi bindStatusBarColor(StatusBarColorProviderApiImpl impl);
    }

}
