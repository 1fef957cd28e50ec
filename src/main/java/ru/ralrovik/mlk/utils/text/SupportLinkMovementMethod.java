package ru.ralrovik.mlk.utils.text;

/**
 * The support answers' phone links: a tapped number goes to the callback, which asks before calling, as
 * {@link MLKPhoneLinkMovementMethod} does; other links open as usual.
 */
public class SupportLinkMovementMethod extends MLKPhoneLinkMovementMethod {

    protected SupportLinkMovementMethod(LinkCallback callback) {
        super(callback);
    }

    public static SupportLinkMovementMethod getInstance(LinkCallback callback) {
        return new SupportLinkMovementMethod(callback);
    }
}
