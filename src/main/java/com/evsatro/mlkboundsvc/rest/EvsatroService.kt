/*
 * Retrofit API with one call: POST the auth request as the body to api/3/md_sso_tokens/ and emit
 * the parsed response once.
 */
package com.evsatro.mlkboundsvc.rest

import com.evsatro.mlkboundsvc.rest.dto.MegaDiskAuthReq
import com.evsatro.mlkboundsvc.rest.dto.MegaDiskAuthResp
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface EvsatroService {
    @POST("api/3/md_sso_tokens/")
    fun createMdAuth(
        @Body
        request: MegaDiskAuthReq
    ): Single<MegaDiskAuthResp>
}
