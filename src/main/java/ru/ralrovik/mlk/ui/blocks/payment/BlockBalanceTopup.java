/*
 * Shows a balance card with a top-up button. Construction injects a balance loader, builds a
 * refresh prompt, wires the button and starts loading. When the loader delivers a personal
 * balance, the block shows it as a whole part plus cents and passes it to every registered balance
 * listener. Otherwise it shows the refresh prompt, whose retry asks the loader to refresh. The
 * chosen balance is kept in a field, so a listener added later receives it at once.
 */
package ru.ralrovik.mlk.ui.blocks.payment;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.ui.blocks.common.BlockRefresh;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.balance.BlockBalanceTopupComponent;
import ru.ralrovik.mlk.logic.entities.EntityBalance;
import ru.ralrovik.mlk.logic.loaders.LoaderBalanceCommercial;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockBalanceTopup extends Block {

    private View loaderView;
    private View content;
    private BlockRefresh refresh;
    private TextView availableTime;
    private TextView amount;
    private TextView cents;

    @Inject
    protected LoaderBalanceCommercial loader;

    private EntityMoney balance;
    private List<IValueListener<EntityMoney>> balanceListeners = new ArrayList<>();

    private IClickListener topupListener;

    /**
     * Binds to a view that already holds the layout, so nothing is inflated here.
     */
    public BlockBalanceTopup(Activity activity, View blockOrParent, Group group, TrackerApi trackerApi) {
        super(activity, blockOrParent, group, trackerApi);
        init();
    }

    public BlockBalanceTopup(Activity activity, ViewGroup blockOrParent, Group group, TrackerApi trackerApi) {
        super(activity, blockOrParent, group, trackerApi);
        // The layout must be in place before init, because init looks up the child views by id.
        blockOrParent.addView(inflate(R.layout.block_balance_topup, blockOrParent));
        init();
    }

    /**
     * Order matters: injection must come before initLoader, which calls the injected loader, and
     * the refresh block must exist before the loader callback may call refresh.show().
     */
    private void init() {
        initDi();
        initRefreshBlock();

        loaderView = findView(R.id.loader);
        content = findView(R.id.content);
        availableTime = findView(R.id.available_time);
        amount = findView(R.id.amount);
        cents = findView(R.id.cents);

        // Tracks the click with the button's text, then forwards it to the listener from
        // setTopUpListener; with no listener set, clicks are only tracked.
        findView(R.id.topup).setOnClickListener(view -> {
            trackClick((TextView) view);
            if (topupListener != null) {
                topupListener.click();
            }
        });

        initLoader();
    }

    private void initAmount(EntityBalance balance) {
        // Prefers the plain balance and falls back to the balance with limit; initLoader calls
        // this only when at least one of the two exists.
        this.balance = balance.hasBalance() ? balance.getBalance() : balance.getBalanceWithLimit();
        notifyBalanceListeners();
        refresh.hide();
        visible(content);

        EntityString text = balance.getTitle();
        availableTime.setText(getResString(text.getStringRes(), text.getArgs()));
        // amount() fills the whole-part view and centsWithSeparator() fills the fractional view,
        // separator included.
        amount.setText(String.valueOf(this.balance.amount()));
        cents.setText(this.balance.centsWithSeparator());
    }

    private void initDi() {
        BlockBalanceTopupComponent.init(activity.getApplicationContext())
                .inject(this);
    }

    private void initLoader() {
        // The progress view stays up until a result arrives and is hidden on both outcomes.
        visible(loaderView);
        loader.start(getDisposer(),
                data -> {
                    gone(loaderView);
                    // A null result, a missing personal balance, or one with neither kind of
                    // balance all lead to the refresh prompt.
                    EntityBalance personalBalance = data != null ? data.getPersonal() : null;
                    if (personalBalance != null && (personalBalance.hasBalance() || personalBalance.hasBalanceWithLimit())) {
                        initAmount(personalBalance);
                    } else {
                        refresh.show();
                    }
                });
    }

    private void initRefreshBlock() {
        // loader is read only when retry is pressed, so it only needs to be injected by then.
        refresh = new BlockRefresh.Builder<>(activity, getView(), getGroup())
                .listenerRefresh(() -> loader.refresh())
                .build();
        refresh.setText(getResString((R.string.components_error_data_load)));
    }

    /**
     * Sends the current balance to every listener, including ones that were already notified.
     */
    private void notifyBalanceListeners() {
        for (IValueListener<EntityMoney> listener : balanceListeners) {
            listener.value(balance);
        }
    }

    /**
     * Returns this for chaining. If a balance is already known, all listeners are notified again,
     * so earlier listeners get the same value a second time.
     */
    public BlockBalanceTopup addBalanceListener(IValueListener<EntityMoney> balanceListener) {
        balanceListeners.add(balanceListener);
        if (balance != null) {
            notifyBalanceListeners();
        }
        return this;
    }


    @Override
    protected int getRootViewId() {
        return R.id.balance_topup;
    }

    /**
     * Replaces any earlier listener; null leaves the button only tracking clicks.
     */
    public BlockBalanceTopup setTopUpListener(IClickListener topupListener) {
        this.topupListener = topupListener;
        return this;
    }
}
