/*
 * Picks the host string that getHost returns and keeps it in the private "selected_host"
 * preferences under "host". The spinner lists the sorted built-in hosts followed by a "Custom
 * host" row. Picking a built-in host stores it at once, while the custom row reveals a text field
 * whose value is stored by its save button. On open, the stored host selects its matching row, or
 * the custom row with the field already filled in.
 */
package ru.ralrovik.mlk.screen.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.screen.BaseFragment;
import ru.ralrovik.mlk.widget.EditText;

public class HostSelectFragment extends BaseFragment {

    private static final String HOST_TEST_9 = "test9-weblab.operator.example";
    private static final String CUSTOM_HOST = "Custom host";

    /**
     * Sorted once at class load so the binarySearch in onCreateView works. The resulting order is
     * api…, test7…, test9….
     */
    private static final String[] HOSTS = new String[] { "api.operator.example/mlk", HOST_TEST_9, "test7-weblab.operator.example" };
    static {
        Arrays.sort(HOSTS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_host_select, container, false);

        Spinner spinner = (Spinner) view.findViewById(R.id.host);
        final View customHost = view.findViewById(R.id.custom_host);
        final EditText customHostValue = (EditText) view.findViewById(R.id.custom_host_value);
        Button customHostSave = (Button) view.findViewById(R.id.save_custom_host);

        // The custom row is appended after the built-in hosts, so its position equals
        // HOSTS.length.
        final ArrayList<String> entries = new ArrayList<>(Arrays.asList(HOSTS));
        entries.add(CUSTOM_HOST);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, entries);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The custom row only shows the field and stores nothing until save; any other row
                // stores its host immediately.
                if (position == HOSTS.length) {
                    customHost.setVisibility(View.VISIBLE);
                } else {
                    customHost.setVisibility(View.GONE);
                    // commit writes synchronously, so the value is persisted before the listener
                    // returns.
                    getPrefs(view.getContext()).edit().putString("host", HOSTS[position]).commit();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        customHostSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field text is stored as entered, so an empty field stores an empty host.
                getPrefs(v.getContext()).edit().putString("host", customHostValue.getText().toString()).commit();
                Toast.makeText(v.getContext(), "Custom host was saved", Toast.LENGTH_SHORT).show();
            }
        });

        final String host = getHost(getActivity());
        // For example, a stored "test7-weblab.operator.example" is found at 1 and selects that
        // row. An unlisted host gives a negative result, so the last (custom) row is selected and
        // the field shows that host.
        int pos = Arrays.binarySearch(HOSTS, host);
        if (pos >= 0) {
            spinner.setSelection(pos < 0 ? 0 : pos);
        } else {
            // The last adapter item is the custom row.
            spinner.setSelection(spinner.getAdapter().getCount() - 1);
            customHost.setVisibility(View.VISIBLE);
            customHostValue.setText(host);
        }

        return view;
    }

    // The host picked here, else the production host.
    public static String getHost(Context ctx) {
        return getPrefs(ctx).getString("host", "api.operator.example/mlk");
    }

    private static SharedPreferences getPrefs(Context ctx) {
        return ctx.getSharedPreferences("selected_host", Context.MODE_PRIVATE);
    }
}
