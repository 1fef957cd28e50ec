/*
 * Turns the top_up_sbp_bank_list response into three parallel lists describing the banks whose app
 * is installed on the device. prepare walks the banks in response order. A bank is kept when it
 * has both a package name and a bank name and the PackageManager reports its package installed.
 * For each kept bank, its schema, name and logo URL go to the same index of the three lists.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.content.pm.PackageManager;

import java.util.ArrayList;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.zenbeno.utils.packages.UtilPackages;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPushSbpBanks;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopupSbpBank;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderPushSbpBanksList extends BaseLoaderDataApiSingle<DataEntityPushSbpBanks, LoaderPushSbpBanksList.Result> {

    private final PackageManager packageManager;

    public LoaderPushSbpBanksList(PackageManager packageManager) {
        super(new ProfileApiImpl(), new DataApiImpl());

        this.packageManager = packageManager;
    }

    @Override
    protected String dataType() {
        return "top_up_sbp_bank_list";
    }

    @Override
    protected Result prepare(DataEntityPushSbpBanks entity) {

        // Returns null when the response has no banks. A Result with empty lists instead means
        // banks were listed but none qualified.
        if (entity.hasBanks()) {
            Result res = new LoaderPushSbpBanksList.Result();

            ArrayList<String> schemaNames = new ArrayList<>();
            ArrayList<String> bankNames = new ArrayList<>();
            ArrayList<String> logoURLs = new ArrayList<>();

            for (DataEntityTopupSbpBank bank : entity.getBanksList()) {
                if (bank.hasPackageName() && bank.hasBankName() && UtilPackages.appInstalled(packageManager, bank.getPackage_name())) {
                    schemaNames.add(bank.getSchema());
                    bankNames.add(bank.getBankName());
                    logoURLs.add(bank.getLogoURL());
                }
            }

            res.bankNames = bankNames;
            res.logoUrls = logoURLs;
            res.schemaNames = schemaNames;
            return res;
        }
        return null;
    }

    /**
     * Index i of all three lists describes the same bank, so the lists always have equal length.
     */
    public static class Result {
        public ArrayList<String> schemaNames;
        public ArrayList<String> bankNames;
        public ArrayList<String> logoUrls;
    }

}
