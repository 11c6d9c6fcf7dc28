/*
 * Downloads a PDF from a URL in a background coroutine task and saves it as the only PDF in
 * filesDir. doInBackground derives a file name and rejects names that resolve outside filesDir. It
 * then opens a connection with the given headers, deletes existing .pdf files, streams the body
 * into a fresh file and returns its absolute path. Any exception is reported to Crashlytics as
 * non-fatal and yields null. onPostExecute turns the path or null into the success or failure
 * callback, unless the lifecycle observer has already dropped the listener.
 */
package ru.velbefen.buses.ui.main.pdfviewer

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import ru.velbefen.buses.extension.deleteFilesWithExtension
import ru.velbefen.buses.extension.openConnectionWithHeaders
import ru.velbefen.buses.extension.recreateFile
import ru.velbefen.buses.support.CoroutinesAsyncTask
import unnamed.LifecycleHandler
import unnamed.stripQuery

class AsyncTaskDownloadPdfFile(
    lifecycleHandler: LifecycleHandler,
    private var listener: DownloadListener?,
    private val filesDir: File,
    private val headers: List<Any?>
) : CoroutinesAsyncTask<String, String>() {
    interface DownloadListener {
        fun onDownloadSucceeded(path: String)
        fun onDownloadFailed()
    }

    init {
        // Once the observer fires, the listener is nulled, so onPostExecute delivers no callback
        // afterwards.
        lifecycleHandler.addObserver {
            listener = null
        }
    }

    private fun buildFileName(url: URL): String {
        // The file goes straight into filesDir under the URL's last path segment; an empty one
        // falls back to "file.pdf".
        val sourceFileName = url.file.stripQuery().substringAfterLast('/').ifEmpty { "file.pdf" }
        // Example: a segment "a.pdf?b" gives indexOf 1, plus 4 is 5, so the name is cut to
        // "a.pdf".
        var fileName = if (sourceFileName.contains(".pdf?")) {
            val queryPos = sourceFileName.indexOf(".pdf?") + 4 // length of ".pdf"
            sourceFileName.substring(0, queryPos)
        } else sourceFileName

        // The check ignores case, so "MAP.PDF" stays as it is while "schedule" becomes
        // "schedule.pdf".
        if (fileName.endsWith(".pdf", true).not()) {
            fileName = "$fileName.pdf"
        }
        return fileName
    }

    private fun isInsideFilesDir(fileName: String): Boolean {
        val basePath = filesDir.canonicalFile.path
        val targetPath = File(filesDir, fileName).canonicalFile.path
        // Canonical paths resolve ".." and links. Requiring the separator after the base rejects a
        // name equal to ".." and a sibling directory that only shares the prefix.
        return targetPath.startsWith(basePath + File.separator)
    }

    override fun doInBackground(vararg params: String?): String? {
        var output: FileOutputStream? = null
        var input: InputStream? = null
        var urlConnection: HttpURLConnection? = null
        var result: String? = null

        try {
            val url = URL(params[0])
            val fileName = buildFileName(url)
            if (!isInsideFilesDir(fileName)) return null
            // Name checking and connecting happen before deletion, so a rejected name or a null
            // connection leaves existing PDFs untouched.
            urlConnection = url.openConnectionWithHeaders(headers) ?: return null
            filesDir.deleteFilesWithExtension(".pdf")
            val file = filesDir.recreateFile(fileName)

            output = FileOutputStream(file)
            input = urlConnection.inputStream

            input.use { inputStream ->
                output.use { outputStream ->
                    inputStream!!.copyTo(outputStream)
                }
            }
            result = file.absolutePath
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance()
                .recordException(Exception("Non fatal error. AsyncTaskDownloadPdfFile failed, url: ${params.getOrElse(0) { "" }}, error: $e"))
        }

        // Streams and connection are released quietly; failures here are ignored
        try {
            output?.close()
        } catch (e: Exception) {
        }
        try {
            input?.close()
        } catch (e: Exception) {
        }
        try {
            urlConnection?.disconnect()
        } catch (e: Exception) {
        }
        return result
    }

    override fun onPostExecute(result: String?) {
        super.onPostExecute(result)

        // Null covers both a caught exception and an early return.
        if (result != null)
            listener?.onDownloadSucceeded(result)
        else
            listener?.onDownloadFailed()
    }
}
