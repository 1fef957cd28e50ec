/*
 * Persists which onboarding steps are completed, as flags read and written through the shared Sp
 * gateway. Most steps are single booleans in the common section. Push onboarding instead keeps a
 * list of Long phone numbers, restored with a type from UtilJson.getListType, so each number is
 * tracked separately. The improvements flag lives in the profile section. Each getter shares its
 * key with a setter, so both must change together.
 */
package ru.ralrovik.mlk.storage.sp.adapters;

import static ru.ralrovik.mlk.storage.sp.config.SpFields.IMPROVEMENTS_ONBOARDING;
import static ru.ralrovik.mlk.storage.sp.config.SpFields.ONBOARDING_DONE_AUTOPAYMENTS;
import static ru.ralrovik.mlk.storage.sp.config.SpFields.ONBOARDING_DONE_OFFER_EMAIL_POPUP;
import static ru.ralrovik.mlk.storage.sp.config.SpFields.ONBOARDING_DONE_PUSH;
import static ru.ralrovik.mlk.storage.sp.config.SpFields.ONBOARDING_LOYALTY_STORY;
import static ru.ralrovik.mlk.storage.sp.config.SpFields.ONBOARDING_TELEPORT_INSTRUCTION;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.utils.json.UtilJson;
import ru.ralrovik.mlk.storage.sp.gateways.Sp;

public class SpOnboardings {

    /**
     * Reads the whole stored list and checks membership; a null result counts as not done. The
     * long is boxed to Long for contains, matching the element type requested from getObject.
     */
    public static boolean doneOnboardingPush(long phone) {
        List<Long> list = Sp.common().getObject(ONBOARDING_DONE_PUSH, UtilJson.getListType(Long.class));
        return list != null && list.contains(phone);
    }

    public static void setOnboardingPushDone(long phone) {
        List<Long> list = Sp.common().getObject(ONBOARDING_DONE_PUSH, UtilJson.getListType(Long.class));
        if (list == null) {
            list = new ArrayList<>();
        }
        // Appends without checking for an existing entry, so calling twice for phone 5 stores [5,
        // 5]; doneOnboardingPush still returns true. The whole list is then written back under the
        // same key.
        list.add(phone);
        Sp.common().setObject(ONBOARDING_DONE_PUSH, list);
    }

    public static boolean doneOnboardingOfferEmailPopup() {
        return Sp.common().getBool(ONBOARDING_DONE_OFFER_EMAIL_POPUP);
    }

    public static void setOnboardingOfferEmailPopupDone(boolean done) {
        Sp.common().setBool(ONBOARDING_DONE_OFFER_EMAIL_POPUP, done);
    }

    public static boolean doneOnboardingLoyaltyStory() {
        return Sp.common().getBool(ONBOARDING_LOYALTY_STORY);
    }

    public static void setOnboardingLoyaltyStoryDone(boolean done) {
        Sp.common().setBool(ONBOARDING_LOYALTY_STORY, done);
    }

    public static boolean doneOnboardingTeleportInstruction() {
        return Sp.common().getBool(ONBOARDING_TELEPORT_INSTRUCTION);
    }

    public static void setOnboardingTeleportInstructionDone(boolean done) {
        Sp.common().setBool(ONBOARDING_TELEPORT_INSTRUCTION, done);
    }

    public static boolean doneOnboardingAutopayments() {
        return Sp.common().getBool(ONBOARDING_DONE_AUTOPAYMENTS);
    }

    public static void setOnboardingAutopaymentsDone(boolean done) {
        Sp.common().setBool(ONBOARDING_DONE_AUTOPAYMENTS, done);
    }

    /**
     * Uses a literal key rather than an SpFields constant, and this class has no reader for it.
     */
    public static void setOnboardingWelcomeDone(boolean done) {
        Sp.common().setBool("onboarding_done_welcome", done);
    }

    /**
     * Always writes true, and into Sp.profile() rather than Sp.common(), so wasImprovements reads
     * the same profile section.
     */
    public static void setImprovements() {
        Sp.profile().setBool(IMPROVEMENTS_ONBOARDING, true);
    }

    public static boolean wasImprovements() {
        return Sp.profile().getBool(IMPROVEMENTS_ONBOARDING);
    }

    public static boolean hasBralatro() {
        return Sp.common().getBool("onboarding_bralatro");
    }

    public static void setBralatro(boolean approved) {
        Sp.common().setBool("onboarding_bralatro", approved);
    }
}
