/*
 * Takes a URL set through setUrl and reads its code and state query parameters. When both are
 * present, it requests data from TeleportRepository with them and the profile's msisdn. The
 * response becomes an EntityTeleportGosuslugiData holding a nested EntityTeleportPassport, wrapped
 * in a Result. If either parameter is missing, load() finishes at once with a Result whose
 * isUrlError is true and sends no request. Dates are formatted with FormatterGosuslugi and the raw
 * values are kept too. Passport series, number and issue id are split into groups only when they
 * have their expected lengths. setUrl must be called before load.
 */
package ru.ralrovik.mlk.logic.loaders.teleport;

import android.net.Uri;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.teleport.EntityTeleportGosuslugiData;
import ru.ralrovik.mlk.logic.entities.teleport.EntityTeleportPassport;
import ru.ralrovik.mlk.logic.formatters.FormatterGosuslugi;
import ru.ralrovik.mlk.storage.repository.db.entities.teleport.IGosuslugiDataPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.teleport.GosuslugiDataRequest;
import ru.ralrovik.mlk.storage.repository.teleport.TeleportRepository;

public class LoaderTeleportGosuslugiData extends BaseLoader<LoaderTeleportGosuslugiData.Result> {

    private static final String TAG = "LoaderTeleportGosuslugiData";

    /**
     * Expected lengths for grouping; a value of any other length passes through unformatted.
     */
    private static final int NUMBER_LENGTH = 6;
    private static final int SERIES_LENGTH = 4;
    private static final int ISSUE_ID_LENGTH = 6;
    private static final String SPACE = " ";
    private static final String DASH = "-";

    private final FormatterGosuslugi formatter = new FormatterGosuslugi();

    private final TeleportRepository teleportRepository;

    /**
     * url is the input, and code and state are derived from it again on each load.
     */
    private String url;
    private String code;
    private String state;

    @Inject
    public LoaderTeleportGosuslugiData(TeleportRepository teleportRepository) {
        super(new ProfileApiImpl());
        this.teleportRepository = teleportRepository;
    }

    private void handleResult(Resource<IGosuslugiDataPersistenceEntity> resource) {
        if (resource.getStatus() == Resource.Status.SUCCESS && resource.getData() != null) {
            IGosuslugiDataPersistenceEntity entity = resource.getData();

            Result result = new Result();
            result.entityTeleportGosuslugiData = prepareEntityData(entity);

            result(result);
        } else if (resource.getStatus() == Resource.Status.ERROR) {
            // Unlike the other branches, the message here is the error object's raw message rather
            // than resource.getMessage().
            result(null, resource.getError().getRawMessage(), resource.getErrorCode());
        }
    }

    /**
     * Both fields are reset first, so values from an earlier load cannot survive a URL that fails
     * to parse or lacks the parameters. Any exception during parsing is logged and leaves them
     * null, which load() reports as a URL error.
     */
    private void parseCodeAndStateFromUrl() {
        code = null;
        state = null;

        try {
            Uri uri = Uri.parse(url);
            // getQueryParameter returns null for an absent parameter. For example, a query of
            // ?code=abc gives code "abc" and state null.
            code = uri.getQueryParameter("code");
            state = uri.getQueryParameter("state");
        } catch (Exception ex) {
            Log.e(TAG, ex);
        }
    }

    private EntityTeleportGosuslugiData prepareEntityData(IGosuslugiDataPersistenceEntity gosuslugiData) {
        EntityTeleportGosuslugiData entityData = new EntityTeleportGosuslugiData();
        entityData.setFirstName(gosuslugiData.firstName());
        entityData.setLastName(gosuslugiData.lastName());
        entityData.setMiddleName(gosuslugiData.middleName());
        entityData.setBirthPlace(gosuslugiData.birthPlace());
        entityData.setBirthDateRaw(gosuslugiData.birthDate());
        // The raw date and its formatted form are stored side by side.
        entityData.setBirthDateFormatted(formatter.formatDate(gosuslugiData.birthDate()));

        EntityTeleportPassport passport = new EntityTeleportPassport();
        passport.setTrusted(gosuslugiData.trusted());
        passport.setNumber(prepareNumber(gosuslugiData.number()));
        passport.setSeries(prepareSeries(gosuslugiData.series()));
        passport.setIssuedDateRaw(gosuslugiData.issueDate());
        passport.setIssuedDateFormatted(formatter.formatDate(gosuslugiData.issueDate()));
        passport.setIssueId(prepareIssueId(gosuslugiData.issueId()));
        passport.setIssuedBy(gosuslugiData.issuedBy());

        entityData.setPassport(passport);

        return entityData;
    }

    /**
     * For example, "123456" becomes "123-456", while "12345" is returned unchanged.
     */
    private String prepareIssueId(String issueId) {
        if (issueId.length() != ISSUE_ID_LENGTH) {
            return issueId;
        }

        return issueId.substring(0, 3) + DASH + issueId.substring(3, 6);
    }

    /**
     * For example, "123456" becomes "12 34 56".
     */
    private String prepareNumber(String number) {
        if (number.length() != NUMBER_LENGTH) {
            return number;
        }

        return number.substring(0, 2) + SPACE + number.substring(2, 4) + SPACE + number.substring(4, 6);
    }

    /**
     * For example, "1234" becomes "12 34", while "123" is returned unchanged.
     */
    private String prepareSeries(String series) {
        if (series.length() != SERIES_LENGTH) {
            return series;
        }

        return series.substring(0, 2) + SPACE + series.substring(2, 4);
    }

    @Override
    protected void load() {
        parseCodeAndStateFromUrl();

        // The check happens before any repository call, so a bad URL still yields a result but
        // never reaches the repository.
        if (code == null || state == null) {
            Result result = new Result();
            result.isUrlError = true;

            result(result);
            return;
        }

        final long msisdn = ControllerProfile.getMsisdn();
        addDisposable(teleportRepository.loadGosuslugiData(
                new GosuslugiDataRequest(msisdn, isRefresh())
                        .setCode(code)
                        .setState(state))
                .subscribe(this::handleResult, throwable -> defaultObservableErrorHandler(throwable)));
    }

    public LoaderTeleportGosuslugiData setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * On success, entityTeleportGosuslugiData is filled and isUrlError is false. On a URL error,
     * isUrlError is true and the data field stays null.
     */
    public static class Result {
        public EntityTeleportGosuslugiData entityTeleportGosuslugiData;
        public boolean isUrlError;
    }

}
