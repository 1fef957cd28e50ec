/*
 * Stand-in for Mozilla Android Components, which are not served here: the page prompts (alerts,
 * pickers, permissions) of a renderer; the stand-in page asks none.
 */
package mozilla.components.feature.prompts

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import mozilla.components.browser.state.store.BrowserStore
import mozilla.components.support.base.feature.LifecycleAwareFeature

class PromptFeature(
    @Suppress("unused") private val fragment: Fragment,
    @Suppress("unused") private val store: BrowserStore,
    @Suppress("unused") private val fragmentManager: FragmentManager,
    @Suppress("unused") private val onNeedToRequestPermissions: (Array<String>) -> Unit
) : LifecycleAwareFeature {

    override fun start() {}

    override fun stop() {}
}
