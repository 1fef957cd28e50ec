/*
 * Concatenates int arrays in argument order into a new array, leaving every input unmodified.
 */
package ru.zenbeno.utils.collections

class UtilArrays private constructor() {

    companion object {

        @JvmStatic
        fun join(first: IntArray, vararg arrays: IntArray): IntArray =
            arrays.fold(first.copyOf()) { result, array -> result + array }
    }
}
