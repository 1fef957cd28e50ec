/*
 * Binds the offers list's view holder to its item layout by looking up each view in `source`
 * through `finder`. The icon, title and subtitle views are cast into the holder's fields. The
 * detail view and the container both get listeners that call `onOpenDetails`, and `reset` later
 * clears the three view fields.
 */
package ru.ralrovik.mlk.screen.offers;

import butterknife.ButterKnife;

import ru.ralrovik.mlk.R;

public class PersonalOffersListFragment$PersonalOffersAdapter$ViewHolder$$ViewInjector
{
    public static void inject(final ButterKnife.Finder finder, final ru.ralrovik.mlk.screen.offers.PersonalOffersListFragment.PersonalOffersAdapter.ViewHolder target, Object source)
    {
        android.view.View view;
        // The third argument names the field or method that needs the view, for use when a
        // required view is missing.
        view = finder.findRequiredView(source, R.id.offer_icon, "field 'mIcon'");
        target.mIcon = (android.widget.ImageView) view;
        view = finder.findRequiredView(source, R.id.offer_title, "field 'mTitle'");
        target.mTitle = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.offer_active_till, "field 'mSubTitle'");
        target.mSubTitle = (android.widget.TextView) view;
        // Both the detail view and the container call the same `onOpenDetails`, so tapping either
        // opens the offer.
        view = finder.findRequiredView(source, R.id.offers_detail, "method 'onOpenDetails'");
        view.setOnClickListener(
                new android.view.View.OnClickListener()
                {
                    public void onClick(
                            android.view.View p0)
                    {
                        target.onOpenDetails();
                    }
                });
        view = finder.findRequiredView(source, R.id.container, "method 'onOpenDetails'");
        view.setOnClickListener(
                new android.view.View.OnClickListener()
                {
                    public void onClick(
                            android.view.View p0)
                    {
                        target.onOpenDetails();
                    }
                });
    }

    /**
     * Only the view references are cleared; the click listeners set in `inject` stay attached to
     * the views.
     */
    public static void reset(ru.ralrovik.mlk.screen.offers.PersonalOffersListFragment.PersonalOffersAdapter.ViewHolder target)
    {
        target.mIcon = null;
        target.mTitle = null;
        target.mSubTitle = null;
    }

}
