/*
 * Dagger qualifier for the feature's Context binding, retained at runtime.
 */
package ru.quararo.multiacc.di.qualifiers

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Multiacc
