/*
 * Builds the Dagger component that injects a BlockReauthOtp block, taking all of its bindings from
 * the BlockReauthOtpDependencyProvider passed to create.
 */
package ru.quararo.auth.di.ui.blocks

import dagger.Component
import ru.quararo.auth.ui.blocks.BlockReauthOtp

@Component(dependencies = [BlockReauthOtpDependencyProvider::class])
interface BlockReauthOtpComponent {

    fun inject(block: BlockReauthOtp)

	companion object {
		fun create(provider: BlockReauthOtpDependencyProvider): BlockReauthOtpComponent {
			return DaggerBlockReauthOtpComponent.builder()
				.blockReauthOtpDependencyProvider(provider)
				.build()
		}
	}
}
