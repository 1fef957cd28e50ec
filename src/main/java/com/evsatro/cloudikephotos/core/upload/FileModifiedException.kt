/*
 * A plain exception whose message is optional and defaults to null.
 */
package com.evsatro.cloudikephotos.core.upload

class FileModifiedException(msg: String? = null) : Exception(msg)
