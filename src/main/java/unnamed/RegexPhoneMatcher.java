/*
 * Checks a national number against the pattern text of a phone-number description, getting the
 * compiled Pattern from a RegexCache held by this instance.
 */
package unnamed;

import io.michaelrocks.libphonenumber.android.Phonemetadata$PhoneNumberDesc;
import io.michaelrocks.libphonenumber.android.internal.RegexCache;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexPhoneMatcher
implements PhoneNumberMatcher {

    private final RegexCache regexCache = new RegexCache(100);

    private RegexPhoneMatcher() {
    }

    public static PhoneNumberMatcher create() {
        return new RegexPhoneMatcher();
    }

    private static boolean matchesPattern(CharSequence sequence, Pattern pattern, boolean checkFullMatch) {
        Matcher matcher = pattern.matcher(sequence);
        // lookingAt requires a match starting at the first character; without one the result is
        // false, whatever the flag.
        if (!matcher.lookingAt()) {
            return false;
        }
        if (matcher.matches()) {
            return true;
        }
        // Reached when only a prefix matches. For example, pattern \d{3} against "12345" matches
        // "123" but not the whole, so the result is the caller's allowPrefixMatch flag.
        return checkFullMatch;
    }

    @Override
    public boolean matches(CharSequence nationalNumber, Phonemetadata$PhoneNumberDesc numberDesc, boolean allowPrefixMatch) {
        String nationalNumberPattern = numberDesc.b();
        // An empty pattern text returns false without touching the cache.
        if (nationalNumberPattern.length() == 0) {
            return false;
        }

        Pattern pattern = this.regexCache.a(nationalNumberPattern);
        return matchesPattern(nationalNumber, pattern, allowPrefixMatch);
    }
}
