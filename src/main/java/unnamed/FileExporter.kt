/*
 * Exports a file from app storage into the public Downloads folder and then shows a notification
 * for the copy. exportWithNotification works out the MIME type and lets copyToDownloads write the
 * copy. It reports any failure through onError: an absent source, a copy that throws or yields no
 * URI, or a notification that is not shown. copyToDownloads goes through MediaStore on Android 10
 * and later and writes the file directly before that.
 */
package unnamed

import android.app.Activity
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File

/**
 * Copies a downloaded file to the shared Downloads folder and announces it with a notification
 * whose action opens it.
 */
object FileExporter {
    /**
     * Every export passes this same notification id.
     */
    private const val NOTIFICATION_ID = 105

    /** [onError] runs when the file is missing or cannot be copied or announced. */
    @JvmStatic
    fun exportWithNotification(activity: Activity, appActivity: Class<*>, filePath: String, onError: () -> Unit) {
        val source = File(filePath)
        // ticket.pdf gives application/pdf; an extension MimeTypeMap does not know falls back to a
        // generic binary type.
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(source.extension) ?: "application/octet-stream"
        val uri = try {
            if (source.isFile) copyToDownloads(activity, source, mimeType) else null
        } catch (e: Exception) {
            null
        }
        // The && skips the notification when no URI was made, so onError runs exactly once on
        // every failure path.
        val shown = uri != null && ContextExtensionsKt.showFileSavedNotification(
            activity, appActivity, NOTIFICATION_ID, mimeType, uri, null, source.name,
            "${Environment.DIRECTORY_DOWNLOADS}/${source.name}"
        )
        if (!shown) onError()
    }

    private fun copyToDownloads(activity: Activity, source: File, mimeType: String): Uri? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.Downloads.DISPLAY_NAME, source.name)
                put(MediaStore.Downloads.MIME_TYPE, mimeType)
                put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }
            val resolver = activity.contentResolver
            val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: return null
            val copied = try {
                // If openOutputStream returns null, the whole expression is null, so copied is
                // false; use closes both streams however the copy ends.
                resolver.openOutputStream(uri)?.use { output -> source.inputStream().use { it.copyTo(output) } } != null
            } catch (e: Exception) {
                // The inserted entry is removed before rethrowing, so a failed copy leaves no
                // empty file in Downloads; the caller turns the exception into onError.
                resolver.delete(uri, null, null)
                throw e
            }
            if (!copied) {
                resolver.delete(uri, null, null)
                return null
            }
            return uri
        }
        @Suppress("DEPRECATION")
        val target = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), source.name)
        // overwrite = true replaces a file of the same name already in Downloads instead of
        // throwing.
        source.copyTo(target, overwrite = true)
        return Uri.fromFile(target)
    }
}
