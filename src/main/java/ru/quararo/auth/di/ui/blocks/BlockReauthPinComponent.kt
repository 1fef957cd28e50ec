/*
 * Builds the Dagger component that injects a BlockReauthPin block, drawing bindings from both a
 * BlockReauthPinDependencyProvider and a TasksDisposer.
 */
package ru.quararo.auth.di.ui.blocks

import dagger.Component
import ru.quararo.auth.ui.blocks.BlockReauthPin
import ru.zenbeno.async.tasks.TasksDisposer

@Component(dependencies = [BlockReauthPinDependencyProvider::class, TasksDisposer::class])
interface BlockReauthPinComponent {

    fun inject(block: BlockReauthPin)

	companion object {
		// Both arguments are component dependencies, so the disposer instance itself also becomes
		// injectable into the block.
		fun create(provider: BlockReauthPinDependencyProvider, disposer: TasksDisposer): BlockReauthPinComponent {
			return DaggerBlockReauthPinComponent.builder()
				.blockReauthPinDependencyProvider(provider)
				.tasksDisposer(disposer)
				.build()
		}
	}
}
