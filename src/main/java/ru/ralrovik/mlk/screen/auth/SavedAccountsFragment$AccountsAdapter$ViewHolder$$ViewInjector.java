/*
 * Finds the account, last-usage and delete views of a saved-account row by id and puts them into
 * the ViewHolder fields; reset clears those fields.
 */
package ru.ralrovik.mlk.screen.auth;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.widget.TextView;

public class SavedAccountsFragment$AccountsAdapter$ViewHolder$$ViewInjector
{
	/**
	 * findRequiredView throws if an id is missing, and the quoted field name goes into that error;
	 * each view is cast to its field's type.
	 */
	public static void inject(ButterKnife.Finder finder, final SavedAccountsFragment.AccountsAdapter.ViewHolder target, Object source)
	{
		View view;
		//Find and store views by ID
		view = finder.findRequiredView(source, R.id.account, "field 'mAccount'");
		target.mAccount = (TextView)view;
		
		view = finder.findRequiredView(source, R.id.account_last_usage, "field 'mAccountLastUsage'");
		target.mAccountLastUsage = (TextView)view;
		
		view = finder.findRequiredView(source, R.id.delete_login, "field 'mDeleteLogin'");
		target.mDeleteLogin = (ImageView)view;
		
	}
	
	public static void reset(SavedAccountsFragment.AccountsAdapter.ViewHolder target)
	{
		target.mAccount = null;
		target.mAccountLastUsage = null;
		target.mDeleteLogin = null;
	}
	
}
