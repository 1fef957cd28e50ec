/*
 * Groups a photo's master row with its attribute row and an upload row that may be null; only the
 * upload can be reassigned after construction.
 */
package com.evsatro.cloudikephotos.core.data.internaldto

import com.evsatro.cloudikephotos.core.data.entity.PhotoAttrEntity
import com.evsatro.cloudikephotos.core.data.entity.PhotoMasterEntity
import com.evsatro.cloudikephotos.core.data.entity.UploadEntity

data class PhotoWithAttrAndUploadDto(
    val photo: PhotoMasterEntity,
    val attr: PhotoAttrEntity,
    var upload: UploadEntity?
)
