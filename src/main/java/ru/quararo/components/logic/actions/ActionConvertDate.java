package ru.quararo.components.logic.actions;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.zenbeno.async.interfaces.ITaskResult;

/**
 * Turns a Date into an EntityDate with all its prepared forms; a missing date gives an error.
 */
public class ActionConvertDate extends Action<EntityDate> {

    private final FormatterDate formatter = new FormatterDate();
    private Date date;
    private String text;
    private String pattern;

    @Inject
    public ActionConvertDate() {
    }

    public ActionConvertDate setDate(Date date) {
        this.date = date;
        this.text = null;
        return this;
    }

    /**
     * A date typed as text in the given pattern (such as "MM / yy"); text that doesn't fit it gives
     * an error.
     */
    public ActionConvertDate setDate(String text, String pattern) {
        this.date = null;
        this.text = text;
        this.pattern = pattern;
        return this;
    }

    @Override
    protected void run(ITaskResult<EntityDate> result) {
        if (text != null) {
            SimpleDateFormat parser = new SimpleDateFormat(pattern, Locale.getDefault());
            parser.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            date = parser.parse(text, position);
            if (position.getIndex() != text.length()) {
                date = null;
            }
        }
        if (date == null) {
            error(null);
        } else {
            result.result(formatter.convert(date));
        }
    }
}
