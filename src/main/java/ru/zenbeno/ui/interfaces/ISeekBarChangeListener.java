/*
 * SeekBar listener with empty start and stop tracking defaults, so implementers handle only
 * onProgressChanged, including from a lambda.
 */
package ru.zenbeno.ui.interfaces;

import android.widget.SeekBar;

public interface ISeekBarChangeListener extends SeekBar.OnSeekBarChangeListener {
	
	@Override
	void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

	@Override
	default void onStartTrackingTouch(SeekBar seekBar) { }

	@Override
	default void onStopTrackingTouch(SeekBar seekBar) { }
	
}
