/*
 * Binds the block's dependency-provider interface to its implementation, so Dagger supplies that
 * implementation wherever the interface is requested.
 */
package ru.ralrovik.mlk.di.ui.blocks.eve;

import dagger.Binds;
import dagger.Module;

@Module
public interface AgentEveConfigModule {

    @Binds
    BlockAgentEveConfigDependencyProvider blockAgentEveConfigProvider(BlockAgentEveConfigDependencyProviderImpl provider);
}
