package ru.zenbeno.uikit_2_0.lists.linear.headers;

import android.view.View;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.label.Label;

public abstract class ListHeaderBase {

	private Label titleTextView;

	/**
	 * Создаёт заголовок ListHeaderBase.
	 * @param root  корневой компонент layout итема
	 */
	public ListHeaderBase(View root) {
		init(root);
	}

	/**
	 * Runs from the base constructor, before subclass field initializers; values set here by
	 * overrides must not be overwritten by initializers.
	 */
	protected void init(View root) {
		titleTextView = (Label) root.findViewById(R.id.list_header_title);
	}

	/** Устанавливает текст заголовка. */
	public ListHeaderBase setText(String text) {
		titleTextView.setText(text);
		return this;
	}
}
