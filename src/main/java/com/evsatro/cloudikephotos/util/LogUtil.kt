/*
 * Log-tag suffix: "-F-" for family, "-P-" otherwise, offered as a function and as a Boolean
 * extension.
 */
package com.evsatro.cloudikephotos.util

fun tagSuffix(isFamily: Boolean) = if (isFamily) "-F-" else "-P-"

/**
 * The JVM name keeps this from clashing with the plain function's identical static signature.
 */
@JvmName("tagSuffixOf")
fun Boolean.tagSuffix() = tagSuffix(this)
