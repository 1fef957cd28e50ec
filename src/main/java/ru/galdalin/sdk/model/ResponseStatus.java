/*
 * Seven status values a response can report, OK among them.
 */
package ru.galdalin.sdk.model;

public enum ResponseStatus {
	OK,
	NOT_SUBSCRIBED,
	BAD_REQUEST,
	TOKEN_NOT_FOUND,
	INTERNAL_ERROR,
	INFO_NOT_FOUND,
	RATE_LIMITED
}
