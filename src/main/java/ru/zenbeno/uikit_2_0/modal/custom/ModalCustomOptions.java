/*
 * Marks options meant for the custom modal's content view.
 */
package ru.zenbeno.uikit_2_0.modal.custom;

import ru.zenbeno.uikit_2_0.content_view.ContentViewOptions;

public final class ModalCustomOptions extends ContentViewOptions {
}
