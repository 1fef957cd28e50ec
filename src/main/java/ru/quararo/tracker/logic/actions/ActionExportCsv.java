/*
 * Writes the tracker emulator's event log to a new CSV file and reports that file, or an error
 * text, through the Action callbacks. Callers set the directory and both error texts with the
 * chained setters before the action runs, because run reads those fields. errorEmpty is reported
 * when the log has no events, and errorCommon when the file can't be created or written.
 */
package ru.quararo.tracker.logic.actions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.Date;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.logic.actions.Action;
import ru.quararo.tracker.storage.adapters.TrackerEmulator;
import ru.quararo.tracker.storage.entities.TrackerEntityEvent;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;
import ru.zenbeno.uikit_2_0.common.utils.io.KitUtilIoFile;
import ru.zenbeno.utils.json.UtilJson;

public class ActionExportCsv extends Action<File> {

    private static final String CONTENT_SEPARATOR = ",";
    private static final String FILE_DATE_FORMAT = "dd-MM-yy.HH-mm-ss";
    private static final String FILE_EXTENSION = ".csv";

    private String errorEmpty;
    private String errorCommon;
    private File directory;
    private final AppConfigProvider appConfig;

    public ActionExportCsv(AppConfigProvider appConfig) {
        this.appConfig = appConfig;
    }

    private String getFileContent() {
        StringBuilder log = new StringBuilder();

        // Writes one row per event with no header row: the date, the name and the params as JSON.
        // Each field is quoted, the fields are separated by commas, and each row ends with a
        // newline.
        for (TrackerEntityEvent event : TrackerEmulator.getLog()) {
            String params = UtilJson.toJson(event.getParams());

            log.append(prepareText(event.getDate()));
            log.append(CONTENT_SEPARATOR);
            log.append(prepareText(event.getName()));
            log.append(CONTENT_SEPARATOR);
            log.append(prepareText(params));
            log.append("\n");
        }

        return log.toString();
    }

    private String prepareText(String value) {
        // Double quotes become single quotes so the quoting added next can't be closed early; for
        // example, say "hi" becomes "say 'hi'" including the outer quotes.
        value = value.replace("\"", "'");
        value = "\"" + value + "\"";
        return value;
    }

    @Override
    protected void run(final ITaskResult<File> result) {
        if (TrackerEmulator.getLog().size() > 0) {
            // The name joins the app version and the current time in dd-MM-yy.HH-mm-ss with an
            // underscore and ends in .csv, so two exports in the same second get the same name.
            String name = appConfig.appVersion() + "_" + KitUtilFormatDate.parseDateToString(new Date(), FILE_DATE_FORMAT) + FILE_EXTENSION;
            File file = new KitUtilIoFile().createFile(directory, name);

            if (file != null) {
                String content = getFileContent();
                // The writer uses the platform default charset. Because result.result runs inside
                // this try, an exception it throws is also caught and reported as errorCommon.
                try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file))) {
                    writer.write(content);
                    writer.close();
                    result.result(file);
                } catch (Exception ex) {
                    error(errorCommon);
                }
            } else error(errorCommon);
        } else {
            error(errorEmpty);
        }
    }

    public ActionExportCsv setDirectory(File directory) {
        this.directory = directory;
        return this;
    }

    public ActionExportCsv setErrorTexts(String errorCommon, String errorEmpty) {
        this.errorCommon = errorCommon;
        this.errorEmpty = errorEmpty;
        return this;
    }
}
