/*
 * Builds display data for a set of home-screen widgets, keyed by widget id, from balance, summary
 * and package responses. load() clears the previous results, reads each widget's saved settings
 * and uses them to decide which requests to start. Each callback fills its own map or balance
 * field, and the synchronized complete() waits until every requested part has arrived. It then
 * pads the load to a minimum duration and either reports an error or runs prepare(). prepare()
 * applies each widget's settings, drops ids that no longer exist, and saves any settings it
 * changes or creates. setWidgetParams must be called before load(), because both loadSettingsNew
 * and prepare iterate over the widget ids.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.quararo.components.logic.entities.EntityMoney;
import ru.zenbeno.async.threading.ThreadHelper;
import ru.zenbeno.utils.collections.UtilMap;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityWidgetInfo;
import ru.ralrovik.mlk.logic.selectors.SelectorWidget;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBalanceB2b;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMobilePackage;
import ru.ralrovik.mlk.storage.data.entities.DataEntityRemaindersValue;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetPackage;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetReminder;
import ru.ralrovik.mlk.storage.sp.adapters.SpWidget;
import ru.ralrovik.mlk.storage.sp.entities.SpEntityWidgetSettings;

public class LoaderWidgetInfo extends LoaderWidget<Map<Integer, EntityWidgetInfo>> {

    /**
     * Minimum time in milliseconds between load() and delivery of the result; checkLoadTime sleeps
     * to reach it.
     */
    private final int loadMinWait = 1400;

    private Map<Integer, SpEntityWidgetSettings> settings;
    private EntityWidgetInfo.Balance balanceCorp;
    private EntityWidgetInfo.Balance balance;
    private Map<String, EntityWidgetInfo.Package> packages;
    private Map<String, EntityWidgetInfo.Package> summary;
    /**
     * Matches widgetIds by index: widgetTypes[i] is the type of widgetIds[i].
     */
    private String[] widgetTypes;
    private Comparator<EntityWidgetInfo.Package> comparator;
    private int[] widgetIds;

    private boolean hasSettingsSummary = false;
    private boolean hasSettingsPackages = false;

    private String textUnlim;
    private long loadTimeStart;

    /**
     * Builds one widget from its stored settings, or from freshly saved defaults when none exist.
     * Settings ids that the current data no longer contains are pruned, and the settings are
     * written back only if something was removed. A part that was not loaded (null map) leaves its
     * settings untouched.
     */
    private EntityWidgetInfo applySettings(int widgetId, String type) {
        List<String> duplicates = packages != null ? getDuplicates(packages.values()) : Collections.emptyList();
        SpEntityWidgetSettings widgetSettings = settings.get(widgetId);
        boolean settingsChanged = false;

        if (widgetSettings == null) {
            widgetSettings = applyDefaultSettings(widgetId, type, duplicates, balance != null, balanceCorp != null);
        }

        EntityWidgetInfo widget = new EntityWidgetInfo();
        // The corporate balance is used only when the settings ask for it and it was actually
        // loaded; otherwise the personal balance is used, which may itself be null.
        EntityWidgetInfo.Balance balanceUse = (widgetSettings.isBalanceCorp() && balanceCorp != null) ? balanceCorp : balance;
        widget.setBalance(balanceUse);

        // balance settings
        if (widgetSettings.hasBalanceCorp() && (balance == null || balanceCorp == null)) {
            Log.i(TAG, "Remove balance corp from settings");
            widgetSettings.setBalanceCorp(null);
            settingsChanged = true;
        }

        // summary settings
        if (summary != null) {
            // The loop iterates over a copy so that entries can be removed from the settings while
            // it runs.
            for (String id : new ArrayList<>(widgetSettings.getSummary())) {
                if (summary.containsKey(id)) {
                    widget.addPackage(summary.get(id));
                } else {
                    Log.i(TAG, "Remove summary from settings: " + id);
                    widgetSettings.removeSummary(id);
                    settingsChanged = true;
                }
            }
        }

        // packages settings
        if (packages != null) {
            for (String id : new ArrayList<>(widgetSettings.getPackages())) {
                if (packages.containsKey(id) && !duplicates.contains(id)) {
                    widget.addPackage(packages.get(id));
                } else {
                    Log.i(TAG, "Remove package from settings: " + id);
                    widgetSettings.removePackage(id);
                    settingsChanged = true;
                }
            }
        }

        if (settingsChanged) {
            SpWidget.saveSettings(widgetId, widgetSettings);
        }

        return widget;
    }

    /**
     * Default summary ids are preferred; package defaults are chosen only when no summary was
     * loaded. The defaults are saved at once, so later loads treat this widget as configured.
     */
    private SpEntityWidgetSettings applyDefaultSettings(int widgetId, String type, List<String> excluded, boolean hasBalance, boolean hasBalanceCorp) {
        SpEntityWidgetSettings widgetSettings = new SpEntityWidgetSettings();
        // The corporate balance is the default only when it exists and no personal balance does.
        widgetSettings.setBalanceCorp(hasBalanceCorp && !hasBalance);

        // summary settings, otherwise packages settings
        if (!UtilMap.isEmpty(summary)) {
            widgetSettings.setSummary(SelectorWidget.getDefaultSummary(type, summary.keySet()));
        } else if (!UtilMap.isEmpty(packages)) {
            List<EntityWidgetInfo.Package> listPackages = new ArrayList<>(packages.values());
            // Uses the descending sort-key comparator, which prepare assigns before it calls
            // applySettings.
            Collections.sort(listPackages, comparator);
            int maxEnabledCount = SelectorWidget.getMaxEnabledCount(type);
            Map<String, String> resultPackages = new HashMap<>();
            for(EntityWidgetInfo.Package pkg: listPackages){
                // Keeps the highest-ranked package of each type and skips duplicate ids. For
                // example, with a limit of 2 and sorted types A, A, B, C, the first A and B are
                // kept and the loop stops. A limit below 1 is never reached, so every type is
                // taken.
                if (pkg.hasType() && !resultPackages.containsKey(pkg.getType()) && !excluded.contains(pkg.getId())) {
                    resultPackages.put(pkg.getType(), pkg.getId());
                    if(resultPackages.size() == maxEnabledCount) {
                        break;
                    }
                }
            }
            if (!UtilMap.isEmpty(resultPackages)) {
                // HashMap values come back in no particular order; prepare sorts the widget's
                // packages afterwards.
                widgetSettings.setPackages(new ArrayList<>(resultPackages.values()));
            }
        }

        SpWidget.saveSettings(widgetId, widgetSettings);

        return widgetSettings;
    }

    private void checkLoadTime() {
        // Example: if 500 ms have passed since load(), the method sleeps for the remaining 900 ms.
        // Because it runs inside the synchronized complete(), the callback thread is blocked for
        // that time.
        int wait = loadMinWait - (int) (System.currentTimeMillis() - loadTimeStart);
        if (wait > 0) {
            ThreadHelper.sleep(wait);
        }
    }

    private List<String> getDuplicates(Collection<EntityWidgetInfo.Package> packages) {
        List<String> result = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        if (packages != null) {
            for (EntityWidgetInfo.Package pack : packages) {
                String id = pack.getId();
                // An id is added once for each repeat, so an id seen three times appears twice in
                // the result.
                if (ids.contains(id)) {
                    result.add(id);
                }
                ids.add(id);
            }
        }
        return result;
    }

    private void loadBalance() {
        loadBalance(result -> {
            // A plain balance takes precedence; B2B accounts are read only when it is absent.
            if (result.value.hasBalance()) {
                balance = new EntityWidgetInfo.Balance();
                setValue(balance, result.value.getBalance());
            } else if (result.value.hasB2bBalance()) {
                DataEntityBalanceB2b balanceB2b = result.value.getB2bBalance();
                if (balanceB2b.hasBalancePersAcc()) {
                    balance = new EntityWidgetInfo.Balance();
                    balance.setCorp(false);
                    setValue(balance, balanceB2b.getBalancePersAcc());
                }
                if (balanceB2b.hasBalanceCorpAcc()) {
                    balanceCorp = new EntityWidgetInfo.Balance();
                    balanceCorp.setCorp(true);
                    if(balanceB2b.getBalanceCorpAcc().isInfinite()) {
                        balanceCorp.setInfinity();
                    } else if(balanceB2b.getBalanceCorpAcc().hasBalance()) {
                        setValue(balanceCorp, balanceB2b.getBalanceCorpAcc().getBalance());
                    } else {
                        // nothing to show when the corp balance is neither infinite nor has a value
                        balanceCorp = null;
                    }
                }
            }
        });
    }

    private void loadPackages() {
        loadPackages(result -> {
            packages = new HashMap<>();
            for (DataEntityWidgetPackage pkg : result.value.getPackages()) {
                if (pkg.hasRemainders()) {
                    for (DataEntityWidgetReminder rem : pkg.getRemainders()) {
                        // Only remainders with an id and either an unlimited flag or an available
                        // value are kept. A later remainder with the same id overwrites an earlier
                        // one.
                        if (rem.hasId()) {
                            EntityWidgetInfo.Package pack = new EntityWidgetInfo.Package(false);
                            pack.setId(rem.getId());
                            pack.setType(rem.getGroupId());
                            pack.setName(rem.getName());
                            if (rem.isUnlim()) {
                                pack.setIcon(getIcon(rem.getGroupId(), rem.getUnit()));
                                // Uses the text set by setUnlimValue, which is null if that was
                                // never called.
                                pack.setValue(textUnlim);
                            } else if (rem.hasAvailableValue()) {
                                pack.setIcon(getIcon(rem.getGroupId(), rem.getAvailableValue().getUnit()));
                                setValue(pack, rem.getAvailableValue());
                            } else {
                                continue;
                            }
                            pack.setSortKey(createSortKey(rem));
                            packages.put(rem.getId(), pack);
                        }
                    }
                }
            }
        });
    }

    private void loadSummary() {
        loadSummary(result -> {
            summary = new HashMap<>();
            // Only entries with summing enabled are shown. The remainder type serves as the id, so
            // two entries of the same type keep the last one.
            for (DataEntityMobilePackage pkg : result.value.getRemainders()) {
                if (pkg.isSumEnabled()) {
                    EntityWidgetInfo.Package pack = new EntityWidgetInfo.Package(true);
                    pack.setId(pkg.getRemainderType());
                    pack.setType(pkg.getRemainderType());
                    pack.setIcon(SelectorWidget.getIconSummary(pkg.getRemainderType()));
                    pack.setName(pkg.getName());
                    if (pkg.isUnlim()) {
                        pack.setValue(textUnlim);
                    } else if (!setValue(pack, pkg.getAvailableValue())) {
                        continue;
                    }
                    pack.setSortKey(createSortKey(pkg));
                    summary.put(pack.getId(), pack);
                }
            }
        });
    }

    private Map<Integer, EntityWidgetInfo> prepare() {
        // Reversed arguments give a descending order, so higher sort keys, which are higher type
        // keys, come first.
        comparator = (pack1, pack2) -> Double.compare(pack2.getSortKey(), pack1.getSortKey());
        Map<Integer, EntityWidgetInfo> widgets = new HashMap<>();
        for (int i = 0; i < widgetIds.length; i++) {
            int widgetId = widgetIds[i];
            EntityWidgetInfo widget = applySettings(widgetId, widgetTypes[i]);
            Collections.sort(widget.getPackages(), comparator);
            widgets.put(widgetId, widget);
        }

        return widgets;
    }

    private void setValue(EntityWidgetInfo.Balance balance, String rawValue) {
        EntityMoney money = formatBalance(rawValue);
        balance.setAmount(money.formattedAmount());
        balance.setCents(money.cents());
        // Only the sign of the full amount including cents decides the negative flag.
        if (money.amountWithCents() < 0) {
            balance.setNegative();
        }
    }

    /**
     * Returns false when there is no value to show; loadSummary then skips the entry.
     */
    private boolean setValue(EntityWidgetInfo.Package pack, DataEntityRemaindersValue value) {
        if (value == null || !value.hasValue()) {
            return false;
        }
        pack.setValue(formatValueUnit(value.getValue(), value.getUnit()));
        pack.setUnit(formatUnitInet(value.getUnit()));

        return true;
    }

    @Override
    protected synchronized void complete() {
        if (!cancelled()
            && balanceLoaded
            && (summaryLoaded == null || summaryLoaded)
            && (packagesLoaded == null || packagesLoaded)) {
            checkLoadTime();

            if (!balanceError && !packagesError && !summaryError) {
                data(prepare());
            } else {
                error(null);
            }
        }
    }

    @Override
    protected void load() {
        loadTimeStart = System.currentTimeMillis();
        // Results from the previous load are cleared so that a part that is not requested this
        // time stays null and is ignored by applySettings.
        balance = null;
        balanceCorp = null;
        packages = null;
        summary = null;
        packagesLoaded = null;
        summaryLoaded = null;

        loadSettingsNew();

        // When no widget has either kind of setting, both summary and packages are requested so
        // that defaults can be chosen.
        boolean allSettingsCollapsed = !hasSettingsSummary && !hasSettingsPackages;

        loadBalance();

        // Example: if the only widget has package settings alone, summary is skipped and only
        // packages are requested. In legacy mode summary is never requested.
        if (!ControllerProfile.isLegacy() && (allSettingsCollapsed || hasSettingsSummary)) {
            loadSummary();
        }

        if (allSettingsCollapsed || hasSettingsPackages) {
            loadPackages();
        }
    }

    protected void loadSettingsNew() {
        hasSettingsPackages = false;
        hasSettingsSummary = false;

        settings = new HashMap<>();
        // Only non-null settings are stored, so a missing entry in the map is what makes
        // applySettings create defaults.
        for (int widgetId : widgetIds) {
            SpEntityWidgetSettings values = loadSettings(widgetId);
            if(values != null) {
                settings.put(widgetId, values);
            }

            // Each flag becomes true if any widget has that kind of setting, and stays true once
            // set.
            if (!hasSettingsSummary) {
                hasSettingsSummary = values != null && values.hasSummary();
            }
            if (!hasSettingsPackages) {
                hasSettingsPackages = values != null && values.hasPackages();
            }
        }
    }

    public LoaderWidgetInfo setUnlimValue(String textUnlim) {
        this.textUnlim = textUnlim;
        return this;
    }

    public LoaderWidgetInfo setWidgetParams(int[] widgetIds, String[] types) {
        this.widgetIds = widgetIds;
        this.widgetTypes = types;
        return this;
    }
}
