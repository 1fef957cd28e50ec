/*
 * Configures and shows an error modal, and returns fixed code strings. setModalEsiaError must run
 * first: it creates the modal that the other setters configure, and those setters use it without a
 * null check. Only showModal checks for null and does nothing when no modal exists. Every modal
 * method returns this, so calls chain.
 */
package ru.ralrovik.mlk.di.features.components;

import android.app.Activity;

import javax.inject.Inject;

import ru.quararo.components.features.api.EsiaApi;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.ralrovik.mlk.di.ui.locators.modal.ModalEsiaErrorLocatorsInjector;
import ru.ralrovik.mlk.ui.modals.ModalEsiaError;

public class EsiaApiImpl implements EsiaApi {

    /**
     * Null until setModalEsiaError; each call to it replaces the previous modal.
     */
    private ModalEsiaError modalEsiaError;

    @Inject
    public EsiaApiImpl() {
    }

    @Override
    public EsiaApi setModalClickListener(KitClickListener listener) {
        modalEsiaError.setClickListener(listener);
        return this;
    }

    @Override
    public EsiaApi setModalEsiaError(Activity activity, TrackerApi tracker) {
        // A new modal is created on each call, dropping any listener, message or tracker set on
        // the old one.
        modalEsiaError = new ModalEsiaError(activity, tracker, new ModalEsiaErrorLocatorsInjector());
        return this;
    }

    @Override
    public EsiaApi setModalMessage(String message) {
        modalEsiaError.setMessage(message);
        return this;
    }

    @Override
    public EsiaApi setModalTracker(int locatorClick, int locatorClose, int block) {
        modalEsiaError.setTracker(locatorClick, locatorClose, block);
        return this;
    }

    @Override
    public EsiaApi showModal() {
        if (modalEsiaError != null) {
            modalEsiaError.show();
        }
        return this;
    }

    @Override
    public String passportExpiredEsia4() {
        // The three code getters return fixed literals and touch no modal state.
        return "esia4";
    }

    @Override
    public String requiredAccountEsia1() {
        return "esia1";
    }

    @Override
    public String requiredFieldEsia3() {
        return "esia3";
    }
}
