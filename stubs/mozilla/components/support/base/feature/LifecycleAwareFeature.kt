/*
 * Stand-in for Mozilla Android Components, which are not served here: a feature that runs between
 * start and stop of its owner.
 */
package mozilla.components.support.base.feature

interface LifecycleAwareFeature {
    fun start()
    fun stop()
}

interface UserInteractionHandler {
    /**
     * Returns true when the back press was consumed.
     */
    fun onBackPressed(): Boolean
}
