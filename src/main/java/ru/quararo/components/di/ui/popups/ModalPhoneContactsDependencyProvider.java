/*
 * Supplies the Avatar image loader that a phone-contacts modal depends on.
 */
package ru.quararo.components.di.ui.popups;

import ru.quararo.components.ui.customview.Avatar;

public interface ModalPhoneContactsDependencyProvider {
    Avatar.AvatarImageLoader avatarLoader();
}
