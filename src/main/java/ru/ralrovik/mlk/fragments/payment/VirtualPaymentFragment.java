/*
 * Offers a virtual payment option; a tap hands the host a list of whole-number amounts. Each
 * factory stores either a fixed list of amounts or a single maximum in the arguments bundle, and
 * onCreate reads whichever key is present. buildListOfPrices turns that state into the list sent
 * through OnVirtualPaymentFragmentListener. The host gets taps only while attached, and only if it
 * implements that interface.
 */
package ru.ralrovik.mlk.fragments.payment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.R;

public class VirtualPaymentFragment extends Fragment {
    private OnVirtualPaymentFragmentListener mListener;

    private List<Integer> mFixedAmountList;
    private int mMaxAmount;

    /**
     * intValue drops the fraction of each amount, so 99.99 becomes 99. A null list throws
     * NullPointerException in the loop.
     */
    public static VirtualPaymentFragment getInstance(List<BigDecimal> fixedAmountList){
        VirtualPaymentFragment fragment = new VirtualPaymentFragment();

        ArrayList<Integer> result = new ArrayList<>();
        for (BigDecimal fixedAmount: fixedAmountList) {
            result.add(fixedAmount.intValue());
        }

        Bundle args = new Bundle();
        args.putIntegerArrayList("fixedAmountList", result);
        fragment.setArguments(args);
        return fragment;
    }

    public static VirtualPaymentFragment getInstance(BigDecimal maxAmount){
        VirtualPaymentFragment fragment = new VirtualPaymentFragment();

        Bundle args = new Bundle();
        // The maximum is truncated the same way, so 175.5 is stored as 175.
        args.putInt("maxAmount", maxAmount.intValue());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The fixed list is checked first, so if both keys were present the maximum would be
            // ignored and mMaxAmount would stay 0.
            if (getArguments().containsKey("fixedAmountList")) {
                mFixedAmountList = getArguments().getIntegerArrayList("fixedAmountList");
            } else if (getArguments().containsKey("maxAmount")){
                mMaxAmount = getArguments().getInt("maxAmount");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_virtual_payment, null);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnVirtualPaymentFragmentListener) {
            mListener = (OnVirtualPaymentFragmentListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @OnClick(R.id.container)
    void onVirtualPaymentSelected(){
        if (mListener != null) {
            mListener.onVirtualPayment(buildListOfPrices());
        }
    }

    private List<Integer> buildListOfPrices(){
        List<Integer> amount;

        // With no fixed amounts, the list steps by 50 up to the maximum, inclusive. A maximum of
        // 175 gives 50, 100, 150, and anything under 50, including the default 0, gives an empty
        // list.
        if (mFixedAmountList == null || mFixedAmountList.isEmpty()) {
            amount = new ArrayList<>();
            for (int i = 50; i <= mMaxAmount; i += 50) {
                amount.add(i);
            }
        } else {
            // The list read from the arguments is handed on as the same object, not a copy.
            amount = mFixedAmountList;
        }
        return amount;
    }

    public interface OnVirtualPaymentFragmentListener {
        void onVirtualPayment(List<Integer> amounts);
    }
}
