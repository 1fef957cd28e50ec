/*
 * Binds a MainBonusFragment.FooterHolder to a footer view. It looks up three required child views,
 * stores two of them in the holder's fields and makes each one call the matching holder click
 * method; reset clears the two stored fields.
 */
package ru.ralrovik.mlk.screen.bonus;

import android.view.View;

import butterknife.ButterKnife;

import ru.ralrovik.mlk.R;

@SuppressWarnings("unchecked")
public class MainBonusFragment$FooterHolder$$ViewInjector
{
    public static void inject(final ButterKnife.Finder finder, final MainBonusFragment.FooterHolder target, Object source)
    {
        View view;

        // The description names the field and method being bound, so a missing view fails with a
        // message that points at them.
        view = (View) finder.findRequiredView(source, R.id.how_spend, "field 'mHowSpendView' and method 'onHowSpendClick'");
        target.mHowSpendView = (View) view;
        view.setOnClickListener(
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        target.onHowSpendClick();
                    }
                });

        view = (View) finder.findRequiredView(source, R.id.operations_history, "field 'mOperationsHistoryView' and method 'onOperationsHistoryClick'");
        target.mOperationsHistoryView = (View) view;
        view.setOnClickListener(
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        target.onOperationsHistoryClick();
                    }
                });

        // how_collect gets only a click listener; the holder has no field for it, which is why
        // reset leaves it alone.
        view = (View) finder.findRequiredView(source, R.id.how_collect, "method 'onHowCollectClick'");
        view.setOnClickListener(
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        target.onHowCollectClick();
                    }
                });
    }

    public static void reset(MainBonusFragment.FooterHolder target)
    {
        target.mHowSpendView = null;
        target.mOperationsHistoryView = null;
    }
}
