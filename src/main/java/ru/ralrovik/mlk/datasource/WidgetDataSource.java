/*
 * Caches widget info, its reminders and per-account reminder settings in local storage, and
 * fetches fresh widget info from the server. saveWidgetInfo replaces the cached info and
 * reminders; updateRemaindersSettings then reconciles the settings table against that info. Both
 * run inside a transaction that is committed in a finally block, so whatever was written before an
 * early return or an exception is still committed. Whether the cache still matches the logged-in
 * user is checked by comparing stored accounts with the current login, ignoring case.
 */
package ru.ralrovik.mlk.datasource;

import android.content.Context;
import android.text.TextUtils;

import eu.branebex.labs.android.sorm.EntityManager;
import eu.branebex.labs.android.sorm.EntityManagerFactory;
import eu.branebex.labs.android.sorm.core.query.Query;

import java.util.List;

import ru.ralrovik.mlk.model.megawidget.RemainderSettings;
import ru.ralrovik.mlk.model.megawidget.WidgetInfo;
import ru.ralrovik.mlk.model.reminders.Remainder;
import ru.ralrovik.mlk.requests.megawidget.WidgetInfoRequest;
import ru.ralrovik.mlk.settings.MLKSettings;

public class WidgetDataSource {
    private EntityManager entityManager;

    public WidgetDataSource(Context context) {
        initEntityManager(context);
    }

    private synchronized EntityManager em() {
        return entityManager;
    }

    private void initEntityManager(Context context) {
        if (entityManager == null) {
            entityManager = EntityManagerFactory.getEntityManager(context);
        }
    }

    public WidgetInfo getWidgetInfo() {
        // Reminders are stored separately and attached on load; null means nothing is cached.
        WidgetInfo info = em().createQuery(WidgetInfo.class).loadSingle();
        if (info != null) {
            info.setRemaindersList(getRemainders());
        }
        return info;
    }

    public WidgetInfo getWidgetInfoFromServer() throws Exception {
        return new WidgetInfoRequest().execute();
    }

    public void saveWidgetInfo(final WidgetInfo info) throws InterruptedException {
        try {
            em().beginTransaction();
            // Old info and reminders are removed before the login check, so with an empty login
            // the cache ends up empty rather than keeping stale data.
            if (hasWidgetInfo()) {
                clearWidgetInfo();
                clearRemainders();
            }
            if (TextUtils.isEmpty(MLKSettings.getUser().getLogin())) {
                return;
            }
            info.setAccount(MLKSettings.getUser().getLogin());
            em().create(info);
            saveRemaindersList(info.getRemaindersList());
        } finally {
            em().commit();
        }
    }

    private boolean hasWidgetInfo() {
        return em().createQuery(WidgetInfo.class).loadCount() > 0L;
    }

    private void clearWidgetInfo() {
        em().deleteAll(WidgetInfo.class);
    }



    /**
     * False when nothing is cached or the cached info has no account.
     */
    private boolean isWidgetInfoActual() {
        if (hasWidgetInfo()) {
            WidgetInfo woInfo = getWidgetInfo();
            if (!TextUtils.isEmpty(woInfo.getAccount())) {
                return woInfo.getAccount().equalsIgnoreCase(MLKSettings.getUser().getLogin());
            }
        }
        return false;
    }

    private void saveRemaindersList(List<Remainder> reminderList) {
        for (Remainder re : reminderList) {
            // Invalid reminders are skipped, so the stored list may be shorter than the given one.
            if (!re.isValid()) {
                continue;
            }
            em().create(re);
        }
    }

    private void clearRemainders() {
        em().deleteAll(Remainder.class);
    }

    private List<Remainder> getRemainders() {
        return em().findAll(Remainder.class);
    }

    public void updateRemaindersSettings(WidgetInfo info) {
        try {
            em().beginTransaction();
            // If any stored setting belongs to another account, all settings are dropped and then
            // re-seeded from info.
            if (!isRemaindersSettingsActual()) {
                clearRemaindersSettings();
            }
            if (!hasRemaindersSettings()) {
                saveRemaindersSettings(info);
            } else {
                checkCurrentRemaindersSettings(info);
            }
        } finally {
            em().commit();
        }
    }

