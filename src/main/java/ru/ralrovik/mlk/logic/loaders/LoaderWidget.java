/*
 * Shared base for widget loaders: it requests balance, package and summary data for the current
 * widget key and records each request's progress and error in fields. Each response callback
 * stores its error code and text on failure, marks its part as loaded and then calls the abstract
 * complete(), so a subclass decides when all requested parts have arrived. The class also builds
 * numeric sort keys for remainders and wraps the formatter and selector helpers that subclasses
 * use for display.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.Locale;

import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.logic.loaders.BaseLoaderWithCache;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.formatters.FormatterWidget;
import ru.ralrovik.mlk.logic.selectors.SelectorWidget;
import ru.ralrovik.mlk.storage.data.adapters.DataWidget;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBalance;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMobilePackage;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMobilePackages;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetReminder;
import ru.ralrovik.mlk.storage.sp.adapters.SpWidget;
import ru.ralrovik.mlk.storage.sp.entities.SpEntityWidgetSettings;

public abstract class LoaderWidget<T> extends BaseLoaderWithCache<T> {

    public static  final String TAG  = "LoaderWidget";

    private final FormatterWidget formatter = new FormatterWidget();

    String balanceErrorCode;
    String balanceErrorText;
    String summaryErrorCode;
    String summaryErrorText;
    String packagesErrorCode;
    String packagesErrorText;
    boolean balanceError;
    /**
     * Null means the summary was not requested for this load, false means it is in flight, and
     * true means its response arrived; packagesLoaded uses the same three states.
     */
    Boolean summaryLoaded = null;
    boolean summaryError;
    Boolean packagesLoaded = null;
    boolean packagesError;
    boolean balanceLoaded;

    protected abstract void complete();

    public LoaderWidget() {
        super(new ProfileApiImpl());
    }

    protected double createSortKey(DataEntityMobilePackage pkg) {
        return createSortKey(
                pkg.getRemainderType(),
                pkg.isUnlim(),
                pkg.hasAvailableValue() ? pkg.getTotalValue().getValue() : null,
                pkg.hasAvailableValue() ? pkg.getTotalValue().getUnit() : null);
    }

    protected double createSortKey(DataEntityWidgetReminder pkg) {
        return createSortKey(
                pkg.getGroupId(),
                pkg.isUnlim(),
                pkg.hasAvailableValue() ? pkg.getTotalValue().getValue() : null,
                pkg.hasAvailableValue() ? pkg.getTotalValue().getUnit() : null);
    }

    /**
     * Builds a key of the form "<type key>.<unit key><value digits>". For example, type key 3,
     * unit key 2 and value 15.5 give "00000015.500", which becomes "00000015500" once separators
     * are stripped, so the key is 3.200000015500. The type key dominates, the unit key is compared
     * next, and the value breaks ties.
     */
    private double createSortKey(String type, boolean unlim, Float value, String units) {
        // primary sort by package type
        if (type == null) {
            // When no type is given, the group is derived from the units.
            type = getGroup(units);
        }
        int key1 = type != null ? SelectorWidget.getPackageTypeKey(type) : 0;

        // second sort by inet key
        int key2 = formatter.getUnitInetKey(unlim, units);
        try {
            return Double.parseDouble(String.format(Locale.getDefault(), "%d.%d%s", key1, key2,
                    String.format(Locale.getDefault(), "%012.3f", value != null ? value : 0f).replace(",", "").replace(".", "")));
        } catch (Exception ex) {
            Log.e(TAG, "Parse value error", ex);
        }

        return 0;
    }

    protected String getWidgetKey() {
        return ControllerProfile.getWidgetKey();
    }

    /**
     * True when any of the three requests ended with error code "a100".
     */
    public boolean isErrorExpired() {
        return "a100".equals(balanceErrorCode)
            || "a100".equals(packagesErrorCode)
            || "a100".equals(summaryErrorCode);
    }

    /**
     * The callback runs only for a successful result that holds a personal or a B2B balance. Any
     * other outcome sets the error fields instead. In both cases the part is marked loaded and
     * complete() is called.
     */
    protected void loadBalance(ITaskResult<DataResult<DataEntityBalance>> loaded) {
        balanceError = false;
        balanceLoaded = false;
        balanceErrorCode = null;
        DataWidget.balance(disposer, getWidgetKey(), result -> {
            if (result.isSuccess() && result.hasValue() && (result.value.hasBalance() || result.value.hasB2bBalance())) {
                loaded.result(result);
            } else {
                balanceError = true;
                balanceErrorCode = result.getErrorCode();
                balanceErrorText = result.getErrorMessage();
            }
            balanceLoaded = true;
            complete();
        });
    }

    protected void loadPackages(ITaskResult<DataResult<DataEntityWidgetInfo>> loaded) {
        packagesError = false;
        packagesLoaded = false;
        // Error state is reset before the request, so stale values from a previous load never
        // reach complete().
        packagesErrorText = null;
        packagesErrorCode = null;
        DataWidget.packages(disposer, getWidgetKey(), result -> {
            if (result.isSuccess() && result.hasValue()) {
                // A successful result with no packages is treated as empty rather than as an
                // error, so it is marked loaded without calling back.
                if (result.value.hasPackages()) {
                    loaded.result(result);
                }
            } else {
                packagesError = true;
                packagesErrorCode = result.getErrorCode();
                packagesErrorText = result.getErrorMessage();
            }
            packagesLoaded = true;
            complete();
        });
    }

    protected SpEntityWidgetSettings loadSettings(int widgetId) {
        return SpWidget.getSettings(widgetId);
    }

    protected void loadSummary(ITaskResult<DataResult<DataEntityMobilePackages>> loaded) {
        summaryError = false;
        summaryLoaded = false;
        summaryErrorText = null;
        summaryErrorCode = null;
        DataWidget.summary(disposer, getWidgetKey(), result -> {
            if (result.isSuccess() && result.hasValue()) {
                // As with packages, a successful result without remainders gives no callback and
                // no error.
                if (result.value.hasRemainders()) {
                    loaded.result(result);
                }
            } else {
                summaryError = true;
                summaryErrorCode = result.getErrorCode();
                summaryErrorText = result.getErrorMessage();
            }
            summaryLoaded = true;
            complete();
        });
    }

    private String getGroup(String units) {
        return SelectorWidget.getGroup(units, formatUnitInet(units));
    }

    protected EntityMoney formatBalance(String value) {
        return formatter.formatBalance(value);
    }

    protected String formatUnitInet(String unit){
        return formatter.formatUnitInet(unit);
    }

    protected String formatValueUnit(float value, String unit) {
        return formatter.formatValueUnit(value, unit);
    }

    protected String formatValueWithUnit(float value, String unit) {
        return formatter.formatValueWithUnit(value, unit);
    }

    protected int getIcon(String group, String unit) {
        // A given group is lowercased; otherwise the group is derived from the unit, and with
        // neither value the selector receives null.
        return SelectorWidget.getIcon(group != null ? group.toLowerCase() : unit != null ? getGroup(unit) : null);
    }
}
