/*
 * Stand-in for Mozilla Android Components, which are not served here: a store middleware sees
 * each action with the state it is dispatched on, before the store reduces it.
 */
package mozilla.components.lib.state

typealias Middleware<S, A> = (state: S, action: A) -> Unit
