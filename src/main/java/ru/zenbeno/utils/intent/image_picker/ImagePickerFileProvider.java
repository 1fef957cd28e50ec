/*
 * FileProvider subclass with no added behavior, used by the image picker.
 */
package ru.zenbeno.utils.intent.image_picker;

import androidx.core.content.FileProvider;

public class ImagePickerFileProvider extends FileProvider {}