    private void saveRemaindersSettings(WidgetInfo info) {
        // The first three reminders in list order are enabled: with five, items 0 to 2 are on and
        // 3 and 4 are off. indexOf returns the first equal element, so equal reminders share the
        // position of the first one.
        for (Remainder r : info.getRemaindersList()) {
            em().create(RemainderSettings.create(info.getAccount(), r, info.getRemaindersList().indexOf(r) < 3));
        }
    }

    private void checkCurrentRemaindersSettings(WidgetInfo info) {
        List<RemainderSettings> rList = getRemaindersSettings();
        // Settings whose option id and name pair no longer appear in info are deleted first, so
        // they stop counting toward the enabled limit.
        for (RemainderSettings rs : rList) {
            boolean hasSettingsRemainder = info.hasReminder(rs.getOptionId(), rs.getName());
            if (!hasSettingsRemainder) {
                em().delete(rs);
            }
        }
        for (Remainder remainder : info.getRemaindersList()) {
            if (!hasSettingForRemainder(remainder) && remainder.isValid()) {
                // The enabled count is queried again for each new reminder. With two enabled, two
                // new reminders give one enabled (2 < 3) and one disabled (3 is not below 3).
                em().create(RemainderSettings.create(info.getAccount(), remainder, getEnabledReminderSettingsCount() < 3));
            }
        }
    }

    /**
     * Matches on name, and also on option id only when the reminder has one; invalid reminders
     * never match.
     */
    private boolean hasSettingForRemainder(final Remainder reminder) {
        if (reminder.isValid()) {
            Query query = em().createQuery(RemainderSettings.class).where("COLUMN_SETTINGS_NAME").isEqualTo(reminder.getName());
            if (!TextUtils.isEmpty(reminder.getOptionId())) {
                query = query.and("COLUMN_SETTINGS_OPTION_ID").isEqualTo(reminder.getOptionId());
            }
            return query.loadCount() > 0L;
        }
        return false;
    }


    private void clearRemaindersSettings() {
        em().deleteAll(RemainderSettings.class);
    }

    private boolean hasRemaindersSettings() {
        return em().createQuery(RemainderSettings.class).loadCount() > 0L;
    }

    public List<RemainderSettings> getRemaindersSettings() {
        return em().findAll(RemainderSettings.class);
    }

    public long getEnabledReminderSettingsCount() {
        return em().createQuery(RemainderSettings.class).where("COLUMN_ENABLED").isEqualTo(true).loadCount();
    }

    /**
     * True when no settings exist. A stored account differing from the login in anything but case
     * makes this false.
     */
    private boolean isRemaindersSettingsActual() {
        String account = MLKSettings.getUser().getLogin();

        for (RemainderSettings rs : getRemaindersSettings()) {
            if (!rs.getAccount().equalsIgnoreCase(account)) return false;
        }
        return true;
    }

    /**
     * Runs outside a transaction and requires cached widget info, since getWidgetInfo returns null
     * when there is none.
     */
    public void setRemaindersSettingsByDefault() {
        clearRemaindersSettings();
        saveRemaindersSettings(getWidgetInfo());
    }

    public void switchRemaindersSetting(RemainderSettings reminderSettings) {
        // Flips the enabled flag and persists it at once; the enabled limit of three is not
        // checked here.
        reminderSettings.setEnabled(!reminderSettings.isEnabled());
        em().save(reminderSettings);
    }

    public boolean isEmpty() {
        // Cached reminders are not checked: only info and settings count.
        return !hasWidgetInfo() && !hasRemaindersSettings();
    }

    public boolean isActual() {
        return isWidgetInfoActual() && isRemaindersSettingsActual();
    }

    /**
     * Deletes all three tables outside a transaction.
     */
    public void clear() {
        clearWidgetInfo();
        clearRemainders();
        clearRemaindersSettings();
    }

}
