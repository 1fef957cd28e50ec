/*
 * Dagger component that fills the fields of a BlockConfirmCodeImpl from a
 * BlockOtpDependencyProvider; create() builds it from that provider in one call.
 */
package ru.quararo.otp.di.ui.blocks;

import dagger.Component;

import ru.quararo.otp.ui.blocks.BlockConfirmCodeImpl;

@Component(dependencies = BlockOtpDependencyProvider.class)
public interface BlockOtpComponent {
    static BlockOtpComponent create(BlockOtpDependencyProvider blockOtpDependencyProvider) {
        return DaggerBlockOtpComponent.builder().blockOtpDependencyProvider(blockOtpDependencyProvider).build();
    }

    void inject(BlockConfirmCodeImpl blockConfirmCodeImplParam);
}
