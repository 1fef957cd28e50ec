package ru.ralrovik.mlk.ui.dialogs;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.quararo.components.ui.dialogs.Dialog;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;

/**
 * A titled list of actions, each a row with a name and an optional description. A tap on a row
 * closes the dialog and runs its action; the cancel row, a tap outside and back only close it.
 */
public class DialogListMenu extends Dialog {

    private TextView title;
    private LinearLayout list;
    private View cancel;

    public DialogListMenu(Activity activity, Group group) {
        super(activity, group);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_list_menu;
    }

    @Override
    protected void init() {
        title = findView(R.id.title);
        list = findView(R.id.list);
        cancel = findView(R.id.cancel);

        findView(R.id.container).setOnClickListener(v -> hide());
        cancel.setOnClickListener(v -> hide());
        closeByBack();
    }

    public DialogListMenu buttonCancel() {
        visible(cancel);
        return this;
    }

    public DialogListMenu item(String name, String description, IEventListener listener) {
        View row = activity.getLayoutInflater().inflate(R.layout.item_dialog_list_menu, list, false);
        ((TextView) row.findViewById(R.id.title)).setText(name);
        KitTextViewHelper.setTextOrGone(row.findViewById(R.id.subtitle), description);
        row.setOnClickListener(v -> {
            hide();
            if (listener != null) listener.event();
        });
        list.addView(row);
        return this;
    }

    public DialogListMenu title(int titleRes) {
        title.setText(titleRes);
        visible(title);
        return this;
    }
}
