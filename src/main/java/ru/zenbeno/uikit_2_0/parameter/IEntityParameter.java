/*
 * Supplies everything a Parameter row shows: icon, title with optional click handler, value,
 * description, collapsible detail and theme.
 */
package ru.zenbeno.uikit_2_0.parameter;

import android.view.View;

import androidx.annotation.Nullable;

public interface IEntityParameter {
	Integer getIcon();

	CharSequence getTitle();

	View.OnClickListener getTitleListener();

	@Nullable
	CharSequence getValue();

	CharSequence getDescription();

	CharSequence getDetail();

	int getTheme();
}
