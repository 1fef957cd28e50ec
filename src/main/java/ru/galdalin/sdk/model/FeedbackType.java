/*
 * Two feedback kinds; Conduct shares both names and adds MASS_CALLS.
 */
package ru.galdalin.sdk.model;

public enum FeedbackType {
	SPAM,
	USEFUL
}
