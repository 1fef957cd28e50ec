/*
 * Tracks edits to a service's configuration settings and saves them. init() must be called first:
 * it stores the disposer, callback and block-category interactor used by every later call, and it
 * splits the incoming settings into two maps keyed by setting id. Field and option settings go
 * into value-based SettingOption entries, and block-category settings go into list-based
 * SettingZkz entries. The change methods run off the caller's thread through async(), update a map
 * under the interactor's lock, and report through onDataChanged whether any valid change exists.
 * saveChanges() sends either the option settings through the services data API or the block lists
 * through InteractorZkz, then reports success through onResult.
 */
package ru.ralrovik.mlk.logic.interactors;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import ru.quararo.components.features.api.services.EntityServiceConfigEva;
import ru.quararo.components.features.api.services.EntityServiceConfigEvaOption;
import ru.quararo.components.features.api.services.EntityServiceConfigEvaZkz;
import ru.quararo.services.api.FeatureServicesDataApi;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.selectors.SelectorEve;

public class InteractorAgentEveConfig extends BaseInteractor {

	/**
	 * Lazy, so the data API is obtained only when option settings are saved.
	 */
	private final Lazy<FeatureServicesDataApi> servicesDataApiProvider;

	public InteractorAgentEveConfig(Lazy<FeatureServicesDataApi> servicesDataApiProvider) {
		this.servicesDataApiProvider = servicesDataApiProvider;
	}

	private final HashMap<String, SettingOption> settingsOptions = new HashMap<>();
	private final HashMap<String, SettingZkz> settingsZkz = new HashMap<>();

	private TasksDisposer disposer;
	private InteractorZkz interactorZkz;
	private String serviceId;
	private String provider;
	private Callback callback;

	/**
	 * Pairs a setting's original value with its edited value, so that changes can be detected by
	 * comparing the two.
	 */
	private static abstract class BaseSetting<T> {

		protected final String settingId;
		protected T currentValue;
		protected final T originalValue;

		public BaseSetting(String settingId, T originalValue) {
			this.settingId = settingId;
			this.originalValue = originalValue;
		}

		public boolean areChangesValid() {
			return true;
		}

		public abstract boolean hasChanges();
	}

	private static class SettingOption extends BaseSetting<String> {

		private boolean isValid = true;

		public SettingOption(String settingId, String originalValue) {
			super(settingId, originalValue);
			currentValue = originalValue;
		}

		@Override
		public boolean areChangesValid() {
			return isValid;
		}

		@Override
		public boolean hasChanges() {
			return !originalValue.equals(currentValue);
		}

		public void setValid(boolean valid) {
			isValid = valid;
		}

		public void setValue(String value) {
			currentValue = value;
		}
	}

	private static class SettingZkz extends BaseSetting<ArrayList<String>> {

		public SettingZkz(String settingId, ArrayList<String> originalValue) {
			super(settingId, originalValue);
			// The current list is a separate copy, so add and remove never alter the original, and
			// hasChanges can compare the two.
			currentValue = new ArrayList<>(originalValue);
		}

		@Override
		public boolean hasChanges() {
			return !UtilCollections.equal(currentValue, originalValue);
		}

		public void addValue(String value) {
			currentValue.add(value);
		}

		public void removeValue(String value) {
			// Removes only the first matching name, and does nothing if the name is absent.
			currentValue.remove(value);
		}
	}

	public void changeSettingValueField(String settingId, String value, boolean valid) {
		// The caller passes the validity flag, so an invalid edit is stored but does not count as
		// a change.
		async(disposer, callback, publish -> changeSettingOption(settingId, value, valid, publish));
	}

	public void changeSettingValueOption(String settingId, String value) {
		// An option choice always counts as valid.
		async(disposer, callback, publish -> changeSettingOption(settingId, value, true, publish));
	}

	/**
	 * An unknown setting id updates nothing, yet the change check still runs and onDataChanged is
	 * still posted.
	 */
	private synchronized void changeSettingOption(String settingId, String value, boolean valid, BaseInteractor.TaskPublish publish) {
		SettingOption setting = settingsOptions.get(settingId);

		if (setting != null) {
			setting.setValue(value);
			setting.setValid(valid);
		}

		checkChanges(settingsOptions.values(), publish);
	}

	public void changeSettingValueZkz(String settingId, String value, boolean isBlocked) {
		async(disposer, callback, publish -> changeSettingZkz(settingId, value, isBlocked, publish));
	}

	private synchronized void changeSettingZkz(String settingId, String value, boolean isBlocked, BaseInteractor.TaskPublish publish) {
		SettingZkz setting = settingsZkz.get(settingId);

		if (setting != null) {
			if (isBlocked)
				setting.addValue(value);
			else setting.removeValue(value);
		}

		// Only the block-category map is checked here, so pending option edits do not affect this
		// result.
		checkChanges(settingsZkz.values(), publish);
	}

