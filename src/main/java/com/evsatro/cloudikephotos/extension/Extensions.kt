/*
 * Holds one cleaner extension, created with each Extensions instance.
 */
package com.evsatro.cloudikephotos.extension

import com.evsatro.cloudikephotos.extension.cleaner.CleanerExt

class Extensions {

    val cleaner: CleanerExt = CleanerExt()

}
