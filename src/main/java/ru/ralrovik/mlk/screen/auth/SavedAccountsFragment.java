/*
 * Lists the saved accounts. execute loads them from the account data source, setData copies them
 * into mAccounts, and AccountsAdapter draws them. Tapping a row posts OnSelectAccountEvent on the
 * app bus with that account's number. The delete icon asks for confirmation, then removes the
 * account from the data source and from the list. updateUI shows a status message in place of the
 * list whenever mAccounts is empty.
 */
package ru.ralrovik.mlk.screen.auth;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.grishko188.library.MaskFormatter;

import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnSelectAccountEvent;
import ru.ralrovik.mlk.model.account.Account;
import ru.ralrovik.mlk.screen.ExtRestFragment;
import ru.ralrovik.mlk.screen.InjectContent;
import ru.ralrovik.mlk.utils.text.Formatter;
import ru.ralrovik.mlk.widget.ItemClickSupport;
import ru.ralrovik.mlk.widget.OnConfirmListener;
import ru.ralrovik.mlk.widget.TextView;

@Inject(title= R.string.title_authorization)
@InjectContent(R.layout.fragment_saved_acounts)
public class SavedAccountsFragment extends ExtRestFragment<List<Account>> {

    @Widget(R.id.list)
    private RecyclerView mList;

    private AccountsAdapter mAdapter;

    /**
     * The only list the adapter, the row click handler and the delete handler use. It is cleared
     * and refilled in place, never replaced, so they all see the same data.
     */
    private List<Account> mAccounts = new ArrayList<>();

    /**
     * Built in onViewCreated before any row is bound. It formats the numbers in rows and in the
     * delete prompt.
     */
    private MaskFormatter mPhoneFormatter;


    public SavedAccountsFragment() {
        markExecuteImplemented();
    }

    public static SavedAccountsFragment getInstance() {
        return new SavedAccountsFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        App.getBus().register(this);

        initPhoneFormatter();

        mList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new AccountsAdapter();
        // Stable ids come from getItemId, which uses Account.getId.
        mAdapter.setHasStableIds(true);
        mList.setAdapter(mAdapter);

        ItemClickSupport.addTo(mList).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View view) {
                // The clicked position indexes straight into mAccounts, the list the adapter is
                // showing.
                postEvent(new OnSelectAccountEvent(mAccounts.get(position).getAccount()));
            }
        });

        enableSwipeRefreshLayout(false);
    }

    private void initPhoneFormatter() {
        if (mPhoneFormatter == null) {
            mPhoneFormatter = MaskFormatter.single();
            mPhoneFormatter.mask(getString(R.string.phone_number_mask)).symbol('#');
        }
    }

    private void postEvent(Object event) {
        App.getBus().post(event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        App.getBus().unregister(this);
    }

    @Override
    public void onStart() {
        // The action bar is hidden while this screen is started and shown again on stop.
        super.onStart();
        showActionBar(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        showActionBar(true);
    }

    @Override
    public List<Account> execute() throws Exception {
        return App.getAccountDataSource().findAllAccounts();
    }

    @Override
    public void setData(List<Account> result) {
        // Clears first, so a null or empty result also removes old rows.
        mAccounts.clear();
        if (result != null && !result.isEmpty()) {
            mAccounts.addAll(result);
        }
        updateUI();
    }

    @Override
    public void onPostExecute(boolean success) {
        // updateUI runs here whatever the outcome, so the empty-state message appears even when
        // loading fails.
        super.onPostExecute(success);
        updateUI();
    }

    @Override
    protected void updateUI() {
        if (mAccounts.isEmpty()) {
            mContentView.setVisibility(View.GONE);
            mStatus.setVisibility(View.VISIBLE);
            mStatus.setText(R.string.no_saved_accounts);
        } else {
            mContentView.setVisibility(View.VISIBLE);
            mStatus.setVisibility(View.GONE);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * One listener serves every row. The account comes from the delete icon's tag, which bind
     * sets.
     */
    private View.OnClickListener mOnDeleteItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final Account account = (Account) v.getTag();
            confirm(
                    getString(R.string.delete_account_confirmation_title),
                    String.format(getString(R.string.delete_account_confirmation_text), mPhoneFormatter.format(account.getAccount())),
                    new OnConfirmListener() {
                        @Override
                        public void onConfirm(Context ctx) {
                            // The account is deleted from storage by its number, and the same
                            // object is removed from the shown list.
                            App.getAccountDataSource().deleteAccount(account.getAccount());
                            if (mAccounts != null) {
                                mAccounts.remove(account);
                                mAdapter.notifyDataSetChanged();
                                updateUI();
                            }
                        }
                    }
            );
        }
    };

    class AccountsAdapter extends RecyclerView.Adapter<AccountsAdapter.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {

            @InjectView(R.id.account)
            TextView mAccount;

            @InjectView(R.id.account_last_usage)
            TextView mAccountLastUsage;

            @InjectView(R.id.delete_login)
            ImageView mDeleteLogin;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.inject(this, itemView);
            }

            /**
             * Sets the tag and listener on every bind, so a recycled row always deletes the
             * account it now shows.
             */
            public void bind(Account account) {
                mAccount.setText(mPhoneFormatter.format(account.getAccount()));
                mAccountLastUsage.setText(Formatter.ACCOUNT_FORMAT.format(new Date(account.getLastUsageTime())));
                mDeleteLogin.setTag(account);
                mDeleteLogin.setOnClickListener(mOnDeleteItemClickListener);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with no parent, so the row's layout parameters come from the RecyclerView.
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_save_account, null);
            return new ViewHolder(item);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.bind(mAccounts.get(position));
        }

        @Override
        public long getItemId(int position) {
            // Returning the account's database id keeps row identity steady when items before it
            // are deleted.
            return mAccounts.get(position).getId();
        }

        @Override
        public int getItemCount() {
            return mAccounts.size();
        }
    }
}
