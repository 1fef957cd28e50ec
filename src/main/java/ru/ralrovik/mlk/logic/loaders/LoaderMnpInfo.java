/*
 * Fetches MNP info for one phone number through DataMnp and returns it in a Result. load calls the
 * data adapter with the phone's cleaned base form and passes the raw result and the Result to
 * handleResponse from LoaderSimMnp. When a value came back, load wraps and formats it as an
 * EntityMnpInfo before publishing.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityMnpInfo;
import ru.ralrovik.mlk.logic.formatters.FormatterMnp;
import ru.ralrovik.mlk.storage.data.adapters.DataMnp;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMnpInfo;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderMnpInfo extends LoaderSimMnp<LoaderMnpInfo.Result> {

    /**
     * Must be set through setPhone before load runs, because load dereferences it without a null
     * check.
     */
    private EntityMsisdn phone;

    private FormatterMnp formatterMnp = new FormatterMnp();

    @Override
    protected String dataType() {
        return "mnp_info_get";
    }

    @Override
    protected void load() {

        DataResult<DataEntityMnpInfo> result = DataMnp.getMnpPhoneInfo(phone.cleanBase());

        LoaderMnpInfo.Result data = new LoaderMnpInfo.Result();

        handleResponse(result, data);
        if (result.hasValue()) {
            EntityMnpInfo mnpInfo = new EntityMnpInfo(result.value);
            formatterMnp.format(mnpInfo);
            data.info = mnpInfo;
        }

        // The Result is published even when no value came back, in which case info stays null.
        result(data);
    }

    public LoaderMnpInfo setPhone(EntityMsisdn phone) {
        this.phone = phone;
        return this;
    }

    public LoaderMnpInfo() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    public static final class Result extends LoaderSimMnp.Result {

        public EntityMnpInfo info;

    }
}
