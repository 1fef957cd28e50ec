/*
 * Turns a short text key into a new instance of the matching screen fragment, or null when no case
 * assigns one. Each call creates a fresh fragment, so callers own it and must handle the null
 * result before showing it.
 */
package ru.ralrovik.mlk.screen.support.helpers;

import android.support.v4.app.Fragment;

import ru.ralrovik.mlk.screen.BaseFragment;
import ru.ralrovik.mlk.screen.bonus.MainBonusFragment;
import ru.ralrovik.mlk.screen.finance.DetalizationLightFragment;
import ru.ralrovik.mlk.screen.finance.PaymentFragment;
import ru.ralrovik.mlk.screen.finance.detalization.DetalizationFragment;
import ru.ralrovik.mlk.screen.forwarding.ForwardingFragment;
import ru.ralrovik.mlk.screen.main.AppsFragment;
import ru.ralrovik.mlk.screen.services.RemindersFragment;
import ru.ralrovik.mlk.screen.services.RoamingFragment;
import ru.ralrovik.mlk.screen.services.option.MainOptionsFragment;
import ru.ralrovik.mlk.screen.settings.AccountInfoFragment;
import ru.ralrovik.mlk.screen.settings.LockNumberFragment;
import ru.ralrovik.mlk.screen.settings.OperationsJournalFragment;
import ru.ralrovik.mlk.screen.settings.SettingsFragment;
import ru.ralrovik.mlk.screen.shops.MainShopsFragment;
import ru.ralrovik.mlk.screen.support.FAQFragment;
import ru.ralrovik.mlk.screen.support.InquiresFragment;

public class InAppScreenMapper {

    /**
     * Matching is exact and case-sensitive, and a null key throws NullPointerException from the
     * String switch. A key such as "Refill" falls through every case and yields null, and so does
     * "tarif", whose case leaves the variable unset.
     */
    public static Fragment parse(String authority) {
        // Typed as BaseFragment, so every case must produce a BaseFragment subclass even though
        // the method returns the wider support Fragment type.
        BaseFragment fragment = null;

        switch (authority) {
            case "refill":
                fragment = new PaymentFragment();
                break;
            case "expences":
                fragment = new DetalizationLightFragment();
                break;
            case "leftovers":
                fragment = new RemindersFragment();
                break;
            case "myservices":
                // myservices and services open the same options screen, differing only in the
                // first newInstance argument, true versus false.
                fragment = MainOptionsFragment.newInstance(true, 0);
                break;
            case "services":
                fragment = MainOptionsFragment.newInstance(false, 0);
                break;
            case "roaming":
                fragment = new RoamingFragment();
                break;
            // Two keys share one target: both settings and pin open SettingsFragment.
            case "settings":
            case "pin":
                fragment = new SettingsFragment();
                break;
            case "megafonapps":
                fragment = new AppsFragment();
                break;
            case "detalization":
                fragment = new DetalizationFragment();
                break;
            case "tarif":
                // TODO: Не реализовано
                break;
            case "personal":
                fragment = new AccountInfoFragment();
                break;
            case "block":
                fragment = new LockNumberFragment();
                break;
            case "salons":
                fragment = new MainShopsFragment();
                break;
            case "bonus":
                fragment = new MainBonusFragment();
                break;
            case "history":
                fragment = new OperationsJournalFragment();
                break;
            case "messages":
                fragment = new InquiresFragment();
                break;
            case "forwarding":
                fragment = new ForwardingFragment();
                break;
            // faq is one of three cases built through a newInstance factory instead of a
            // constructor.
            case "faq":
                fragment = FAQFragment.newInstance();
                break;
        }

        return fragment;
    }
}
