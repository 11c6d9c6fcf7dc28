/*
 * Turns an ErrorResponse from the two phone-auth endpoints into an ErrorMessages result. It picks
 * how to treat each error from the request URL and the error's source pointer. Phone-number errors
 * are collected as messages. Code errors are written directly onto the binding's error text view,
 * which is held weakly. Any other error is added as a root error with a generic fallback, and it
 * stops the scan. getResponseErrors uses the PriceFormatter passed in as a parameter, not the
 * injected stringUtils field.
 */
package ru.velbefen.buses.ui.main.authorizationphoneverification

import androidx.appcompat.widget.ErrorTextView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.ref.WeakReference
import javax.inject.Inject
import ru.velbefen.buses.VelbefenApplication
import ru.velbefen.buses.R
import ru.velbefen.buses.swagger.model.Error
import ru.velbefen.buses.swagger.model.ErrorResponse
import unnamed.FragmentAuthorizationPhoneVerificationBinding
import unnamed.ErrorMessages
import unnamed.LifecycleHandler
import unnamed.PriceFormatter

class AuthorizationPhoneVerificationValidationManager(
    lifecycleHandler: LifecycleHandler,
    binding: FragmentAuthorizationPhoneVerificationBinding
) {
    @Inject
    lateinit var stringUtils: PriceFormatter

    /**
     * A weak reference, so this manager does not keep the view alive. Once the reference is
     * cleared, code errors are skipped.
     */
    private val viewRef: WeakReference<ErrorTextView> = WeakReference(binding.tvErrors)

    init {
        VelbefenApplication.appComponent.injectAuthorizationPhoneVerificationValidationManager(this)
        lifecycleHandler.addObserver {
            releaseResources()
        }
    }

    private fun releaseResources() {
    }

    /**
     * Each pattern is anchored only at the start, so containsMatchIn on "/phoneNumber/0" still
     * matches PHONE_NUMBER.
     */
    enum class PointerTypeEnum(val value: String) {

        ROOT("^/"),
        PHONE_NUMBER("^/phoneNumber"),
        CODE("^/code");

        override fun toString(): String {
            return value
        }
    }

    fun getResponseErrors(stringUtils: PriceFormatter, url: String, response: ErrorResponse?): ErrorMessages {

        val errorsResponse = ErrorMessages()

        // Both a null response and an empty one produce a single generic message with hasErrors
        // set to true.
        if (response == null || response.isEmpty()) {
            errorsResponse.hasErrors = true
            errorsResponse.addMessage(stringUtils.getStringResource(R.string.error_something_went_wrong))
        } else {

            for (i in response) {

                val error = i as Error
                val errorTitle = error.title
                val errorPointer = error.source?.pointer

                when {
                    // The URL match is a case-insensitive substring test, and the login path is
                    // tested before the verification-code path.
                    url.contains("/auth/login-by-phone", true) -> {

                        when {
                            //Invalid phone number
                            errorPointer != null && Regex(PointerTypeEnum.PHONE_NUMBER.value).containsMatchIn(
                                errorPointer
                            ) && error.title.isNotEmpty() -> {
                                errorsResponse.addMessage(errorTitle)
                                errorsResponse.hasErrors = true
                            }

                            //Code is wrong
                            errorPointer != null && Regex(PointerTypeEnum.CODE.value).containsMatchIn(
                                errorPointer
                            ) && error.title.isNotEmpty() -> {
                                // If the view has been collected, continue moves on to the next
                                // error. This branch does not set hasErrors itself, so a response
                                // that holds only code errors comes back without hasErrors being
                                // set here.
                                val view = viewRef.get() ?: continue
                                view.error = errorTitle
                            }
                            else -> {
                                //Perhaps it is root error
                                errorsResponse.addError(
                                    error,
                                    stringUtils.getStringResource(R.string.invalid_input_data)
                                )
                                errorsResponse.hasErrors = true
                                // The break ends the whole loop at the first unmatched error. For
                                // example, with [code, root, phoneNumber], the view error is set
                                // and the root error is added, but the phoneNumber error is never
                                // read.
                                break
                            }
                        }
                    }
                    url.contains("/auth/phone-verification-code", true) -> {
                        when {
                            //Invalid phone number
                            errorPointer != null && Regex(PointerTypeEnum.PHONE_NUMBER.value).containsMatchIn(
                                errorPointer
                            ) && error.title.isNotEmpty() -> {
                                errorsResponse.addMessage(error.title)
                                errorsResponse.hasErrors = true
                            }
                            else -> {
                                //Perhaps it is root error
                                errorsResponse.addError(
                                    error,
                                    stringUtils.getStringResource(R.string.sending_verification_code_something_went_wrong)
                                )
                                errorsResponse.hasErrors = true
                                break
                            }
                        }
                    }
                    else -> {
                        // An unrecognised URL is recorded as a non-fatal Crashlytics exception and
                        // yields one generic message. This branch is reached only for a non-empty
                        // response, and it breaks on the first error.
                        FirebaseCrashlytics.getInstance().recordException(Exception("Non fatal error. AuthorizationPhoneVerificationValidationManager getResponseErrors url not recognized, url: $url"))
                        errorsResponse.hasErrors = true
                        errorsResponse.addMessage(stringUtils.getStringResource(R.string.error_something_went_wrong))
                        break
                    }
                }
            }
        }
        return errorsResponse
    }

}
