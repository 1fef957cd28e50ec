/*
 * Survey block roles, read by Gson from root, regular or retry.
 */
package ru.ralrovik.dchat.internal.models.survey

import com.google.gson.annotations.SerializedName

enum class BlockType {
    @SerializedName("root")
    ROOT,
    @SerializedName("regular")
    REGULAR,
    @SerializedName("retry")
    RETRY
}
