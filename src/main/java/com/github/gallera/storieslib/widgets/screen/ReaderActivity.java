/*
 * Hosts a ReaderFragment full screen. onCreate builds or recovers the fragment and hands it to
 * FragmentController. onStart hides the system status bar and sizes an offset view to the status
 * bar's height, and onStop shows the status bar again. The statusBar TextView is public so
 * ReaderFragment can write the magazine name and title into it once an article loads.
 */
package com.github.gallera.storieslib.widgets.screen;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.gallera.storieslib.R;
import com.github.gallera.storieslib.backlib.backend.utils.FragmentController;
import com.github.gallera.storieslib.backlib.backend.utils.Sizes;
import com.github.gallera.storieslib.backlib.backend.utils.StatusBarController;
import com.github.gallera.storieslib.widgets.BaseActivity;

public class ReaderActivity extends BaseActivity {

	public TextView statusBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reader);
		statusBar = findViewById(R.id.status_bar);
		ReaderFragment f;
		if (savedInstanceState == null) {
			f = new ReaderFragment();
			// Only the "type" and "id" extras are copied into the fragment's arguments.
			if (getIntent().getExtras() != null) {
				Bundle b = new Bundle();
				b.putString("type", getIntent().getStringExtra("type"));
				b.putString("id", getIntent().getStringExtra("id"));
				f.setArguments(b);
			}
		}else{
			// On recreation the existing fragment is found by the same tag that
			// ReaderFragment.getFragmentTag returns, instead of being built anew.
			f = (ReaderFragment) getSupportFragmentManager().findFragmentByTag("READER_FRAGMENT");
		}
		FragmentController.openFragment(this, f);
	}

	@Override
	public void onStart() {
		super.onStart();
		StatusBarController.hideStatusBar(this, true);
		View offsetView = findViewById(R.id.offsetView);
		if (offsetView != null) {
			try {
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) offsetView.getLayoutParams();
				params.height = Sizes.getStatusBarHeight(this);
				offsetView.setLayoutParams(params);
			}catch (ClassCastException e){
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) offsetView.getLayoutParams();
				params.height = Sizes.getStatusBarHeight(this);
				offsetView.setLayoutParams(params);
			} catch(Exception e){
			}
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		StatusBarController.hideStatusBar(this, false);
	}
}
