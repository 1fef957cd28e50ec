/*
 * Lists the user's support inquiries with a footer button for sending a new request. The list
 * starts hidden and is revealed by setData, or an empty-state text appears instead. Rows are bound
 * by the nested holder from the inherited mData. Topics come from the arguments or, when absent or
 * empty, are fetched on a tap before the next screen is chosen.
 */
package ru.ralrovik.mlk.screen.support;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.content.RestRequest;
import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Listener;
import eu.branebex.labs.android.robotools.injector.Widget;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.model.Inquire;
import ru.ralrovik.mlk.model.Topic;
import ru.ralrovik.mlk.requests.feedback.GetInquiries;
import ru.ralrovik.mlk.requests.feedback.GetTopics;
import ru.ralrovik.mlk.screen.RestFragment;
import ru.ralrovik.mlk.utils.dialog.DialogCallback;

@Inject(value = R.layout.fragment_inquires, title = R.string.support_my_requests)
public class InquiresFragment extends RestFragment<List<Inquire>>
{
	private View mFooterView;
	@Extra("data")
	private ArrayList<Topic> mTopics;
	
	public static InquiresFragment newInstance(final ArrayList<Topic> data) {
		Bundle bundle = new Bundle();
		bundle.putParcelableArrayList("data", data);
		InquiresFragment fragment = new InquiresFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Widget(android.R.id.list)
	private ListView mList;

	@Override
	public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mList.setVisibility(View.GONE);
		// The footer is added before setAdapter, an order older Android versions require for list
		// footers.
		mList.addFooterView(buildFooterView());
		mList.setAdapter(mAdapter);
	}

	@Listener
	private BaseAdapter mAdapter = new BaseAdapter()
	{
		@Override
		public int getCount() {
			return mData == null ? 0 : mData.size();
		}

		@Override
		public Inquire getItem(final int position) {
			return mData.get(position);
		}

		@Override
		public long getItemId(final int position) {
			return position;
		}

		@Override
		public View getView(final int position, final View convertView, final ViewGroup parent) {
			// A new holder inflates the row; a recycled row relies on its tag holding the holder.
			final ListHolder h = convertView == null ? new ListHolder().inflate(parent) : (ListHolder) convertView.getTag();
			return h.set(getItem(position));
		}
	};

	@Override
	public RestRequest<List<Inquire>> getLoadingRequest() {
		return new GetInquiries();
	}

	@Override
	public void setData(final List<Inquire> data) {
		// With an empty result and a status view, the empty text is shown and the list stays
		// hidden. Without a status view, the list is shown holding only its footer.
		if (data.isEmpty() && mStatus != null) {
			mStatus.setVisibility(View.VISIBLE);
			mStatus.setText(R.string.empty_inquires);
		} else {
			mList.setVisibility(View.VISIBLE);
			mAdapter.notifyDataSetChanged();
		}
	}

	private View buildFooterView() {
		// The footer is built once and cached, so later calls return the same view.
		if (mFooterView == null) {
			mFooterView = LayoutInflater.from(getActivity()).inflate(R.layout.item_send_support_request, null);
			mFooterView.findViewById(R.id.send).setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(final View v) {
					// Missing or empty topics trigger a load first; the load's callback then opens
					// the next screen.
					if (mTopics == null || mTopics.isEmpty()) {
						loadTopics();
					} else {
						startSupportRequestFragment();
					}
				}
			});
		}
		return mFooterView;
	}

	private void startSupportRequestFragment() {
		if (mTopics != null && !mTopics.isEmpty()) {
			// One topic skips the choice and opens the send form for it; two or more open the
			// topic picker. A null or empty list opens nothing.
			if (mTopics.size() == 1) {
				startFragment(SupportRequestSendFragment.newInstance(mTopics.get(0)));
			} else {
				startFragment(SupportSelectTopicFragment.newInstance(mTopics));
			}
		}
	}

	private void loadTopics() {
		getRestLoader().exec(new GetTopics(), new DialogCallback<ArrayList<Topic>>(getActivity())
		{
			@Override
			public void onSuccess(final RequestQueue queue, final ArrayList<Topic> data) {
				// The loaded topics replace mTopics, so later taps skip the request. If the
				// request returns an empty list, nothing opens and the next tap loads again.
				mTopics = data;
				startSupportRequestFragment();
			}
		});
	}
	
	@Inject(R.layout.list_inquire)
	static class ListHolder extends eu.branebex.labs.android.robotools.widget.ListHolder<Inquire>
	{
		@Widget(R.id.answer)
		private View mAnswerRoot;

		@Widget(R.id.number)
		private TextView mNumber;

		/**
		 * The holder's own status view, not the fragment's inherited mStatus.
		 */
		@Widget(R.id.status)
		private TextView mStatus;

		@Widget(R.id.question)
		private TextView mQuestion;

		@Widget(R.id.answer_text)
		private TextView mAnswer;

		@Widget(R.id.time)
		private TextView mQuestionTime;

		@Widget(R.id.answer_time)
		private TextView mAnswerTime;

		@Widget(R.id.topic)
		private TextView mTopic;

		@Override
		public View set(final Inquire data) {
			mNumber.setText(mNumber.getResources().getString(R.string.inquiry_id_placeholder, data.inquiryId));
			mStatus.setText(data.statusDesc);
			mQuestion.setText(data.description);
			mQuestionTime.setText(data.createDate);
			mTopic.setText(data.topic);
			// The answer block shows only when a response text exists. Otherwise it is hidden, so
			// a recycled row doesn't keep an earlier answer.
			if (!TextUtils.isEmpty(data.helpDescResponse)) {
				mAnswerRoot.setVisibility(View.VISIBLE);
				mAnswer.setText(data.helpDescResponse);
				mAnswerTime.setText(data.helpDescResponseDate);
			} else {
				mAnswerRoot.setVisibility(View.GONE);
			}
			return getContentView();
		}
	}
}
