/*
 * Shows one bank card as a tappable row and reports the tap to its host. The card travels through
 * the arguments bundle under "card", is read back in onCreate, and is drawn by bindUI once the
 * view exists. ButterKnife fills the three view fields and the container's click handler during
 * onCreateView. The host receives taps only if it implements OnCardItemFragmentListener: onAttach
 * keeps it as the listener only in that case, and onDetach drops it.
 */
package ru.ralrovik.mlk.fragments.payment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.model.payment.unipay.BankCard;
import ru.ralrovik.mlk.model.payment.unipay.properties.BankCardType;

public class CardItemFragment extends Fragment {
    @InjectView(R.id.card_logo)
    protected ImageView mCardLogo;
    @InjectView(R.id.card_name)
    protected TextView mCardName;
    @InjectView(R.id.card_number)
    protected TextView mCardNumber;

    private BankCard mSelectedCard;

    private OnCardItemFragmentListener mListener;

    /**
     * Use this factory rather than the constructor, because without the "card" argument
     * mSelectedCard stays null and bindUI throws when the view is created.
     */
    public static CardItemFragment getInstance(BankCard selectedCard) {
        CardItemFragment fragment = new CardItemFragment();
        Bundle arg = new Bundle();
        arg.putParcelable("card", selectedCard);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("card")) {
            mSelectedCard = getArguments().getParcelable("card");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnCardItemFragmentListener) {
            mListener = (OnCardItemFragmentListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card_item, null);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding here runs after onCreateView has returned, so ButterKnife has already filled the
        // view fields.
        bindUI();
    }

    public void bindUI(){
        BankCardType cardType = BankCardType.getType(mSelectedCard.getNumber());
        mCardLogo.setImageResource(cardType.getLogoRes());
        // TextUtils.isEmpty is true for null as well as "", so a card with no saved name shows the
        // type's default name resource instead.
        mCardName.setText(TextUtils.isEmpty(mSelectedCard.getName()) ? getString(cardType.getNameRes()) : mSelectedCard.getName());
        mCardNumber.setText(mSelectedCard.getNumber());
    }

    @OnClick(R.id.card_container)
    void onCardItemSelected(){
        // A tap while detached, or under a host that does not implement the listener, is ignored.
        if (mListener != null) {
            mListener.onCardSelected(mSelectedCard);
        }
    }

    public interface OnCardItemFragmentListener {
        void onCardSelected(BankCard cardItem);
    }
}
