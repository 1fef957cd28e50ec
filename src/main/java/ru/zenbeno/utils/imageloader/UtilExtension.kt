/*
 * Tells whether a URL ends in lowercase .svg; null or ".SVG" gives false.
 */
package ru.zenbeno.utils.imageloader

class UtilExtension private constructor() {
    companion object{
        private const val EXTENSION_SVG = ".svg"

        fun isSvg(url: String?) = url?.let { it.endsWith(EXTENSION_SVG) } ?: false
    }
}
