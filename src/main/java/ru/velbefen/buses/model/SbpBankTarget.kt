package ru.velbefen.buses.model

import androidx.annotation.Keep
import java.io.Serializable
import unnamed.JsonKey

@Keep
data class SbpBankTarget(
    @JsonKey("namespace")
    val namespace: String?,
    @JsonKey("package_name")
    val packageName: String?,
    @JsonKey("comment")
    val comment: String?,
    @JsonKey("sha256_cert_fingerprints")
    val sha256CertFingerprints: List<String>?
) : Serializable
