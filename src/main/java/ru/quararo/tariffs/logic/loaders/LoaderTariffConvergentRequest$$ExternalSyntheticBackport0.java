/*
 * Declares an empty final class that has no fields or methods.
 */
package ru.quararo.tariffs.logic.loaders;

public final class LoaderTariffConvergentRequest$$ExternalSyntheticBackport0 {
}
