/*
 * Single-value data class wrapper; M may be nullable, so value may be null.
 */
package com.evsatro.cloudikephotos.util

data class Optional<M>(val value: M)
