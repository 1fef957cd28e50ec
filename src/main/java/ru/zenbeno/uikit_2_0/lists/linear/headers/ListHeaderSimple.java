/*
 * Section header that only shows the title set by the base class.
 */
package ru.zenbeno.uikit_2_0.lists.linear.headers;

import android.view.View;

/**
 * Простой заголовок раздела.
 */
public class ListHeaderSimple
	extends ListHeaderBase
{
	public ListHeaderSimple(View root) {
		super(root);
	}
}
