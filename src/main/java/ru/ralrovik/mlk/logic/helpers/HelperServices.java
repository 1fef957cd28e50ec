/*
 * Converts server service data into display EntityService objects and also provides group and
 * roaming helpers. When new data lacks fees or a turn-on charge, the text is taken from the
 * previously built EntityService given as oldService, so a refresh with partial data keeps the
 * earlier values. getPositionsMap indexes groups by id, and getConflicts extracts the first
 * activation conflict message.
 */
package ru.ralrovik.mlk.logic.helpers;

import android.text.TextUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.zenbeno.utils.date.UtilDate;
import ru.zenbeno.utils.format.UtilFormatDate;
import ru.zenbeno.utils.format.UtilFormatMoney;
import ru.ralrovik.mlk.logic.entities.EntityService;
import ru.ralrovik.mlk.logic.entities.EntityServiceGroup;
import ru.ralrovik.mlk.storage.common.entities.EntityDate;
import ru.ralrovik.mlk.storage.data.entities.DataEntityService;
import ru.quararo.services.storage.entities.DataEntityServiceOperationResult;

public class HelperServices {

    /**
     * Produces "<day> <year> г. в <time>" from the day text, the numeric year and the
     * human-readable time.
     */
    private static final String FORMAT_DATE_CONNECTED = "%1$s %2$d г. в %3$s";
    private static final String FORMAT_RATE = "%1$s ₽";

    /**
     * Status and activate mode count as true only when exactly "1". The turn-off charge is always
     * a formatted zero. The given date is stored without change.
     */
    public static EntityService createEntityService(DataEntityService service, EntityService oldService, Date date) {
        EntityService entityService = new EntityService();

        entityService.setServiceId(service.getServiceId());
        entityService.setServiceType(service.getOptionType());
        entityService.setOptionName(service.getServiceName());

        entityService.setShortDescription(service.getShortDescription());

        entityService.setFormattedOperDate(prepareOperDate(service));

        entityService.setFormattedTurnOnChargeRate(prepareFormattedTurnOnChargeRate(service, oldService));
        entityService.setFormattedTurnOffChargeRate(formatRate("0"));
        entityService.setFormattedRate(prepareFormattedRate(service, oldService));
        entityService.setOrder(service.getOrder());

        entityService.setActive("1".equals(service.getStatus()));
        entityService.setCanBeAdded("1".equals(service.getActivateMode()));

        entityService.setLink(service.getLink());

        entityService.setDate(date);
        return entityService;
    }

    /**
     * Parses with the pattern dd.MM.yyyy HH:mm:ss through HelperDate. If parsing yields null, an
     * empty string is returned.
     */
    private static String formatDate(String fromDate) {
        EntityDate date = HelperDate.formatDateApi(fromDate, "dd.MM.yyyy HH:mm:ss");
        String formattedDate = "";
        if (date != null) {
            String day = UtilFormatDate.getDay(date.date());
            String time = UtilFormatDate.getHumanTime(date.date());
            int year = UtilDate.getYear(date.date());
            formattedDate = String.format(FORMAT_DATE_CONNECTED, day, year, time);
        }
        return formattedDate;
    }

    /**
     * A null or empty list gives "". Otherwise the fees are joined by newlines, so ["a", "b"]
     * gives "a\nb".
     */
    public static String formatFees(List<String> fees) {
        String delimiter = "\n";
        String result = "";
        if (fees != null && !fees.isEmpty()) {
            result = TextUtils.join(delimiter, fees);
        }
        return result;
    }

    /**
     * Formats the amount through UtilFormatMoney.balanceFormat with its flag set, then appends the
     * ruble sign after a space.
     */
    public static String formatRate(String rate) {
        return String.format(FORMAT_RATE, UtilFormatMoney.balanceFormat(rate, true));
    }

    /**
     * Only the first conflict's message is returned; null when there are none.
     */
    public static String getConflicts(DataEntityServiceOperationResult result) {
        String conflicts = null;
        if (result.hasActivationConflicts()) {
            conflicts = result.getActivationConflicts().get(0).getMessage();
        }
        return conflicts;
    }

    /**
     * Maps each group id to its list index. With duplicate ids the later put wins, so the last
     * index is kept. A null list gives an empty map.
     */
    public static Map<String, Integer> getPositionsMap(List<EntityServiceGroup> groups) {
        Map<String, Integer> map = new HashMap<>();
        if (groups != null) {
            for (int i = 0; i < groups.size(); i++) {
                map.put(groups.get(i).getGroupId(), i);
            }
        }
        return map;
    }

    public static boolean isRoamingGroup(String groupId) {
        return "roaming".equals(groupId);
    }

    public static boolean showRoaming(String groupId, boolean value) {
        return isRoamingGroup(groupId) && value;
    }

    /**
     * The old rate is reused only when the new data has no fees and an old entity exists.
     * Otherwise formatFees runs and yields "" for null or empty fees.
     */
    public static String prepareFormattedRate(DataEntityService service, EntityService oldService) {
        if (!service.hasFees() && oldService != null) {
            return oldService.getFormattedRate();
        } else {
            return HelperServices.formatFees(service.getFees());
        }
    }

    /**
     * Priority order: the new turn-on charge, then the old formatted one, then a formatted "0".
     */
    public static String prepareFormattedTurnOnChargeRate(DataEntityService service, EntityService oldService) {
        if (service.hasTurnOnChargeRate()) {
            return formatRate(service.getTurnOnChargeRate());
        } else if (oldService != null) {
            return oldService.getFormattedTurnOnChargeRate();
        } else {
            return HelperServices.formatRate("0");
        }
    }

    public static String prepareOperDate(DataEntityService service) {
        return service.hasOperDate() ? HelperServices.formatDate(service.getOperDate()) : "";
    }
}
