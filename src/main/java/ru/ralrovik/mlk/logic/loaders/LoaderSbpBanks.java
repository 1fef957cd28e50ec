/*
 * Builds the bank entity list from the top_up_sbp_get_banks dictionary, in dictionary order. A
 * bank is kept only when it has a package name and a bank name and the PackageManager reports its
 * app installed.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.zenbeno.utils.packages.UtilPackages;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityTopupSbpBank;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopupSbpBank;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopupSbpBanks;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderSbpBanks extends BaseLoaderDataApiSingle<DataEntityTopupSbpBanks, List<EntityTopupSbpBank>> {

    private PackageManager packageManager;

    public LoaderSbpBanks(PackageManager packageManager) {
        super(new ProfileApiImpl(), new DataApiImpl());

        this.packageManager = packageManager;
    }

    @Override
    protected String dataType() {
        return "top_up_sbp_get_banks";
    }

    @Override
    protected List<EntityTopupSbpBank> prepare(DataEntityTopupSbpBanks entity) {
        // Without a dictionary the immutable Collections.emptyList() is returned, so callers get
        // an empty list rather than null and must not modify it.
        if (entity.hasDictionary()) {
            List<EntityTopupSbpBank> banks = new ArrayList<>();

            for (DataEntityTopupSbpBank bank : entity.getDictionary()) {
                if (bank.hasPackageName() && bank.hasBankName()) {
                    EntityTopupSbpBank entityTopupSbpBank = EntityTopupSbpBank.Builder.anEntityTopupSbpBank()
                            .bankName(bank.getBankName())
                            .logoUrl(bank.getLogoURL())
                            .packageName(bank.getPackage_name())
                            .build();

                    // The entity is built before the install check, which reads the package name
                    // back from it; banks whose app is not installed are dropped.
                    if (UtilPackages.appInstalled(packageManager, entityTopupSbpBank.getPackageName()))
                        banks.add(entityTopupSbpBank);
                }
            }
            return banks;
        }

        return Collections.emptyList();
    }
}
