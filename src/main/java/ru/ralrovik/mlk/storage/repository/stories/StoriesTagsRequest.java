package ru.ralrovik.mlk.storage.repository.stories;

import ru.ralrovik.mlk.storage.repository.remote.base.BaseRequest;

/**
 * No extra fields; msisdn and shouldFetch go straight to BaseRequest.
 */
public class StoriesTagsRequest extends BaseRequest {

    public StoriesTagsRequest(long msisdn, boolean shouldFetch) {
        super(msisdn, shouldFetch);
    }
}
