/*
 * Intercepts navigation in a payment-form WebView and reports page state to a callback. Each URL
 * load goes from shouldOverrideUrlLoading into handleNavigation, which either ends at the return
 * URL, hands a wallet-payment URL back for form submission, or falls through to the default. Page
 * start and finish events push back/forward availability, and connection failures are reported as
 * load errors. The paymentHandled flag and the nullable callback are shared state; the lifecycle
 * observer clears the callback so later events are dropped.
 */
package ru.velbefen.buses.ui.main.paymentformwebview

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi

import java.net.URLEncoder

import ru.velbefen.buses.swagger.model.PaymentForm

import unnamed.LifecycleHandler

class PaymentFormWebViewClient(
    lifecycleHandler: LifecycleHandler,
    private var callback: WebViewCallback?,
    private val paymentFormMethod: PaymentForm.MethodEnum,
    private val baseUrl: String,
    private val returnURL: String,
    private val postData: String
) : WebViewClient() {

    /**
     * Set once the return URL is reached; from then on both shouldOverrideUrlLoading overloads
     * skip handleNavigation and use the default WebViewClient behaviour.
     */
    private var paymentHandled = false

    init {
        lifecycleHandler.addObserver { detachCallback() }
    }

    @Suppress("ComplexMethod")
    private fun handleNavigation(url: String): Boolean? {
        val urlEncoded = URLEncoder.encode(returnURL, "UTF-8")
        return if (returnURL.isNotEmpty() && (url.contains(returnURL) || url.contains(urlEncoded))) {
            paymentHandled = true
            callback?.shouldStayInWebView()
        } else if (isGooglePayUrl(url)) {
            // The callback submits the form itself, and returning false still lets the WebView
            // load this URL.
            callback?.submitPaymentForm(paymentFormMethod, baseUrl, postData)
            false
        } else {
            null
        }
    }

    @Suppress("MagicNumber")
    private fun handleLoadError(errorCode: Int?, description: String) {
        // Only connect, timeout and host-lookup failures reach the callback; other codes are
        // ignored, including null when no error object is given.
        when (errorCode) {
            ERROR_CONNECT, ERROR_TIMEOUT, ERROR_HOST_LOOKUP -> callback?.showLoadError(description)
        }
    }

    private fun isGooglePayUrl(url: String): Boolean =
        url.startsWith("https://pay.google.com") && url.contains("checkout.rbk.money", true)

    private fun detachCallback() {
        callback = null
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        this.callback?.hideLoading()
        this.callback?.setCanGoBack(view?.canGoBack() ?: false)
        this.callback?.setCanGoForward(view?.canGoForward() ?: false)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        this.callback?.setCanGoBack(view?.canGoBack() ?: false)
        this.callback?.setCanGoForward(view?.canGoForward() ?: false)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Errors without a request are dropped.
        if (request != null) handleLoadError(error?.errorCode, request.url.toString())
    }

    @Deprecated("Deprecated in Java")
    @Suppress("TooGenericExceptionCaught")
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        if (failingUrl != null) handleLoadError(errorCode, failingUrl)
    }

    @RequiresApi(Build.VERSION_CODES.N)
    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Any exception from encoding or from the callback is swallowed, and the default handling
        // below applies.
        if (!paymentHandled && request?.url != null) {
            try {
                val url = request.url.toString()
                handleNavigation(url)?.let { return it }
            } catch (e: Exception) {
                // no op
            }
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

    @Deprecated("Deprecated in Java")
    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (!paymentHandled && url != null) {
            try {
                // Passes the string through Uri before matching, as the newer overload gets it
                // from request.url.
                val urlAsString = Uri.parse(url).toString()
                handleNavigation(urlAsString)?.let { return it }
            } catch (e: Exception) {
                // no op
            }
        }
        return super.shouldOverrideUrlLoading(view, url)
    }

    interface WebViewCallback {
        fun setCanGoBack(canBack: Boolean)
        fun setCanGoForward(canForward: Boolean)
        fun shouldStayInWebView(): Boolean
        fun hideLoading()
        fun showLoadError(message: String)
        fun submitPaymentForm(method: PaymentForm.MethodEnum, url: String, postData: String?)
    }
}
