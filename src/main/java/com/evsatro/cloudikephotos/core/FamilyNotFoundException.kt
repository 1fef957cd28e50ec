/*
 * IllegalStateException signalling that a family was not found, with an optional message.
 */
package com.evsatro.cloudikephotos.core

class FamilyNotFoundException(msg: String? = null) : IllegalStateException(msg)
