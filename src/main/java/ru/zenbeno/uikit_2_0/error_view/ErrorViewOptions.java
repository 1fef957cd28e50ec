/*
 * Gives ErrorView.show its own options type; every member comes from ContentViewOptions.
 */
package ru.zenbeno.uikit_2_0.error_view;

import ru.zenbeno.uikit_2_0.content_view.ContentViewOptions;

@SuppressWarnings("unused")
public final class ErrorViewOptions extends ContentViewOptions
{
}
