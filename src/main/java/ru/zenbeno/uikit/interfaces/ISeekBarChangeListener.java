/*
 * SeekBar listener that only needs onProgressChanged; the touch-tracking callbacks default to
 * doing nothing.
 */
package ru.zenbeno.uikit.interfaces;

import android.widget.SeekBar;

public interface ISeekBarChangeListener extends SeekBar.OnSeekBarChangeListener {

	@Override
	default void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

	@Override
	default void onStopTrackingTouch(SeekBar seekBar) {

	}
}
