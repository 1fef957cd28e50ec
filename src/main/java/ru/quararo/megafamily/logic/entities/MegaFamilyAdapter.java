/*
 * Converts stored family data into the domain entity and works out how much of an invitation
 * remains. adapt runs the general and groups-info persistence entities through their own adapters
 * and joins the results with EntityMegaFamily's Builder; getInviteTimeRemaining is a static helper
 * that turns an expiry timestamp into hours and minutes.
 */
package ru.quararo.megafamily.logic.entities;

import android.util.Pair;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import ru.quararo.megafamily.logic.entities.general.EntityMegaFamilyGeneral;
import ru.quararo.megafamily.logic.entities.general.MegaFamilyGeneralAdapter;
import ru.quararo.megafamily.logic.entities.groupsinfo.EntityMegaFamilyGroupsInfo;
import ru.quararo.megafamily.logic.entities.groupsinfo.MegaFamilyGroupsInfoAdapter;
import ru.quararo.megafamily.storage.repository.db.entities.general.IMegaFamilyGeneralPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.groupsinfo.IMegaFamilyGroupsInfoPersistenceEntity;

public class MegaFamilyAdapter {

    /**
     * Returns null only for a null input; an unparsable string or an expiry at or before now
     * yields (0, 0). Example: 9,000,000 ms left gives 2 hours and 150 total minutes, minus 120, so
     * (2, 30).
     */
    public static Pair<Integer, Integer> getInviteTimeRemaining(String invitationExpirationDate) {
        if (invitationExpirationDate == null) return null;
        long difference = 0;
        int hours = 0;
        int minutes = 0;
        String dataPattern = "yyyy-MM-dd'T'HH:mm";
        // No zone is set on the format, so the string is read in the device's default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat(dataPattern, Locale.getDefault());
        try {
            Date date = dateFormat.parse(invitationExpirationDate);
            if (date != null)
                difference = date.getTime() - new Date().getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (difference > INVINTATION_TIME_OUT) {
            hours = (int) TimeUnit.MILLISECONDS.toHours(difference);
            minutes = (int) TimeUnit.MILLISECONDS.toMinutes(difference);
            // toMinutes counts the whole span, so the minutes already covered by whole hours are
            // taken off, keeping the result in 0..59.
            minutes -= hours * 60;
            return new Pair<>(hours, minutes);
        } else {
            return new Pair<>(hours, minutes);
        }
    }

    private static final int INVINTATION_TIME_OUT = 0;

    public EntityMegaFamily adapt(IMegaFamilyGeneralPersistenceEntity ipeMFGeneral,
                                  IMegaFamilyGroupsInfoPersistenceEntity ipeMFGroupsInfo) {
        EntityMegaFamily entityMegaFamily;
        EntityMegaFamilyGeneral entityMegaFamilyGeneral = new MegaFamilyGeneralAdapter().adapt(ipeMFGeneral);
        EntityMegaFamilyGroupsInfo entityMegaFamilyGroupsInfo = new MegaFamilyGroupsInfoAdapter().adapt(ipeMFGroupsInfo);
        entityMegaFamily = EntityMegaFamily.Builder.anEntityMegaFamily()
                .general(entityMegaFamilyGeneral)
                .groupsInfo(entityMegaFamilyGroupsInfo)
                .build();
        return entityMegaFamily;
    }
}
