/*
 * Block describing the cashback rules and where cashback can be spent: two clickable shop entries,
 * a fixed image, an HTML description and an HTML rules text. Every link goes through the
 * linkListener given to the constructor, which init wires into both click handlers and into the
 * description text.
 */
package ru.ralrovik.mlk.ui.blocks.cashback;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.ui.interfaces.IValueListener;
import ru.zenbeno.ui.tools.TextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockCashbackRulesAndGoods extends Block {

    public BlockCashbackRulesAndGoods(Activity activity, View view, Group group, IValueListener<String> linkListener) {
        super(activity, view, group);
        init(linkListener);
    }

    @Override
    protected int getRootViewId() {
        return R.id.cashback_rules_and_goods;
    }

    private void init(IValueListener<String> linkListener) {

        // Both click handlers cast the clicked view to TextView for tracking, so the shop views
        // must be TextViews, and then pass a fixed link to linkListener.
        findView(R.id.shops).setOnClickListener(v -> {
            trackClick((TextView) v);
            linkListener.value("inapp://salons");
        });

        findView(R.id.online_shop).setOnClickListener(v -> {
            trackClick((TextView) v);
            linkListener.value("https://shop.example/");
        });

        ((ImageView) findView(R.id.image)).setImageResource(R.drawable.cashback_products_small);
        // The title view is always hidden in this block.
        gone(findView(R.id.title));
        TextView description = findView(R.id.description);
        // Only the description receives linkListener, so links inside it go through the same
        // listener as the shop clicks; the rules text is set without one.
        TextViewHelper.setHtmlText(activity, description, R.string.cashback_description_products, true, linkListener);
        TextView expandableContent = findView(R.id.expandable_content);
        TextViewHelper.setHtmlText(activity, expandableContent, R.string.cashback_rules_text);
    }
}
