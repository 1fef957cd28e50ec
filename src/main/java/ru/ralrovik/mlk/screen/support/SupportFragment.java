/*
 * Shows the support hub. It loads the topic list with GetTopics through the ExtRestFragment loader
 * and shows its content only after a successful load. Button taps lead to the FAQ, chat,
 * new-request and my-requests screens. The loaded topics, read back through getData(), are handed
 * to the request screens, so what those buttons open depends on the load result.
 */
package ru.ralrovik.mlk.screen.support;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import eu.branebex.labs.android.robotools.content.RestRequest;
import eu.branebex.labs.android.robotools.injector.Click;
import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;

import java.util.ArrayList;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.model.Topic;
import ru.ralrovik.mlk.requests.feedback.GetTopics;
import ru.ralrovik.mlk.screen.ExtRestFragment;
import ru.ralrovik.mlk.screen.InjectContent;
import ru.ralrovik.mlk.screen.support.chat.ChatFragment;
import ru.ralrovik.mlk.settings.MLKSettings;

@Inject(title = R.string.title_support)
@InjectContent(R.layout.fragment_support)
public class SupportFragment extends ExtRestFragment<ArrayList<Topic>> {

    private static final String EXTRA_DATA = "extra_data";

    @Extra(EXTRA_DATA)
    boolean isShowChatSection;

    @Widget(R.id.chat)
    View mChatBtn;

    @Widget(R.id.request_container)
    LinearLayout mRequestContainer;

    public static SupportFragment getInstance(boolean isShowChatSection) {
        SupportFragment result = new SupportFragment();
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_DATA, isShowChatSection);
        result.setArguments(args);
        return result;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String billingType = MLKSettings.getUser().getBillingType();
        // isEmpty guards against a null or empty billing type; any value equal to GREENFIELD
        // regardless of case, e.g. "greenfield", hides the whole request container.
        if (!TextUtils.isEmpty(billingType) && billingType.equalsIgnoreCase("GREENFIELD")) {
            mRequestContainer.setVisibility(View.GONE);
        }

        mChatBtn.setVisibility(isShowChatSection ? View.VISIBLE : View.GONE);
    }

    @Override
    public RestRequest<ArrayList<Topic>> getLoadingRequest() {
        return new GetTopics();
    }

    @Click(R.id.faq)
    void showFaqFragment() {
        startFragment(FAQFragment.newInstance());
    }

    @Click(R.id.new_request)
    void startNewRequestFragment() {
        // One topic skips the choice step and opens the send screen for that topic. Zero topics,
        // several topics or null data open the topic list, which shows its empty status when it
        // gets nothing.
        if (getData() != null && getData().size() == 1) {
            startFragment(SupportRequestSendFragment.newInstance(getData().get(0)));
        } else {
            startFragment(SupportSelectTopicFragment.newInstance((ArrayList) getData()));
        }
    }

    @Click(R.id.my_request)
    void startMyRequestsFragment() {
        startFragment(InquiresFragment.newInstance((ArrayList) getData()));
    }

    @Click(R.id.chat)
    void startChatFragment() {
        startFragment(new ChatFragment());
    }

    /**
     * A failed load hides the content view; a successful one makes it visible through updateUI.
     */
    @Override
    public void onPostExecute(boolean success) {
        super.onPostExecute(success);
        if (success) {
            updateUI();
        } else {
            mContentView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void updateUI() {
        mContentView.setVisibility(View.VISIBLE);
    }
}
