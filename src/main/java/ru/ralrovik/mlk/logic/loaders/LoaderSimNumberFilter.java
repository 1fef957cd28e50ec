/*
 * Loads one page of SIM numbers that match a filter and formats each number's price and phone.
 * Callers set the filter and page with the chained setters before loading. load() requests that
 * page with a fixed size of 100 through DataSim.numberFilter. Its callback either builds the
 * formatted list or records the timeout flag and error, then publishes the Result with result().
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.components.logic.entities.EntityStringPlurals;
import ru.quararo.components.logic.formatters.FormatterMoney;
import ru.quararo.components.logic.formatters.FormatterPhone;
import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntitySimNumber;
import ru.ralrovik.mlk.storage.data.adapters.DataSim;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimNumber;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimNumberFilter;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderSimNumberFilter extends BaseLoaderData<LoaderSimNumberFilter.Result> {

    /**
     * Every request asks for exactly this many numbers per page.
     */
    public static final int PAGE_SIZE = 100;

    private final FormatterMoney formatterMoney = new FormatterMoney();
    private final FormatterPhone formatterPhone = new FormatterPhone();

    /**
     * Defaults to 0 until setPage() is called; the value is passed to the request unchanged.
     */
    private int page;
    /**
     * Null until setFilter() is called and passed to the request as is.
     */
    private DataEntitySimNumberFilter filter;

    public LoaderSimNumberFilter() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    @Override
    protected String dataType() {
        return "sim_number_filter";
    }

    /**
     * The type text is built from the fully formatted phone string, not from the number's type
     * field.
     */
    public EntitySimNumber format(DataEntitySimNumber sourceData) {
        EntitySimNumber data = new EntitySimNumber(sourceData);
        data.setPriceMoney(formatterMoney.format(sourceData.getPrice()));
        EntityMsisdn phone = formatterPhone.format(sourceData.getMsisdn());
        data.setPhone(phone);
        data.setTypeEntity(new EntityStringPlurals(phone.formattedFull()));

        return data;
    }

    @Override
    protected void load() {
        DataSim.numberFilter(filter, page, PAGE_SIZE, disposer, result -> {
            Result response = new Result();

            if (result.hasValue()) {
                List<EntitySimNumber> numbers = new ArrayList<>();
                // A successful answer without numbers still yields an empty list rather than null.
                if (result.value.hasNumbers()) {
                    for (DataEntitySimNumber sourceItem : result.value.getNumbers()) {
                        EntitySimNumber numberItem = format(sourceItem);
                        numbers.add(numberItem);
                    }
                }

                // Result has no success flag, so a non-null numbers list is what marks a
                // successful answer.
                response.numbers = numbers;
            } else {
                // On failure numbers stays null, and only the timeout flag and message are set.
                response.isTimeExpired = result.isErrorCode("sim.order.timeExpired");
                response.error = result.getErrorMessage();
            }

            result(response);
        });
    }

    /**
     * Chained setter; the filter is read only when load() runs.
     */
    public LoaderSimNumberFilter setFilter(DataEntitySimNumberFilter filter) {
        this.filter = filter;
        return this;
    }

    /**
     * Chained setter; the page number is read only when load() runs.
     */
    public LoaderSimNumberFilter setPage(int page) {
        this.page = page;
        return this;
    }

    public static final class Result {
        public boolean isTimeExpired;
        public String error;

        public List<EntitySimNumber> numbers;
    }
}
