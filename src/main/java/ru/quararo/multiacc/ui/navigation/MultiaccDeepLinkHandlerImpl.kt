/*
 * Resolves the multi-account deep links to the numbers screen for the navigation layer. Its
 * constructor builds a component that fills in the injected screen provider before any call to
 * handle.
 */
package ru.quararo.multiacc.ui.navigation

import javax.inject.Inject
import javax.inject.Provider

import ru.quararo.components.ui.navigation.intent.DeepLink
import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatus
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusComplete
import ru.quararo.multiacc.di.MultiaccDependencyProvider
import ru.quararo.multiacc.di.ui.navigation.MultiaccDeepLinkHandlerComponent
import ru.quararo.multiacc.ui.screens.ScreenMultiaccNumbers

class MultiaccDeepLinkHandlerImpl @Inject constructor(provider: MultiaccDependencyProvider) : FeatureIntentDeepLinkHandler {

    companion object {
        const val LINK_MULTIACCOUNT = "multiaccount"
        private const val LINK_TEST_MULTIACCOUNT = "at_multiaccount"
    }

    @Inject
    lateinit var screenMultiaccNumbers: Provider<ScreenMultiaccNumbers>

    /**
     * The list is built on first use and holds both accepted names, so anything checked against it
     * matches exactly what handle resolves.
     */
    private val links: List<String> by lazy {
        listOf(
            LINK_MULTIACCOUNT,
            LINK_TEST_MULTIACCOUNT
        )
    }

    /**
     * This must run in the constructor: screenMultiaccNumbers is lateinit, and handle would throw
     * if called before injection.
     */
    init {
        MultiaccDeepLinkHandlerComponent.create(provider).inject(this)
    }

    override fun getSupportedLinks(): List<String> {
        return links
    }

    override fun handle(deeplink: DeepLink): IntentHandleStatus? {
        val screen = when {
            LINK_MULTIACCOUNT == deeplink.name -> screenMultiaccNumbers
            // Both names lead to the same screen. Any other name, including an empty one, falls
            // through to null.
            LINK_TEST_MULTIACCOUNT == deeplink.name -> screenMultiaccNumbers
            else -> null
        }
        // The screen is fetched from the provider only when a name matched. An unmatched name
        // returns null rather than a status.
        return screen?.let { IntentHandleStatusComplete(it.get()) }
    }

    override fun isAuthDeeplink(deeplinkName: String): Boolean {
        // Only names in the supported list count as auth deep links.
        return supportedLinks.contains(deeplinkName)
    }
}
