/*
 * Builds the Dagger component that injects a BlockReauthPwd block from a
 * BlockReauthPwdDependencyProvider, whose sole binding is a biometry dependency provider.
 */
package ru.quararo.auth.di.ui.blocks

import dagger.Component
import ru.quararo.auth.ui.blocks.BlockReauthPwd

@Component(dependencies = [BlockReauthPwdDependencyProvider::class])
interface BlockReauthPwdComponent {

    fun inject(block: BlockReauthPwd)

	companion object {
		fun create(provider: BlockReauthPwdDependencyProvider): BlockReauthPwdComponent {
			return DaggerBlockReauthPwdComponent.builder()
				.blockReauthPwdDependencyProvider(provider)
				.build()
		}
	}
}
