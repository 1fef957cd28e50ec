/*
 * Subclasses FileProvider without changes, so it can be registered as a separate provider.
 */
package ru.zenbeno.uikit_2_0.common.utils.intent.imagePicker;

import androidx.core.content.FileProvider;

public class ImagePickerFileProvider extends FileProvider {}
