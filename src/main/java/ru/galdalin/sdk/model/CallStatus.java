package ru.galdalin.sdk.model;

/**
 * Four outcome values stored in a Call's status field.
 */
public enum CallStatus {
	SHOWED,
	ANUM_NOT_FOUND,
	NOT_PROCESSED,
	AVCP_BLOCKED
}
