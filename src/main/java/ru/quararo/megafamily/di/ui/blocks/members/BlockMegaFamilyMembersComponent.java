/*
 * Dagger component that fills a BlockMegaFamilyMembers's injected members from a dependency
 * provider and a TasksDisposer. create is the single entry point, chaining the builder setters and
 * build.
 */
package ru.quararo.megafamily.di.ui.blocks.members;

import dagger.Component;

import ru.quararo.megafamily.ui.blocks.BlockMegaFamilyMembers;
import ru.zenbeno.async.tasks.TasksDisposer;

@Component(dependencies = {BlockMegaFamilyMembersDependencyProvider.class, TasksDisposer.class})
public interface BlockMegaFamilyMembersComponent {

    // A null argument throws NullPointerException in the matching setter before build runs.
    static BlockMegaFamilyMembersComponent create(BlockMegaFamilyMembersDependencyProvider dependencyProvider,
                                               TasksDisposer disposer) {
        return DaggerBlockMegaFamilyMembersComponent.builder()
                .blockMegaFamilyMembersDependencyProvider(dependencyProvider)
                .tasksDisposer(disposer)
                .build();
    }

    void inject(BlockMegaFamilyMembers blockMegaFamilyMembers);
}
