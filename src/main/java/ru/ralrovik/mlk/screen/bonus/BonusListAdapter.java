/*
 * Adapter for the bonus list, built on HeadedListAdapter. Each row is styled by whether the
 * balance from IBalanceHolder covers the bonus price, which controls the text colors, icon and
 * card elevation. Tapping an affordable bonus opens BonusActivateFragment through the fragment
 * operator. Row views are reused, and each row caches its ViewHolder in the view tag.
 */
package ru.ralrovik.mlk.screen.bonus;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import eu.branebex.labs.android.robotools.app.IFragmentOperator;
import eu.branebex.labs.android.robotools.hardware.DeviceInfo;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.adapter.HeadedListAdapter;
import ru.ralrovik.mlk.model.bonus.IBonus;
import ru.ralrovik.mlk.utils.text.Formatter;

public class BonusListAdapter extends HeadedListAdapter {

    private final IFragmentOperator mFragmentOperator;
    private final IBalanceHolder mBalanceHolder;

    public BonusListAdapter(IFragmentOperator fragmentOperator, IBalanceHolder balanceHolder) {
        mFragmentOperator = fragmentOperator;
        mBalanceHolder = balanceHolder;
    }

    @Override
    public View getItemView(final int position, View convertView, ViewGroup parent) {
        Context ctx = parent.getContext();
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(R.layout.item_bonus, parent, false);
        }
        ViewHolder vh = ViewHolder.extract(convertView);
        IBonus item = (IBonus) getItem(position);
        // A null price is never available. With a balance of 500, a price of 300 is available and
        // a price of 600 is disabled. The balance is read again on each bind.
        boolean available = item.getPrice() != null && mBalanceHolder.getBalance() >= item.getPrice();

        // An empty or null description falls back to the accrual label.
        vh.name.setText(TextUtils.isEmpty(item.getDescription()) ? ctx.getString(R.string.accrual) : item.getDescription());
        vh.name.setTextColor(ctx.getResources().getColor(available ? R.color.textColorPrime : R.color.textColorSecondaryDisabled));
        vh.price.setTextColor(ctx.getResources().getColor(available ? R.color.text_green : R.color.textColorSecondaryDisabled));
        vh.price.setText(Formatter.toString(item.getPrice()));
        vh.icon.setImageResource(available ? R.drawable.ic_bonus : R.drawable.ic_bonus_disabled);
        // Affordable rows get an elevation of 3 passed through DeviceInfo.px2dp, and disabled rows
        // are flat.
        vh.background.setCardElevation(available ? DeviceInfo.px2dp(ctx, 3) : 0);

        return convertView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions whose item is not an IBonus are ignored. The affordability test matches
        // getItemView, so rows shown as disabled do nothing when tapped.
        IBonus bonus = getItem(position) instanceof IBonus ? (IBonus) getItem(position) : null;
        if (bonus != null && bonus.getPrice() != null && mBalanceHolder.getBalance() >= bonus.getPrice()) {
            mFragmentOperator.startFragment(BonusActivateFragment.newInstance(bonus));
        }
    }

    static class ViewHolder {

        @InjectView(R.id.name) TextView name;
        @InjectView(R.id.price) TextView price;
        @InjectView(R.id.bonus_image) ImageView icon;
        @InjectView(R.id.bonus_background) CardView background;

        /**
         * The first call on a view injects the fields and stores the holder in the tag, and later
         * calls reuse it. The tag must hold only this holder type or the cast fails.
         */
        static ViewHolder extract(View view) {
            ViewHolder vh;
            if (view.getTag() != null) {
                vh = (ViewHolder) view.getTag();
            } else {
                vh = new ViewHolder();
                ButterKnife.inject(vh, view);
                view.setTag(vh);
            }
            return vh;
        }
    }
}
