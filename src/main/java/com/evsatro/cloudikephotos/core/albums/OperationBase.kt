/*
 * Sealed base for album operations, each carrying an id and an internal Disposable.
 */
package com.evsatro.cloudikephotos.core.albums

import io.reactivex.disposables.Disposable

sealed class OperationBase {
    abstract val id: String

    internal abstract val disposable: Disposable
}
