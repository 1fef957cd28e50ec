/*
 * Builds the popup view for a shop on the map, showing the shop's address with a forward arrow at
 * its end.
 */
package ru.ralrovik.mlk.screen.shops;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.model.shops.ShopModel;
import ru.ralrovik.mlk.screen.shops.utils.GeoPoint;

public class ShopBalloon {

    private final View mView;
    public final TextView mTextView;

    public ShopBalloon(Context context, ShopModel shop, GeoPoint location){
        // Inflated with no parent, so the root's layout params only apply once the caller attaches
        // the view.
        mView = LayoutInflater.from(context).inflate(R.layout.balloon, null);
        mTextView = (TextView) mView.findViewById(R.id.text);
        mTextView.setText(shop.getAddress());
        // Zero means no drawable, so only the trailing arrow is set.
        mTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0,R.drawable.ic_arrow_forward, 0);
    }

    public View getContentView(){
        return mView;
    }
}
