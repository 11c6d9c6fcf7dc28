package ru.velbefen.buses.model

import androidx.annotation.Keep
import java.io.Serializable
import unnamed.JsonKey

/**
 * Every field is nullable, so callers must handle absent values.
 */
@Keep
data class SbpBankItem(
    @JsonKey("relation")
    val relation: List<String>?,
    @JsonKey("target")
    val target: SbpBankTarget?
) : Serializable
