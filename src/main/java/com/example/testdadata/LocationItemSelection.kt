/*
 * Defines the callback a suggestion list uses to report which row index the user picked.
 */
package com.example.testdadata

interface LocationItemSelection {
    fun onSelectedItem(item: Int)
}
