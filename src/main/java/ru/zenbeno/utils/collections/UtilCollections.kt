/*
 * Gathers null-tolerant collection and array helpers in a companion object, exposed to Java as
 * static methods. The emptiness checks treat null as empty, and the map, filter and find helpers
 * pass null through.
 */
package ru.zenbeno.utils.collections

/**
 * The private constructor stops instantiation, so only companion members are used.
 */
class UtilCollections private constructor() {
    companion object {

        @JvmStatic
        fun isEmpty(collection: Collection<*>?) = collection?.isEmpty() ?: true

        @JvmStatic
        fun isEmpty(array: Array<out Any?>?) = array?.isEmpty() ?: true

        @JvmStatic
        fun isNotEmpty(collection: Collection<*>?) = collection != null && collection.isNotEmpty()

        @JvmStatic
        fun isNotEmpty(array: Array<out Any?>?) = array != null && array.isNotEmpty()

        @JvmStatic
        fun <T> listOf(array: Array<T>): List<T> = array.toList()

        @JvmStatic
        fun <T> Iterable<T>.intersectLists(other: Iterable<T>): Set<T> = intersect(other.toSet())

        @JvmStatic
        fun <T> Collection<T>?.containsAtLeastOne(other: Collection<T>?): Boolean {
            // A null or empty side shares nothing, so this returns false without scanning.
            if (this.isNullOrEmpty() || other.isNullOrEmpty()) return false
            return any { other.contains(it) }
        }

        @JvmStatic
        fun equal(first: List<Any?>?, second: List<Any?>?): Boolean {
            // Each element of first must remove a matching entry from the copy, so duplicates
            // count: [1, 1, 2] against [1, 2, 2] fails at the second 1.
            return when {
                first == null && second == null -> true
                // Order is ignored: equal size plus equal element counts decides, so [1, 2] and [2, 1]
                // count as equal.
                second != null && first != null && first.size == second.size ->
                    second.toMutableList().let { rest -> first.all { rest.remove(it) } }
                else -> false
            }
        }

        @JvmStatic
        fun <T> List<T>.takeElements(count: Int): List<T> = take(count)

        @JvmStatic
        inline fun <T, R> List<T>?.mapWithTransform(transform: (T) -> R) = this?.map(transform)

        @JvmStatic
        inline fun <T> List<T>?.filterBy(compare: (T) -> Boolean) = this?.filter(compare)

        @JvmStatic
        inline fun <T> Collection<T>?.findElement(compare: (T) -> Boolean): T? = this?.find(compare)

        @JvmStatic
        fun <T> List<T>?.minusList(other: List<T>?): List<T>? {
            // With nothing to subtract, or nothing to subtract from, the receiver is returned as
            // is, null included.
            return if (this.isNullOrEmpty() || other.isNullOrEmpty()) this else minus(other!!)
        }

        @JvmStatic
        fun <T> Set<T>?.minusSet(other: Set<T>?): Set<T>? {
            return if (this.isNullOrEmpty() || other.isNullOrEmpty()) this else minus(other!!)
        }
    }
}
