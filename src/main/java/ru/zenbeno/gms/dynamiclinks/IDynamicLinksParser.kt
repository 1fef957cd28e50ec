/*
 * Contract for resolving a dynamic link asynchronously and for cancelling that resolution.
 */
package ru.zenbeno.gms.dynamiclinks

import android.net.Uri

interface IDynamicLinksParser {

    fun parseDynamicLink(uri: Uri?, listener: IDynamicLinksListener)

    fun cancel()
}
