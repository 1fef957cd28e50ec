/*
 * Lists options, filling each row with the option's name, short description, a green enabled
 * status, its turn-on price, one line per monthly fee and an optional link that opens with
 * ACTION_VIEW. Data comes in through the constructor or set(), wrapped read-only. The holder's
 * set() rebuilds each row on every bind, so a reused row keeps none of the previous option's fee
 * lines or status text.
 */
package ru.ralrovik.mlk.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;
import eu.branebex.labs.android.robotools.widget.ListHolder;

import java.util.Collections;
import java.util.List;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.model.option.Option;
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.utils.Affiliate;
import ru.ralrovik.mlk.utils.ViewUtils;
import ru.ralrovik.mlk.utils.app.AppUtils;

public class CollisionsAdapter extends BaseAdapter {

    protected Context context;
    protected List<Option> collisions;


    /**
     * Leaves the list null, so getCount reports zero and getItem returns null; the context also
     * stays null.
     */
    public CollisionsAdapter() {

    }

    public CollisionsAdapter(List<Option> list, Context context) {
        // The list must not be null, since Collections.unmodifiableList throws on null; the
        // wrapper is a read-only view, so later changes to the caller's list still show through.
        collisions = Collections.unmodifiableList(list);
        this.context = context;
    }

    /**
     * Replaces the list the same way the constructor does, with the same rule against null.
     */
    public void set(List<Option> list) {
        collisions = Collections.unmodifiableList(list);
    }

    @Override
    public int getCount() {
        return collisions != null ? collisions.size() : 0;
    }

    @Override
    public Option getItem(int position) {
        return collisions != null ? collisions.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = (convertView == null) ? new ViewHolder().inflate(parent) : (ViewHolder) convertView.getTag();
        return holder.set(getItem(position));
    }

    @Inject(R.layout.item_collisions_option)
    private class ViewHolder extends ListHolder<Option> {

        private final boolean isAffiliated = Affiliate.includes(new Affiliate[]{Affiliate.VOLGA}, MLKSettings.getAffiliate());

        @Widget(R.id.title)
        private TextView mTitle;
        @Widget(R.id.link)
        private TextView mLink;
        @Widget(R.id.subtitle)
        private TextView mSubtitle;
        @Widget(R.id.option_status)
        private TextView mStatus;
        @Widget(R.id.enable)
        private TextView mEnable;
        @Widget(R.id.disable)
        private TextView mDisable;
        /**
         * контейнер для Charge-TextViews
         */
        @Widget(R.id.monthly_charge_container)
        private LinearLayout mMonthlyChargeContainer;


        @Override
        public View set(Option data) {
            mTitle.setText(data.optionName);
            mSubtitle.setText(data.shortDescription);

            // Only the exact type "service" gets the service wording; any other type, including
            // null, gets the option wording.
            if ("service".equals(data.optionType)) {
                mStatus.setText(R.string.option_service_enabled);
            } else {
                mStatus.setText(R.string.option_option_enabled);
            }
            mStatus.setTextColor(context.getResources().getColor(R.color.text_green));
            mStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mark, 0, 0, 0);

            ViewUtils.setTextOrHide(mSubtitle, data.shortDescription);


            // A null, zero or negative turn-on rate shows as free; for example, a rate of 50 is
            // passed as the string "50" into the rouble label.
            if (data.turnOnchargeRate != null && data.turnOnchargeRate.signum() > 0) {
                CharSequence text = context.getString(R.string.main_label_rub, data.turnOnchargeRate.toString());
                mEnable.setText(text);
            } else {
                mEnable.setText(R.string.option_free);
            }

            // Clearing first stops a recycled row from piling up fee lines left over from earlier
            // options.
            mMonthlyChargeContainer.removeAllViews();

            // Each non-empty fee string gets its own line and empty ones are skipped; when there
            // is no fees array, or it is empty, a single line from getPaidRate is shown instead.
            if (data.fees != null && data.fees.length > 0) {
                for (int i = 0; i < data.fees.length; i++) {
                    if (!TextUtils.isEmpty(data.fees[i])) {
                        mMonthlyChargeContainer.addView(createChargeItemView(data.fees[i], mMonthlyChargeContainer.getContext()));
                    }
                }
            } else {
                mMonthlyChargeContainer.addView(createChargeItemView(data.getPaidRate(mMonthlyChargeContainer.getContext()), mMonthlyChargeContainer.getContext()));
            }


            mLink.setVisibility(TextUtils.isEmpty(data.link) ? View.GONE : View.VISIBLE);
            // The URL is stored in the view's tag and read back on click, so the listener opens
            // the link of whichever option is currently bound to this reused row.
            if (!TextUtils.isEmpty(data.link)) {
                mLink.setTag(data.link);
                mLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final String link = (String) v.getTag();
                        AppUtils.startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                    }
                });
            }

            return getContentView();
        }


        /**
         * Builds one green fee line from its own layout; the context argument only supplies the
         * color.
         */
        private View createChargeItemView(String fee, Context context) {

            final TextView mTextChargeItemView = (TextView) LayoutInflater.from(mMonthlyChargeContainer.getContext()).inflate(R.layout.item_charge_text_view, null);
            mTextChargeItemView.setTextColor(ContextCompat.getColor(context, R.color.text_green));

            mTextChargeItemView.setText(fee);

            return mTextChargeItemView;

        }

    }
}
