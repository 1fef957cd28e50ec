package ru.quararo.tracker.storage.data;

/**
 * Data-layer contract for the tracker feature.
 */
public interface TrackerDataApi {

	/**
	 * Отключить пул ошибок.
	 */
	void disableErrorPool();
}
