/*
 * Dagger component that fills a BlockMegaFamilyInfo's injected members from a dependency provider
 * and a TasksDisposer. create is the single entry point that wires both in.
 */
package ru.quararo.megafamily.di.ui.blocks.info;

import dagger.Component;

import ru.quararo.megafamily.ui.blocks.BlockMegaFamilyInfo;
import ru.zenbeno.async.tasks.TasksDisposer;

@Component(dependencies = {BlockMegaFamilyInfoDependencyProvider.class, TasksDisposer.class})
public interface BlockMegaFamilyInfoComponent {

    // Both arguments are required: the builder throws NullPointerException on a null one, and
    // build rejects a missing one.
    static BlockMegaFamilyInfoComponent create(BlockMegaFamilyInfoDependencyProvider dependencyProvider,
                                               TasksDisposer disposer) {
        return DaggerBlockMegaFamilyInfoComponent.builder()
                .blockMegaFamilyInfoDependencyProvider(dependencyProvider)
                .tasksDisposer(disposer)
                .build();
    }

    void inject(BlockMegaFamilyInfo blockMegaFamilyInfo);
}
