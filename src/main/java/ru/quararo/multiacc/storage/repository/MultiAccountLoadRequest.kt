/*
 * Load request whose shouldFetch, false by default, is also passed to LoadDataRequest; jwtToken
 * defaults to null.
 */
package ru.quararo.multiacc.storage.repository

import ru.quararo.components.storage.repository.base.LoadDataRequest

class MultiAccountLoadRequest(
    val shouldFetch: Boolean = false,
    val jwtToken: String? = null
) : LoadDataRequest(shouldFetch)
