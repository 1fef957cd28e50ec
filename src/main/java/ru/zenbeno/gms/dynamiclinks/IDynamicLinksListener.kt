/*
 * Receives the resolved target Uri and the fallback Uri; either may be null.
 */
package ru.zenbeno.gms.dynamiclinks

import android.net.Uri

interface IDynamicLinksListener {

    fun onResult(target: Uri?, fallback: Uri?)
}
