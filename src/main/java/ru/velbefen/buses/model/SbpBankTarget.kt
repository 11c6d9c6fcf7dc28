/*
 * Gson model of a target, with its namespace, package name, comment and list of SHA-256
 * certificate fingerprints, all nullable.
 */
package ru.velbefen.buses.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class SbpBankTarget(
    @SerializedName("namespace")
    val namespace: String?,
    @SerializedName("package_name")
    val packageName: String?,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("sha256_cert_fingerprints")
    val sha256CertFingerprints: List<String>?
) : Serializable