	/**
	 * Reports true as soon as one setting is both valid and changed; an empty collection reports
	 * false. The callback is posted through publish rather than called directly.
	 */
	private synchronized <T extends BaseSetting<?>> void checkChanges(Collection<T> settings, BaseInteractor.TaskPublish publish) {
		boolean dataChanged = false;

		for (T setting : settings) {
			if (setting.areChangesValid() && setting.hasChanges()) {
				dataChanged = true;
				break;
			}
		}

		boolean finalDataChanged = dataChanged;
		publish.post(() -> callback.onDataChanged(finalDataChanged));
	}

	public InteractorAgentEveConfig init(String serviceId, String provider, List<EntityServiceConfigEva> evaSettings, InteractorZkz interactorZkz, TasksDisposer disposer, Callback callback) {
		this.interactorZkz = interactorZkz;
		this.serviceId = serviceId;
		// The provider is stored converted, and saveChanges converts it back through SelectorEve
		// before sending.
		this.provider = SelectorEve.getConfigurationProvider(provider);
		this.disposer = disposer;
		this.callback = callback;

		for (EntityServiceConfigEva setting : evaSettings) {
			String settingId = setting.getSettingId();

			// Each setting is classified by the first kind it has: field, then option, then block
			// list. A later entry with the same id replaces an earlier one.
			if (setting.hasFieldSettings()) {
				String value = setting.getFieldSettings().getValue();
				settingsOptions.put(settingId, new SettingOption(settingId, value));
			} else if (setting.hasOptionSettings()) {
				// Only the option marked current becomes the original value; with no current
				// option, the setting gets no entry and its edits are ignored.
				for (EntityServiceConfigEvaOption option : setting.getOptionSettings()) {
					if (option.isCurrent()) {
						String value = option.getValue();
						settingsOptions.put(settingId, new SettingOption(settingId, value));
						break;
					}
				}
			} else if (setting.hasZkzSettings()) {
				ArrayList<String> values = new ArrayList<>();

				// The original block list holds the names of the categories that are currently
				// blocked.
				for (EntityServiceConfigEvaZkz evaZkz : setting.getZkzSettings()) {
					if (evaZkz.isBlocked())
						values.add(evaZkz.getName());
				}

				settingsZkz.put(settingId, new SettingZkz(settingId, values));
			}
		}

		return this;
	}

	public void saveChanges() {
		async(disposer, callback, publish -> {
			// Option settings take priority: block lists are saved only when there are no option
			// settings at all.
			if (!settingsOptions.isEmpty()) {
				FeatureServicesDataApi dataApi = servicesDataApiProvider.get();

				boolean areChangesValid = false;
				for (SettingOption setting : settingsOptions.values()) {
					if (setting.hasChanges() && setting.areChangesValid()) {
						areChangesValid = true;
						dataApi.addSetting(setting.settingId, setting.currentValue);
					}
				}

				// Without valid changes the original values are sent again
				if (!areChangesValid)
					for (SettingOption setting : settingsOptions.values()) {
						dataApi.addSetting(setting.settingId, setting.originalValue);
					}

				// The reported result is what saveAddedSettings returns, not whether anything was
				// changed.
				boolean finalAreChangesValid = dataApi.saveAddedSettings(serviceId, SelectorEve.getProviderValue(provider));
				publish.post(() -> callback.onResult(finalAreChangesValid));
			} else if (!settingsZkz.isEmpty()) {
				if (settingsZkz.values().isEmpty()) {
					publish.post(() -> callback.onResult(true));
				} else {
					ArrayList<Boolean> resultZkz = new ArrayList<>();
					// Counts down once per block setting, whether it was unchanged or its post has
					// answered. Example: with three settings and one unchanged, the count goes 3
					// to 2 straight away, and the second answer brings it to 0 and triggers the
					// final result.
					AtomicInteger size = new AtomicInteger(settingsZkz.values().size());

					for (SettingZkz setting : settingsZkz.values()) {
						if (!setting.hasChanges()) {
							// If every setting is unchanged, the last decrement reports on an
							// empty result list, which gives true.
							if (size.decrementAndGet() == 0)
								handlePostBlockCategoriesResults(resultZkz, publish);
						} else {
							interactorZkz.postBlockCategories(setting.currentValue, zkzEntity -> {
								// A post succeeds when the returned list equals the list that was
								// sent.
								resultZkz.add(UtilCollections.equal(setting.currentValue, zkzEntity));

								if (size.decrementAndGet() == 0)
									handlePostBlockCategoriesResults(resultZkz, publish);
							});
						}
					}
				}
			}
		});
	}

	/**
	 * Posts false if any post failed, and true otherwise.
	 */
	private void handlePostBlockCategoriesResults(ArrayList<Boolean> resultZkz, BaseInteractor.TaskPublish publish) {
		for (Boolean result : resultZkz) {
			if (!result) {
				publish.post(() -> callback.onResult(false));
				return;
			}
		}

		publish.post(() -> callback.onResult(true));
	}

	/**
	 * Both methods are invoked through the publish channel passed to async() tasks.
	 */
	public interface Callback extends InteractorBaseCallback {
		void onDataChanged(boolean dataChanged);
		void onResult(boolean isSuccess);
	}
}
