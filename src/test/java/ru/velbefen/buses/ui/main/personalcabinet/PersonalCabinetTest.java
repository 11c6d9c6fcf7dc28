/*
 * Tests of the personal cabinet tab, driven through view bindings of the cabinet fragment and of
 * the sheets it shows as children. Each test starts the main activity anew, and most register a
 * fresh account with a random e-mail, so tests do not share users. Waits poll through
 * AppHarness.waitFor; waitOn adds the screen's texts and any dialog text to a time-out. The static
 * helpers (texts, message, pressMessageButton, dismissMessage, backendCall) are also used by other
 * test classes. One test switches phone login on through a system property, which the @After
 * method clears.
 */
package ru.velbefen.buses.ui.main.personalcabinet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.velbefen.buses.AppHarness.waitFor;

import android.graphics.Rect;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.Random;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.velbefen.buses.AppHarness;
import ru.velbefen.buses.R;
import ru.velbefen.buses.model.personalcabinetaccountaction.PersonalCabinetAccountActionWithForwardChevronTypeEnum;
import ru.velbefen.buses.swagger.model.TokenResponse;
import ru.velbefen.buses.ui.main.MainActivity;
import ru.velbefen.buses.ui.main.authorizationphoneverification.AuthorizationPhoneVerificationFragment;
import ru.velbefen.buses.ui.main.changeuserphone.ChangeUserPhoneBottomSheetDialogFragment;
import ru.velbefen.buses.utils.MainActivityNavigationUtils.Tab;
import stub.backend.Backend;
import unnamed.AuthSessionManager;
import unnamed.ChangeUserEmailDialogFragment;
import unnamed.ChangeUserPasswordBottomSheetDialogFragment;
import unnamed.DialogChangePasswordBinding;
import unnamed.DialogMessageBinding;
import unnamed.FormDialogBinding;
import unnamed.FormViewBinding;
import unnamed.FragmentAuthorizationPhoneVerificationBinding;
import unnamed.FragmentPersonalCabinetBinding;
import unnamed.MessageDialogFragment;
import unnamed.PhoneFormBinding;
import unnamed.RestoreUserPasswordDialogFragment;

