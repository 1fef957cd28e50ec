/*
 * Declares the injector for BlockSpendingPager, which takes all its services from a
 * BlockSpendingPagerDependencyProvider; create wraps the builder so callers pass the provider once
 * and get back a ready component.
 */
package ru.quararo.spending.di.ui.blocks.pager;

import dagger.Component;

import ru.quararo.spending.ui.blocks.BlockSpendingPager;

@Component(dependencies = BlockSpendingPagerDependencyProvider.class)
public interface BlockSpendingPagerComponent {

    void inject(BlockSpendingPager blockSpendingPager);

    static BlockSpendingPagerComponent create(BlockSpendingPagerDependencyProvider provider) {
        return DaggerBlockSpendingPagerComponent.builder()
                .blockSpendingPagerDependencyProvider(provider)
                .build();
    }
}
