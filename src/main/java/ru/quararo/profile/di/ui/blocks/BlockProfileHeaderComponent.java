/*
 * Dagger component that fills a profile header block's injected members from one required
 * dependency provider; create builds it in a single call, and inject is then called on each block.
 */
package ru.quararo.profile.di.ui.blocks;

import dagger.Component;

import ru.quararo.profile.ui.blocks.BlockProfileHeaderImpl;

@Component(dependencies = {
        BlockProfileHeaderDependencyProvider.class
})
public interface BlockProfileHeaderComponent {

    static BlockProfileHeaderComponent create(BlockProfileHeaderDependencyProvider provider) {
        return DaggerBlockProfileHeaderComponent.builder()
                .blockProfileHeaderDependencyProvider(provider)
                .build();
    }

    void inject(BlockProfileHeaderImpl block);
}
