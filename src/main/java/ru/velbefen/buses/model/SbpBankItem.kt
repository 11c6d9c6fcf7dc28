/*
 * Gson model for one entry, pairing a nullable relation list with a target, both Serializable.
 */
package ru.velbefen.buses.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class SbpBankItem(
    @SerializedName("relation")
    val relation: List<String>?,
    @SerializedName("target")
    val target: SbpBankTarget?
) : Serializable
