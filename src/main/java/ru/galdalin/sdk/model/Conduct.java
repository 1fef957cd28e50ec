package ru.galdalin.sdk.model;

/**
 * Three values stored in an Abonent's conduct field.
 */
public enum Conduct {
	SPAM,
	USEFUL,
	MASS_CALLS
}
