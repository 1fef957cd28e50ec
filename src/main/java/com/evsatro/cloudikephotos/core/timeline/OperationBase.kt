/*
 * Common base for timeline operations, each with an id and a disposable.
 */
package com.evsatro.cloudikephotos.core.timeline

import io.reactivex.disposables.Disposable

sealed class OperationBase {
    abstract val id: String
    internal abstract val disposable: Disposable
}
