/*
 * Assembles an EntityWidgetSettings for one widget id from the asynchronous loads inherited from
 * LoaderWidget: balance, packages and, outside legacy profiles, summary. load() creates a fresh
 * result and reads the stored per-widget settings. Each load callback then adds items to the
 * shared result field, marking them enabled according to those settings. complete() does nothing
 * until every requested load reports loaded; it then either reports an error text or sorts both
 * lists by descending sort key and delivers the result. setWidgetId must be called before load so
 * that the right stored settings are read.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.Collections;
import java.util.Comparator;

import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityWidgetSettings;
import ru.ralrovik.mlk.logic.selectors.SelectorWidget;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMobilePackage;
import ru.ralrovik.mlk.storage.data.entities.DataEntityRemaindersValue;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetPackage;
import ru.ralrovik.mlk.storage.data.entities.DataEntityWidgetReminder;
import ru.ralrovik.mlk.storage.sp.entities.SpEntityWidgetSettings;

public class LoaderWidgetSettings extends LoaderWidget<EntityWidgetSettings> {

    protected int widgetId;

    private EntityWidgetSettings result;

    private void loadBalance(SpEntityWidgetSettings settings) {
        // The lambda parameter result shadows the field, so the model is reached as this.result.
        // The corporate-balance flag is set only when the response has both personal and corporate
        // accounts. With no stored settings it defaults to true, otherwise it copies the stored
        // choice, and it is left untouched if the stored settings hold no such choice.
        loadBalance(result -> {
            if (result.value.hasB2bBalance()
                    && result.value.getB2bBalance().hasBalancePersAcc()
                    && result.value.getB2bBalance().hasBalanceCorpAcc()
                    && (settings == null || settings.hasBalanceCorp())) {

                this.result.setBalanceCorp(settings == null || settings.isBalanceCorp());
            }
        });
    }

    private void loadPackages(SpEntityWidgetSettings settings) {
        loadPackages(result -> {
            // Each reminder that has an id, inside each package, becomes one entry; packages
            // without remainders and reminders without an id add nothing.
            for (DataEntityWidgetPackage dewp : result.value.getPackages()) {
                if (dewp.hasRemainders()) {
                    for (DataEntityWidgetReminder reminder : dewp.getRemainders()) {
                        if (reminder.hasId()) {
                            EntityWidgetSettings.Package p = new EntityWidgetSettings.Package();
                            p.setId(reminder.getId());
                            p.setType(reminder.getGroupId());

                            if (settings != null) {
                                // With no stored settings the enabled flag keeps the Package
                                // default.
                                p.setEnabled(settings.hasPackage(p.getId()));
                            }

                            p.setName(KitUtilText.notEmpty(reminder.getName(), dewp.getName()));
                            // The icon uses the unit of the available value when one is present,
                            // otherwise the reminder's own unit.
                            p.setIcon(getIcon(reminder.getGroupId(), reminder.hasAvailableValue() ? reminder.getAvailableValue().getUnit() : reminder.getUnit()));
                            // Short-circuit order matters: an unlimited reminder never reaches
                            // setValue, and a limited one is kept only if setValue finds both rest
                            // and total values; anything else is dropped.
                            if (setUnlim(p, reminder.isUnlim()) || setValue(p, reminder.getAvailableValue(), reminder.getTotalValue(), reminder.getInterestValue())) {
                                p.setSortKey(createSortKey(reminder));
                                this.result.addPackage(p);
                            }
                        }
                    }
                }
            }
        });
    }

    private void loadSummary(SpEntityWidgetSettings settings) {
        loadSummary(result -> {
            for (DataEntityMobilePackage demp : result.value.getRemainders()) {
                // Only remainders with the sum flag appear in the summary, and the remainder type
                // serves as both id and type.
                if (demp.isSumEnabled()) {
                    EntityWidgetSettings.Package p = new EntityWidgetSettings.Package();
                    p.setId(demp.getRemainderType());
                    p.setType(demp.getRemainderType());

                    if (settings != null) {
                        p.setEnabled(settings.hasSummary(p.getId()));
                    }

                    p.setIcon(SelectorWidget.getIconSummary(demp.getRemainderType()));
                    p.setName(demp.getName());

                    if (setUnlim(p, demp.isUnlim()) || setValue(p, demp.getAvailableValue(), demp.getTotalValue(), demp.getInterestValue())) {
                        p.setSortKey(createSortKey(demp));
                        this.result.addSummary(p);
                    }
                }
            }
        });
    }

    /**
     * Marks the package unlimited with a full 100 percent bar and returns the flag, so callers try
     * setValue only for limited items.
     */
    private boolean setUnlim(EntityWidgetSettings.Package pkg, boolean unlim) {
        if (unlim) {
            pkg.setUnlim();
            pkg.setRestPercent(100);
        }
        return unlim;
    }

    /**
     * Fills the rest and total text only when both values are present, and returns false otherwise
     * so the caller drops the item. The percent comes from interest via intValue and stays unset
     * when interest is missing.
     */
    private boolean setValue(EntityWidgetSettings.Package pkg, DataEntityRemaindersValue rest, DataEntityRemaindersValue total, DataEntityRemaindersValue interest) {
        if (rest != null && rest.hasValue() && total != null && total.hasValue()) {
            pkg.setRest(formatValueWithUnit(rest.getValue(), rest.getUnit()));
            pkg.setTotal(formatValueWithUnit(total.getValue(), total.getUnit()));

            if (interest != null && interest.hasValue()) {
                pkg.setRestPercent(interest.getValue().intValue());
            }

            return true;
        }

        return false;
    }

    @Override
    synchronized protected void complete() {
        // A cancelled loader delivers nothing; a null summaryLoaded counts as nothing to wait for.
        if (!cancelled()) {
            if (balanceLoaded && packagesLoaded && (summaryLoaded == null || summaryLoaded)) {
                if (balanceError || packagesError || summaryError) {
                    // The inner call receives the summary text before the packages text, and the
                    // outer call adds the balance text last, so the summary message is offered
                    // first.
                    error(KitUtilText.notEmpty(KitUtilText.notEmpty(summaryErrorText, packagesErrorText), balanceErrorText));
                } else {
                    // The arguments are swapped so larger sort keys come first: keys 2.0 and 5.0
                    // end up ordered 5.0, 2.0.
                    Comparator comparator = (Comparator<EntityWidgetSettings.Package>) (p, p1) -> Double.compare(p1.getSortKey(), p.getSortKey());
                    Collections.sort(result.getSummary(), comparator);
                    Collections.sort(result.getPackages(), comparator);

                    data(result);
                }
            }
        }
    }

    @Override
    protected void load() {
        // A new result for each load stops items from an earlier load from piling up.
        result = new EntityWidgetSettings();
        SpEntityWidgetSettings settings = loadSettings(widgetId);

        loadBalance(settings);
        // Legacy profiles never request the summary.
        if (!ControllerProfile.isLegacy()) {
            loadSummary(settings);
        }
        loadPackages(settings);
    }

    public LoaderWidgetSettings setWidgetId(int widgetId) {
        this.widgetId = widgetId;
        return this;
    }
}
