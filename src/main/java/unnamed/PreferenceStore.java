/*
 * Keeps the app's small persistent settings in one private SharedPreferences file named
 * "preferences". These cover first-run flags, the last booking contact, last update dates of
 * reference data, theme and browser choice, a custom sub domain, saved message hashes and auth
 * tokens. Every setter writes with apply, so the disk write is queued and a read right after sees
 * the in-memory value. Dates are stored as strings formatted by DateUtils in the Ru format and
 * parsed back on read. Tokens are stored as token, separator, expiry strings, so readers must
 * split with the separator saveTokens used; the $default bridges use " | ".
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;


import ru.velbefen.buses.R;
import ru.velbefen.buses.auth.AuthorizationData;
import ru.velbefen.buses.extension.ExtensionsKt;
import ru.velbefen.buses.model.AppThemeMode;
import ru.velbefen.buses.model.BrowserType;

public final class PreferenceStore {

    /**
     * Key names are what is stored on the device; renaming one makes existing installs lose the
     * value kept under the old name.
     */
    private static final String PREFS_CUSTOM_SUB_DOMAIN = "PREFS_CUSTOM_SUB_DOMAIN";
    private static final String PREFS_FIREBASE_REMOTE_CONFIG_INTERVALS_UPDATED_DATE = "PREFS_FIREBASE_REMOTE_CONFIG_INTERVALS_UPDATED_DATE";
    private static final String PREFS_IS_FIRST = "PREFS_IS_FIRST";
    private static final String PREFS_LAST_TICKET_BOOK_EMAIL = "PREFS_LAST_TICKET_BOOK_EMAIL";
    private static final String PREFS_LAST_TICKET_BOOK_PHONE = "PREFS_LAST_TICKET_BOOK_PHONE";
    private static final String PREFS_REFUND_REASONS_UPDATED_DATE = "PREFS_REFUND_REASONS_UPDATED_DATE";
    private static final String PREFS_SHOW_SELECT_TRIPS_VIEW = "PREFS_SHOW_SELECT_TRIPS_VIEW";
    private static final String PREFS_ACCESS_TOKEN_WITH_EXPIRATION_DATE = "PREFS_ACCESS_TOKEN_WITH_EXPIRATION_DATE";
    private static final String PREFS_REFRESH_TOKEN_WITH_EXPIRATION_DATE = "PREFS_REFRESH_TOKEN_WITH_EXPIRATION_DATE";
    private static final String PREFS_TRIPS_LIST_MESSAGE_HASHES = "PREFS_TRIPS_LIST_MESSAGE_HASHES";
    private static final String PREFS_APP_THEME_MODE = "PREFS_APP_THEME_MODE";
    private static final String PREFS_BROWSER_TYPE = "PREFS_BROWSER_TYPE";
    private static final String PREFS_COUNTRIES_IDENTITY_CARDS_UPDATED_DATE = "PREFS_COUNTRIES_IDENTITY_CARDS_UPDATED_DATE";
    private static final String PREFS_INSTALL_DATE = "PREFS_INSTALL_DATE";
    private static final String PREFS_TRIPS_LIST_FILTERS_SAVED = "PREFS_TRIPS_LIST_FILTERS_SAVED";

    /**
     * Used both to open the preferences file and to resolve the string resources that theme and
     * browser values are stored as.
     */
    private final Context context;

    public PreferenceStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Looked up on every call instead of being cached; the check throws if the platform returns
     * null.
     */
    private SharedPreferences getPreferences() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        return sharedPreferences;
    }

    public void setCustomSubDomain(String subDomain) {
        Intrinsics.checkNotNullParameter(subDomain, "subDomain");
        getPreferences().edit().putString(PREFS_CUSTOM_SUB_DOMAIN, subDomain).apply();
    }

    /**
     * Stamps the current time in the Ru date format; getFirebaseRemoteConfigIntervalsUpdatedDate
     * parses it back.
     */
    public void setFirebaseRemoteConfigIntervalsUpdatedDate() {
        getPreferences().edit()
                .putString(PREFS_FIREBASE_REMOTE_CONFIG_INTERVALS_UPDATED_DATE,
                        DateUtils.Companion.formatRuDate(Calendar.getInstance().getTime()))
                .apply();
    }

    /**
     * Stores false. The key reads as true until this runs, and nothing in this class sets it back.
     */
    public void setIsFirst() {
        getPreferences().edit().putBoolean(PREFS_IS_FIRST, false).apply();
    }

    public void setLastTicketBookEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        getPreferences().edit().putString(PREFS_LAST_TICKET_BOOK_EMAIL, email).apply();
    }

    public void setLastTicketBookPhone(String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        getPreferences().edit().putString(PREFS_LAST_TICKET_BOOK_PHONE, phone).apply();
    }

    public void setRefundReasonsUpdatedDate() {
        getPreferences().edit().putString(PREFS_REFUND_REASONS_UPDATED_DATE, DateUtils.Companion.formatRuDate(Calendar.getInstance().getTime())).apply();
    }

    /**
     * Stores false, so getShowSelectTripsView stops returning its default of true.
     */
    public void setShowSelectTripsView() {
        getPreferences().edit().putBoolean(PREFS_SHOW_SELECT_TRIPS_VIEW, false).apply();
    }

    /**
     * Each token is joined with its formatted expiry, e.g. "abc" with separator " | " becomes "abc
     * | " followed by the expiry. A limit of -1 means no truncation, so "..." is never added. If a
     * token itself contains the separator, the later split gives more than two parts and
     * parseExpirationDate returns null.
     */
    public void saveTokens(String accessToken, String refreshToken, Date accessTokenExpirationDate, Date refreshTokenExpirationDate, String separator) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        Intrinsics.checkNotNullParameter(accessTokenExpirationDate, "accessTokenExpirationDate");
        Intrinsics.checkNotNullParameter(refreshTokenExpirationDate, "refreshTokenExpirationDate");
        Intrinsics.checkNotNullParameter(separator, "separator");
        getPreferences().edit()
                .putString(PREFS_ACCESS_TOKEN_WITH_EXPIRATION_DATE, ArraysKt.joinToString(new String[]{accessToken, DateUtils.Companion.formatDateTimeWithZone(accessTokenExpirationDate)}, separator, "", "", -1, "...", null))
                .putString(PREFS_REFRESH_TOKEN_WITH_EXPIRATION_DATE, ArraysKt.joinToString(new String[]{refreshToken, DateUtils.Companion.formatDateTimeWithZone(refreshTokenExpirationDate)}, separator, "", "", -1, "...", null))
                .apply();
    }

    /**
     * Replaces the whole stored set; it does not merge with the earlier one.
     */
    public void setTripsListMessageHashes(Set messageHashes) {
        Intrinsics.checkNotNullParameter(messageHashes, "messageHashes");
        getPreferences().edit().putStringSet(PREFS_TRIPS_LIST_MESSAGE_HASHES, messageHashes).apply();
    }

    /**
     * Kotlin default-argument bridge. When bit 0 of the mask is set, separator was omitted and " |
     * " is used, the same default as saveTokens$default.
     */
    public static AuthorizationData getAuthorizationData$default(PreferenceStore preferenceStore, String separator, int i, Object obj) {
        return preferenceStore.getAuthorizationData((i & 1) != 0 ? " | " : separator);
    }

    /**
     * Returns null unless both token entries exist. Each token is the text before the first
     * separator. The expiry comes from parseExpirationDate and may be null for malformed values,
     * while the tokens are still returned.
     */
    public final AuthorizationData getAuthorizationData(String separator) {
        Intrinsics.checkNotNullParameter(separator, "separator");
        String accessTokenWithExpirationDate = getPreferences().getString(PREFS_ACCESS_TOKEN_WITH_EXPIRATION_DATE, null);
        String refreshTokenWithExpirationDate = getPreferences().getString(PREFS_REFRESH_TOKEN_WITH_EXPIRATION_DATE, null);
        Date expirationDate;
        AuthorizationData authorizationData = null;
        if (accessTokenWithExpirationDate != null && refreshTokenWithExpirationDate != null) {
            expirationDate = parseExpirationDate(accessTokenWithExpirationDate, refreshTokenWithExpirationDate, separator);
            authorizationData = new AuthorizationData(((String) StringsKt.split(accessTokenWithExpirationDate, new String[]{separator}, false, 0).get(0)), ((String) StringsKt.split(refreshTokenWithExpirationDate, new String[]{separator}, false, 0).get(0)), expirationDate);
        }

        return authorizationData;
    }

    /**
     * Returns the result of checkDateBefore for the two expiries only when both entries split into
     * exactly two parts and both dates parse. Otherwise it records a non-fatal exception in
     * Crashlytics and returns null.
     */
    private Date parseExpirationDate(String accessTokenWithExpirationDate, String refreshTokenWithExpirationDate, String separator) {

        Date tokenWithExpirationDate;

        List accessTokenWithExpirationDateComponents = StringsKt.split(accessTokenWithExpirationDate, new String[]{separator}, false, 0);
        List refreshTokenWithExpirationDateComponents = StringsKt.split(refreshTokenWithExpirationDate, new String[]{separator}, false, 0);

        // Exactly two parts means a token and an expiry with no separator inside the token.
        if (accessTokenWithExpirationDateComponents.size() == 2 && refreshTokenWithExpirationDateComponents.size() == 2) {

            Date accessTokenExpirationDate = DateUtils.Companion.parseDateTimeLenient((String) accessTokenWithExpirationDateComponents.get(1));
            Date refreshTokenExpirationDate = DateUtils.Companion.parseDateTimeLenient((String) refreshTokenWithExpirationDateComponents.get(1));

            if (accessTokenExpirationDate != null && refreshTokenExpirationDate != null) {

                tokenWithExpirationDate = ExtensionsKt.checkDateBefore(accessTokenExpirationDate, refreshTokenExpirationDate);

            } else {

                // Only the date parts that failed to parse are logged, not the tokens.
                FirebaseCrashlytics.getInstance().recordException(new Exception(
                        (((("Non fatal error. Preferences getTokenExpirationDate accessTokenWithExpirationDateComponents[1]: " +
                                accessTokenWithExpirationDateComponents.get(1))
                                + ", refreshTokenWithExpirationDateComponents[1]: " +
                                refreshTokenWithExpirationDateComponents.get(1))))));

                tokenWithExpirationDate = null;
            }
        } else {

            // Only whether each entry had two parts is logged, not the stored values.
            FirebaseCrashlytics.getInstance().recordException(new Exception(((((("Non fatal error. Preferences getTokenExpirationDate " +
                    "accessTokenWithExpirationDateComponents.count == 2: ")
                    + (accessTokenWithExpirationDateComponents.size() == 2)
                    + ", refreshTokenWithExpirationDateComponents.count == 2: ")
                    + (refreshTokenWithExpirationDateComponents.size() == 2))))));

            tokenWithExpirationDate = null;
        }
        return tokenWithExpirationDate;
    }

    /**
     * Maps the stored label back to a mode by comparing it with the theme string resources. A
     * missing, empty or unmatched value gives UNDEFINED. If those resources change, labels stored
     * earlier no longer match.
     */
    public AppThemeMode getAppThemeMode() {
        CharSequence string = getPreferences().getString(PREFS_APP_THEME_MODE, "");
        if (string == null) {
            string = "";
        }
        return Intrinsics.areEqual(string, context.getString(R.string.theme_mode_light))
                ? AppThemeMode.LIGHT
                : Intrinsics.areEqual(string, context.getString(R.string.theme_mode_dark))
                        ? AppThemeMode.DARK
                        : Intrinsics.areEqual(string, context.getString(R.string.theme_mode_auto))
                                ? AppThemeMode.AUTO
                                : AppThemeMode.UNDEFINED;
    }

    /**
     * A missing value counts as the Chrome Custom Tabs label. Any other stored label, including an
     * unknown one, gives EXTERNAL_BROWSER.
     */
    public BrowserType getBrowserType() {
        BrowserType browserType = BrowserType.EXTERNAL_BROWSER;
        String string = getPreferences().getString(PREFS_BROWSER_TYPE, null);
        if (string == null) {
            string = BrowserType.CHROME_CUSTOM_TABS.getLabel(this.context);
        }
        Intrinsics.checkNotNull(string);
        return Intrinsics.areEqual(string, BrowserType.CHROME_CUSTOM_TABS.getLabel(this.context))
                ? BrowserType.CHROME_CUSTOM_TABS
                : browserType;
    }

    /**
     * A missing value becomes an empty string before parsing, the same input a missing key gives
     * the other date getters.
     */
    public Date getCountriesIdentityCardsUpdatedDate() {
        DateUtils.Formats companion = DateUtils.Companion;
        SharedPreferences preferences = this.getPreferences();
        CharSequence charSequence = "";
        CharSequence string = preferences.getString(PREFS_COUNTRIES_IDENTITY_CARDS_UPDATED_DATE, "");
        if (string != null) {
            charSequence = string;
        }
        return companion.parseDateRu(charSequence.toString());
    }

    /**
     * Null when never set or after clearCustomSubDomain.
     */
    public String getCustomSubDomain() {
        return getPreferences().getString(PREFS_CUSTOM_SUB_DOMAIN, null);
    }

    public Date getFirebaseRemoteConfigIntervalsUpdatedDate() {
        String string = getPreferences().getString(PREFS_FIREBASE_REMOTE_CONFIG_INTERVALS_UPDATED_DATE, "");
        return DateUtils.Companion.parseDateRu(string != null ? string : "");
    }

    /**
     * Records the install date lazily. The first call that finds no stored value stores the
     * current Ru-formatted date and returns it; later calls return that stored string unchanged.
     */
    public String getInstallDate() {
        String string = getPreferences().getString(PREFS_INSTALL_DATE, "");
        String string2 = string == null ? "" : string;
        String string3 = string2;
        if (Intrinsics.areEqual(string3, "")) {
            string3 = DateUtils.Companion.formatRuDate(Calendar.getInstance().getTime());
            getPreferences().edit().putString(PREFS_INSTALL_DATE, string3).apply();
        }
        return string3;
    }

    /**
     * Empty string when no booking email has been saved.
     */
    public String getLastTicketBookEmail() {
        String string = getPreferences().getString(PREFS_LAST_TICKET_BOOK_EMAIL, "");
        return string == null ? "" : string;
    }

    public String getLastTicketBookPhone() {
        String string = getPreferences().getString(PREFS_LAST_TICKET_BOOK_PHONE, "");
        return string == null ? "" : string;
    }

    public Date getRefundReasonsUpdatedDate() {
        String string = getPreferences().getString(PREFS_REFUND_REASONS_UPDATED_DATE, "");
        return DateUtils.Companion.parseDateRu(string != null ? string : "");
    }

    /**
     * True until setShowSelectTripsView stores false.
     */
    public boolean getShowSelectTripsView() {
        return getPreferences().getBoolean(PREFS_SHOW_SELECT_TRIPS_VIEW, true);
    }

    /**
     * Kotlin default-argument bridge; bit 0 of the mask means separator was omitted, so " | " is
     * used.
     */
    public static Date getTokenExpirationDate$default(PreferenceStore preferenceStore, String separator, int i, Object obj) {
        return preferenceStore.getTokenExpirationDate((i & 1) != 0 ? " | " : separator);
    }

    /**
     * Gives the same expiry getAuthorizationData would, without building the tokens. Null when
     * either entry is missing.
     */
    public final Date getTokenExpirationDate(String separator) {
        Intrinsics.checkNotNullParameter(separator, "separator");
        String accessTokenWithExpirationDate = getPreferences().getString(PREFS_ACCESS_TOKEN_WITH_EXPIRATION_DATE, null);
        String refreshTokenWithExpirationDate = getPreferences().getString(PREFS_REFRESH_TOKEN_WITH_EXPIRATION_DATE, null);
        if (accessTokenWithExpirationDate != null && refreshTokenWithExpirationDate != null) {
            // Malformed stored values are reported and give null
            return parseExpirationDate(accessTokenWithExpirationDate, refreshTokenWithExpirationDate, separator);
        }
        return null;
    }

    /**
     * Never null: a missing key gives an empty set.
     */
    public Set<String> getTripsListMessageHashes() {
        Set<String> c = getPreferences().getStringSet(PREFS_TRIPS_LIST_MESSAGE_HASHES, SetsKt.emptySet());
        Intrinsics.checkNotNull(c);
        return c;
    }

    /**
     * True only for the auto label, the same comparison as the AUTO branch of getAppThemeMode.
     */
    public boolean isAutoThemeMode() {
        CharSequence string = getPreferences().getString(PREFS_APP_THEME_MODE, "");
        if (string == null) {
            string = "";
        }
        return Intrinsics.areEqual(string, context.getString(R.string.theme_mode_auto));
    }

    /**
     * True for a missing, empty or explicit undefined label. A non-empty label that matches no
     * theme gives false here, although getAppThemeMode maps it to UNDEFINED.
     */
    public boolean isThemeUndefined() {
        boolean bl;
        CharSequence string = getPreferences().getString(PREFS_APP_THEME_MODE, "");
        CharSequence charSequence = "";
        if (string == null) {
            string = charSequence;
        }
        boolean bl2 = true;
        if (string.length() != 0) {
            bl2 = false;
        }
        if (bl2 || Intrinsics.areEqual(string, context.getString(R.string.theme_mode_undefined))) {
            bl = true;
            return bl;
        }
        bl = false;
        return bl;
    }

    public boolean getIsFirst() {
        return getPreferences().getBoolean(PREFS_IS_FIRST, true);
    }

    /**
     * Bit 4 (value 16) of the mask marks the fifth parameter, separator, as omitted; " | " is then
     * used.
     */
    public static void saveTokens$default(PreferenceStore preferenceStore, String str, String str2, Date date, Date date2, String str3, int i, Object obj) {
        preferenceStore.saveTokens(str, str2, date, date2, (i & 16) != 0 ? " | " : str3);
    }

    /**
     * False until trips list filters are stored, and again after clearSavedFilters.
     */
    public boolean isFiltersSaved() {
        return getPreferences().getBoolean(PREFS_TRIPS_LIST_FILTERS_SAVED, false);
    }

    /**
     * Removes the key so isFiltersSaved falls back to false.
     */
    public void clearSavedFilters() {
        getPreferences().edit().remove(PREFS_TRIPS_LIST_FILTERS_SAVED).apply();
    }

    public void clearCustomSubDomain() {
        getPreferences().edit().remove(PREFS_CUSTOM_SUB_DOMAIN).apply();
    }

    /**
     * Stores an empty string instead of removing the key; getRefundReasonsUpdatedDate reads it the
     * same way it reads a missing key.
     */
    public void clearRefundReasonsUpdatedDate() {
        getPreferences().edit().putString(PREFS_REFUND_REASONS_UPDATED_DATE, "").apply();
    }

    /**
     * Both token entries go in one edit. With either one missing, getAuthorizationData and
     * getTokenExpirationDate return null.
     */
    public void clearAuthorizationData() {
        getPreferences().edit()
                .remove(PREFS_ACCESS_TOKEN_WITH_EXPIRATION_DATE)
                .remove(PREFS_REFRESH_TOKEN_WITH_EXPIRATION_DATE)
                .apply();
    }

    /**
     * Stores the resource label for the mode. Any mode other than LIGHT, DARK or AUTO is stored as
     * the undefined label, which isThemeUndefined reports as undefined.
     */
    public void setAppThemeMode(AppThemeMode appThemeMode) {
        Intrinsics.checkNotNullParameter(appThemeMode, "appThemeMode");
        SharedPreferences.Editor edit = getPreferences().edit();
        Context context = this.context;
        int resId = appThemeMode == AppThemeMode.LIGHT
                ? R.string.theme_mode_light
                : appThemeMode == AppThemeMode.DARK
                        ? R.string.theme_mode_dark
                        : appThemeMode == AppThemeMode.AUTO
                                ? R.string.theme_mode_auto
                                : R.string.theme_mode_undefined;
        edit.putString(PREFS_APP_THEME_MODE, context.getString(resId)).apply();

    }

    /**
     * Stores the label, not the enum name; getBrowserType recognizes only the Custom Tabs label.
     */
    public void setBrowserType(BrowserType browserType) {
        Intrinsics.checkNotNullParameter(browserType, "browserType");
        getPreferences().edit()
                .putString(PREFS_BROWSER_TYPE, browserType.getLabel(this.context))
                .apply();
    }

    /**
     * Stamps the current time in the Ru date format; getCountriesIdentityCardsUpdatedDate parses
     * it back.
     */
    public void setCountriesIdentityCardsUpdatedDate() {
        getPreferences().edit()
                .putString(PREFS_COUNTRIES_IDENTITY_CARDS_UPDATED_DATE,
                        DateUtils.Companion.formatRuDate(Calendar.getInstance().getTime()))
                .apply();
    }
}
