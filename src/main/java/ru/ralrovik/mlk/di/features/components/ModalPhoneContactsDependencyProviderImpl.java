/*
 * Supplies the phone-contacts modal with its avatar image loader, returning a new ImagesAvatar on
 * each call rather than a shared one.
 */
package ru.ralrovik.mlk.di.features.components;

import ru.quararo.components.di.ui.popups.ModalPhoneContactsDependencyProvider;
import ru.quararo.components.ui.customview.Avatar;
import ru.ralrovik.mlk.storage.images.adapters.ImagesAvatar;

public class ModalPhoneContactsDependencyProviderImpl implements ModalPhoneContactsDependencyProvider {

    @Override
    public Avatar.AvatarImageLoader avatarLoader() {
        return new ImagesAvatar();
    }
}