/** The personal cabinet tab, signed out and signed in, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCabinetTest {

    /**
     * Runs after every test; clearing a property that was never set has no effect.
     */
    @After
    public void phoneLoginOff() {
        System.clearProperty("firebase.remoteconfig.is_login_by_phone_enabled");
    }

    /**
     * Registers a fresh account, checks that the profile shows its e-mail, then asks for the
     * confirmation letter and checks the dialog's text.
     */
    @Test
    public void registeringOpensTheProfileWithTheNewEmailToConfirm() throws Exception {
        PersonalCabinetFragment cabinet = openCabinet();
        // The sign-in form is on screen, with the e-mail mode's one sign-in button.
        assertTrue(ui(cabinet).editAuthorizationEmail.getGlobalVisibleRect(new Rect()));
        // With the phone-login property not set in this test, the phone sign-in button must not be
        // shown.
        assertFalse(ui(cabinet).cardButtonAuthorizationByPhone.isShown());
        String email = register(cabinet);
        assertTrue(ui(cabinet).textViewEmail.getText().toString(), ui(cabinet).textViewEmail.getText().toString().contains(email));
        cabinet.onActionClick(PersonalCabinetAccountActionWithForwardChevronTypeEnum.SEND_EMAIL_ACTIVATION_CODE);
        waitOn(cabinet, () -> message(cabinet.requireActivity()) != null);
        assertEquals("Письмо для подтверждения адреса отправлено на вашу электронную почту.", message(cabinet.requireActivity()));
    }

    @Test
    public void changedPasswordSignsInAfterSigningOut() throws Exception {
        PersonalCabinetFragment cabinet = openCabinet();
        String email = register(cabinet);
        cabinet.onActionClick(PersonalCabinetAccountActionWithForwardChevronTypeEnum.CHANGE_PASSWORD);
        ChangeUserPasswordBottomSheetDialogFragment sheet = child(cabinet, ChangeUserPasswordBottomSheetDialogFragment.class);
        DialogChangePasswordBinding form = DialogChangePasswordBinding.bind(sheet.requireView());
        form.editOldPassword.setText("secret123");
        form.editNewPassword.setText("newsecret1");
        FragmentPersonalCabinetBinding ui = ui(cabinet);
        // Blanks the shown e-mail before submitting, so the later wait for the e-mail can pass
        // only once the profile has been loaded again, not on the text left over from
        // registration.
        ui.textViewEmail.setText("");
        form.buttonOkay.performClick();
        waitFor(() -> message(cabinet.requireActivity()) != null);
        dismissMessage(cabinet.requireActivity());
        // The profile reloads after the change (100 ms later); signing out before then would have
        // that reload answered 401.
        waitFor(() -> ui.textViewEmail.getText().toString().contains(email));

        ui.buttonLogout.performClick();
        waitFor(() -> ui.layoutAuthorization.getVisibility() == View.VISIBLE);
        // Signing out must clear the session as well as bring back the sign-in form.
        assertTrue(!authManager(cabinet).isAuthorized());

        // The old password must now be rejected with the form's error text before the new one is
        // tried.
        signIn(cabinet, email, "secret123");
        waitOn(cabinet, () -> texts(ui.layoutAuthorization).contains("Неверный e-mail или пароль"));
        signIn(cabinet, email, "newsecret1");
        waitFor(() -> ui.layoutAuthorized.getVisibility() == View.VISIBLE);
        assertTrue(ui.textViewEmail.getText().toString().contains(email));
    }

    @Test
    public void restorePasswordShowsTheBackendsAnswerOrTheErrorInTheSheet() throws Exception {
        PersonalCabinetFragment cabinet = openCabinet();
        FragmentPersonalCabinetBinding ui = ui(cabinet);
        Spanned text = (Spanned) ui.textViewAuthorizationRestorePassword.getText();
        // The restore link is a ClickableSpan inside the text; calling the first span's onClick
        // has the same effect as tapping the link.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(ui.textViewAuthorizationRestorePassword);
        RestoreUserPasswordDialogFragment sheet = child(cabinet, RestoreUserPasswordDialogFragment.class);
        FormDialogBinding form = FormDialogBinding.bind(sheet.requireView());
        form.input.setText("nobody-" + UUID.randomUUID() + "@example.com");
        form.card.performClick();
        // A random address matches no account, so the sheet shows the not-found error in its input
        // layout rather than in a dialog.
        waitFor(() -> texts(form.inputLayout).contains("Пользователь с таким e-mail не найден"));

        // newUser registers in a second main activity, so this test's session stays signed out and
        // only the backend knows the address.
        String email = newUser();
        form.input.setText(email);
        form.card.performClick();
        waitFor(() -> message(cabinet.requireActivity()) != null);
        assertEquals("Инструкция по восстановлению пароля отправлена на " + email, message(cabinet.requireActivity()));
    }

    @Test
    public void phoneCodeSignsIn() throws Exception {
        // Read by the app as its remote-config switch for phone login; the @After method clears it
        // again.
        System.setProperty("firebase.remoteconfig.is_login_by_phone_enabled", "true");
        PersonalCabinetFragment cabinet = openCabinet();
        FragmentPersonalCabinetBinding ui = ui(cabinet);
        waitFor(() -> ui.layoutCardButtonAuthorizationByPhoneByEmail.getVisibility() == View.VISIBLE);
        ui.cardButtonAuthorizationByPhoneByEmail.performClick();
        String number = phoneNumber();
        ui.editAuthorizationPhone.setText(number);
        ui.cardButtonAuthorizationByPhone.performClick();
        // The verification screen may be found by its class-name tag in the activity's manager or
        // among the cabinet's sibling fragments; either ends the wait.
        waitOn(cabinet, () -> cabinet.requireActivity().getSupportFragmentManager().findFragmentByTag(AuthorizationPhoneVerificationFragment.class.getName()) != null
                || cabinet.getParentFragmentManager().getFragments().stream().anyMatch(x -> x instanceof AuthorizationPhoneVerificationFragment));
        AuthorizationPhoneVerificationFragment verification =
                AppHarness.waitForFragment(cabinet.requireActivity(), AuthorizationPhoneVerificationFragment.class);
        FragmentAuthorizationPhoneVerificationBinding screen = FragmentAuthorizationPhoneVerificationBinding.bind(verification.requireView());
        // The countdown starts 100 ms after the screen opens, from the backend's 60 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        String resend = screen.tvResendTimer.getText().toString();
        // Accepts 50 to 60 seconds, e.g. "через 58 секунд", since the countdown may already have
        // ticked a few times from 60.
        assertTrue(resend, resend.matches("Отправить код повторно можно через (5\\d|60) секунд"));
        // The backend records each sent code under the full number, e.g. "+79100000000" for the
        // national number "9100000000".
        String code = Backend.SENT_CODES.get("+7" + number);
        assertNotNull("no code was sent to +7" + number, code);
        screen.pinViewVerificationCode.setText(code);
        // The cabinet must be visible again, meaning the verification screen has closed, and show
        // the signed-in layout.
        waitFor(() -> cabinet.isVisible() && ui.layoutAuthorized.getVisibility() == View.VISIBLE);
        assertTrue(ui.textViewPhone.getText().toString().contains("+7" + number));
    }

    @Test
    public void changedEmailIsShownAndADeletedProfileCannotSignIn() throws Exception {
        PersonalCabinetFragment cabinet = openCabinet();
        register(cabinet);
        cabinet.onActionClick(PersonalCabinetAccountActionWithForwardChevronTypeEnum.CHANGE_EMAIL_ADDRESS);
        ChangeUserEmailDialogFragment sheet = child(cabinet, ChangeUserEmailDialogFragment.class);
        FormViewBinding form = FormViewBinding.bind(sheet.requireView());
        // The first 8 characters of a random UUID make the new address unique for each run.
        String email = "new-" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        form.editTextNewEmail.setText(email);
        form.cardView.performClick();
        FragmentPersonalCabinetBinding ui = ui(cabinet);
        // Waits for the dialog that names the new address, so the change has been accepted before
        // it is dismissed.
        waitOn(cabinet, () -> ("На " + email + " отправлено письмо для подтверждения адреса").equals(message(cabinet.requireActivity())));
        dismissMessage(cabinet.requireActivity());
        // The profile reloads after the change (its request leaves 100 ms later, with the session
        // of that moment): deleting the profile before then would have it answered 401.
        waitOn(cabinet, () -> ui.textViewEmail.getText().toString().contains(email));

        cabinet.onActionClick(PersonalCabinetAccountActionWithForwardChevronTypeEnum.DELETE_PROFILE);
        waitFor(() -> message(cabinet.requireActivity()) != null);
        assertEquals("Удалить аккаунт и все ваши данные? Это действие нельзя отменить.", message(cabinet.requireActivity()));
        // The second button confirms the deletion (the dialog's onPositiveClick).
        pressMessageButton(cabinet.requireActivity(), true);
        waitFor(() -> ui.layoutAuthorization.getVisibility() == View.VISIBLE);
        // Signing in with the changed address and the registration password must fail once the
        // profile is gone.
        signIn(cabinet, email, "secret123");
        waitOn(cabinet, () -> texts(ui.layoutAuthorization).contains("Неверный e-mail или пароль"));
    }

    /** The change-phone sheet opens on Russia: a number typed there is saved as +7…. */
    @Test
    public void aNumberTypedInTheChangePhoneSheetIsSavedWithRussiasCode() throws Exception {
        PersonalCabinetFragment cabinet = openCabinet();
        register(cabinet);
        cabinet.onActionClick(PersonalCabinetAccountActionWithForwardChevronTypeEnum.CHANGE_PHONE_NUMBER);
        PhoneFormBinding form = PhoneFormBinding.bind(child(cabinet, ChangeUserPhoneBottomSheetDialogFragment.class).requireView());
        String number = phoneNumber();
        form.editTextNewPhone.setText(number);
        // Only the national digits are typed; the assertion below expects "+7" in front of them in
        // the profile.
        form.submitButton.performClick();
        FragmentPersonalCabinetBinding ui = ui(cabinet);
        waitOn(cabinet, () -> ui.textViewPhone.getText().toString().contains("+7" + number));
    }

    @Test
    public void anExpiredAccessTokenIsRefreshedBeforeTheProfileLoads() throws Exception {
        PersonalCabinetFragment cabinet = openCabinet();
        register(cabinet);
        AuthSessionManager auth = authManager(cabinet);
        String access = auth.getAccessToken();
        // A TTL of 0 is already past once the app takes its three minutes off.
        auth.saveTokens(new com.google.gson.Gson().fromJson("{\"access\":\"" + access + "\",\"refresh\":\"" + auth.getRefreshToken()
                + "\",\"accessTtl\":0,\"refreshTtl\":3600}", TokenResponse.class));
        // The app starts again with the stored tokens and opens the cabinet, which loads the profile.
        PersonalCabinetFragment again = openCabinetTab();
        // The second start's cabinet must reach the signed-in layout, which needs the profile to
        // load with a valid token.
        FragmentPersonalCabinetBinding ui = ui(again);
        waitOn(again, () -> ui.layoutAuthorized.getVisibility() == View.VISIBLE);
        // A different access token shows that a refresh ran; the new expiry must lie in the
        // future.
        assertNotEquals(access, auth.getAccessToken());
        assertTrue(auth.getExpiresAt().after(new java.util.Date()));
    }

    @Test
    public void registrationFormIsCheckedBeforeAnythingIsSent() throws Exception {
        PersonalCabinetFragment cabinet = openCabinet();
        FragmentPersonalCabinetBinding ui = ui(cabinet);
        ui.cardButtonShowRegistration.performClick();
        // Only the password is filled, so the e-mail check must stop the submit.
        ui.editRegistrationPassword.setText("secret123");
        ui.cardButtonRegistration.performClick();
        // Lets the main looper run the click's work before the form's state is checked.
        AppHarness.idle();
        assertTrue(texts(ui.textInputLayoutRegistrationEmail).contains(cabinet.getString(R.string.registration_error_email_cant_be_empty)));
        // The registration form must stay open and no session be created, showing that nothing was
        // accepted.
        assertEquals(View.VISIBLE, ui.layoutRegistration.getVisibility());
        assertTrue(!authManager(cabinet).isAuthorized());
    }

    /**
     * Starts a fresh main activity and selects the cabinet tab; whether it comes up signed in
     * depends on the stored tokens, as the expired-token test relies on.
     */
    static PersonalCabinetFragment openCabinetTab() throws Exception {
        MainActivity activity = AppHarness.startMain();
        activity.selectTab(Tab.PERSONAL_CABINET);
        return AppHarness.waitForFragment(activity, PersonalCabinetFragment.class);
    }

    /** The cabinet tab of a fresh start, signed out. */
    public static PersonalCabinetFragment openCabinet() throws Exception {
        PersonalCabinetFragment cabinet = openCabinetTab();
        FragmentPersonalCabinetBinding ui = ui(cabinet);
        // Waits for the sign-in form; if a stored session opens the profile instead, this wait
        // times out.
        waitFor(() -> ui.layoutAuthorization.getVisibility() == View.VISIBLE);
        return cabinet;
    }

    static FragmentPersonalCabinetBinding ui(PersonalCabinetFragment cabinet) {
        // Binds anew on each call, so the views are those of the fragment's current view;
        // requireView throws when the fragment has none.
        return FragmentPersonalCabinetBinding.bind(cabinet.requireView());
    }

    /** Registers a fresh e-mail (password secret123) through the registration form and waits for the profile. */
    public static String register(PersonalCabinetFragment cabinet) throws Exception {
        FragmentPersonalCabinetBinding ui = ui(cabinet);
        ui.cardButtonShowRegistration.performClick();
        // A random 8-character part keeps each registered address unique, so repeated runs never
        // hit an existing account.
        String email = "u-" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        ui.editRegistrationEmail.setText(email);
        ui.editRegistrationPhone.setText(phoneNumber());
        ui.editRegistrationPassword.setText("secret123");
        // The agreement checkbox is ticked along with every field, so the form passes its checks.
        ui.checkboxRegistrationAgreement.setChecked(true);
        ui.cardButtonRegistration.performClick();
        // Waits for the profile showing this very e-mail, so a profile from another account cannot
        // satisfy it.
        waitOn(cabinet, () -> ui.layoutAuthorized.getVisibility() == View.VISIBLE && ui.textViewEmail.getText().toString().contains(email));
        return email;
    }

    /** An account that exists on the backend only (registered in another app session). */
    static String newUser() throws Exception {
        PersonalCabinetFragment other = openCabinet();
        String email = register(other);
        return email;
    }

    /** A fresh Russian mobile number, national form. */
    static String phoneNumber() {
        // nextInt(899999999) gives 0 to 899999998, so the tail runs from 100000000 to 999999998
        // and the result always has 10 digits starting with 9; e.g. 0 gives "9100000000".
        return "9" + (100000000 + new Random().nextInt(899999999));
    }

    /**
     * Only fills the form and taps; callers wait for the outcome themselves.
     */
    static void signIn(PersonalCabinetFragment cabinet, String email, String password) {
        FragmentPersonalCabinetBinding ui = ui(cabinet);
        ui.editAuthorizationEmail.setText(email);
        ui.editAuthorizationByEmailPassword.setText(password);
        ui.cardButtonAuthorizationByEmail.performClick();
    }

    static AuthSessionManager authManager(PersonalCabinetFragment cabinet) {
        return cabinet.getAuthorizationManager();
    }

    static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        // Lets pending fragment transactions commit first, so a sheet shown by the previous call
        // can be found by its class-name tag.
        AppHarness.idle();
        T sheet = type.cast(parent.getChildFragmentManager().findFragmentByTag(type.getName()));
        assertNotNull(type.getSimpleName() + " is not shown", sheet);
        return sheet;
    }

    /** The text of the message dialog on screen, or null. */
    public static String message(FragmentActivity activity) {
        // Reads the dialog's view, so it answers null while the dialog has not built its view yet,
        // not only when no dialog exists.
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(MessageDialogFragment.class.getName());
        if (f == null || f.getView() == null) return null;
        return DialogMessageBinding.bind(f.requireView()).descriptionView.getText().toString();
    }

    /** Taps the message dialog's first button (its listener hears onNegativeClick) or its second (onPositiveClick). */
    public static void pressMessageButton(FragmentActivity activity, boolean second) {
        // Expects a dialog to be shown: with none, requireView on a null fragment throws. The
        // looper is idled afterwards, so the button's work has run when this returns.
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(MessageDialogFragment.class.getName());
        DialogMessageBinding b = DialogMessageBinding.bind(f.requireView());
        (second ? b.secondButtonView : b.firstButtonView).performClick();
        AppHarness.idle();
    }

    /** Test set-up straight on the backend stand-in: an API call with the app's headers; answers the body. */
    public static String backendCall(String method, String path, String accessToken, String json) throws Exception {
        // Sends the headers the app sends, with fixed values for the app type, version and
        // Firebase token.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("https://mobile-api.buses.test:8443/v0.1/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Mobile-App-Type", "ANDROID");
        c.setRequestProperty("App-Version", "5.0");
        c.setRequestProperty("Firebase-Token", "test");
        // The access token is optional; calls made without one go out signed out.
        if (accessToken != null) c.setRequestProperty("Access-Token", accessToken);
        // A JSON body switches the connection to output and is written in UTF-8 before the
        // response is read.
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        // Reading the response code sends the request; any code of 300 or more fails with the path
        // and the code.
        assertTrue(path + " answered " + c.getResponseCode(), c.getResponseCode() < 300);
        return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Waits for the condition; on time-out tells what the screen shows. */
    public static void waitOn(Fragment screen, java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Rethrows a time-out with the screen's texts on one line, newlines turned into '|', and
        // the current dialog text, keeping the first error as the cause.
        try {
            waitFor(condition);
        } catch (AssertionError e) {
            throw new AssertionError("timed out; screen: " + texts(screen.requireView()).replace('\n', '|')
                    + " message: " + message(screen.requireActivity()), e);
        }
    }

    /** Every text shown in the view and its children. */
    public static String texts(View view) {
        // Walks the tree depth-first and adds each TextView that is shown, with its ancestors,
        // followed by a newline; edit fields are TextViews too, so typed text is included.
        StringBuilder out = new StringBuilder();
        if (view instanceof android.widget.TextView && view.isShown()) out.append(((android.widget.TextView) view).getText()).append('\n');
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) out.append(texts(g.getChildAt(i)));
        }
        return out.toString();
    }

    /**
     * dismissNow removes the dialog at once rather than through a posted transaction, so the next
     * wait does not see the old message; with no dialog shown it does nothing.
     */
    public static void dismissMessage(FragmentActivity activity) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(MessageDialogFragment.class.getName());
        if (f != null) {
            ((androidx.fragment.app.DialogFragment) f).dismissNow();
        }
    }
}
