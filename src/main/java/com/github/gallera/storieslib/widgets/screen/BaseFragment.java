package com.github.gallera.storieslib.widgets.screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment implements BackPressHandler {

	protected boolean isDialogFragment;

	public boolean hideToolbar = false;

	/**
	 * This initializer runs before any subclass field is set, so getFragmentTag() must return a
	 * constant and not read subclass fields.
	 */
	public String TAG = getFragmentTag();

	public abstract String getFragmentTag();

	private void ensureArgs() {
		Bundle arguments = getArguments();
		// Creates an empty bundle on demand so the putX calls in setArgument never run against
		// null.
		if (arguments == null) {
			arguments = new Bundle();
			setArguments(arguments);
		}
	}

	/*
	 * Get arguments with String tag
	 */
	protected <T> T getArgument(String tag) {
		// The cast is unchecked, so a wrong T fails with ClassCastException at the caller's
		// assignment. This fails with NullPointerException if no arguments bundle was ever set.
		return (T) getArguments().get(tag);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	@Override
	public boolean onBackPressed() {
		// Last entry on the back stack: close the whole activity
		if (getActivity()!=null && getActivity().getSupportFragmentManager().getBackStackEntryCount()==1) {
			getActivity().finish();
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The instance survives configuration changes, so its fields keep their values across
		// recreation.
		setRetainInstance(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		return inflater.inflate(getFragmentLayout(), container, false);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	protected abstract int getFragmentLayout();

	/*
	 * Event on optionsMenu was tapped
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return false;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// This is false when there are no arguments or the key is absent. It is true only when the
		// opener put "isDialogFragment".
		isDialogFragment = getArguments() != null && getArguments().getBoolean("isDialogFragment");
	}

	/*
	 * Set arguments to fragment, so f.e. you can call getArgument("key") from fragment after it was openeded
	 */
	protected void setArgument(String name, int arg) {
		ensureArgs();
		getArguments().putInt(name, arg);
	}

	/*
	 * Set arguments to fragment, so f.e. you can call getArgument("key") from fragment after it was openeded
	 */
	protected void setArgument(String name, String arg) {
		ensureArgs();
		getArguments().putString(name, arg);
	}

	/*
	 * Set arguments to fragment, so f.e. you can call getArgument("key") from fragment after it was openeded
	 */
	protected void setArgument(String name, String[] arg) {
		ensureArgs();
		getArguments().putStringArray(name, arg);
	}

	public void setHideToolbar(boolean hideToolbar) {
		this.hideToolbar = hideToolbar;
	}
}
