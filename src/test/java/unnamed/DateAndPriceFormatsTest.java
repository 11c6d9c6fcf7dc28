package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Date;

import org.junit.Test;

/**
 * Formats the app keeps data in: birth dates go to the API as yyyy-MM-dd and are shown as
 * dd.MM.yyyy, token expiry is stored as text and read back, prices arrive in kopecks.
 */
public class DateAndPriceFormatsTest {

    @Test
    public void birthDateConvertsBetweenScreenAndApiFormsWithoutShiftingTheDay() {
        assertEquals("1990-01-31", DateUtils.Companion.convertRuDateToIso("31.01.1990"));
        assertEquals("31.01.1990", DateUtils.Companion.convertIsoToRu("1990-01-31"));
        assertEquals("", DateUtils.Companion.convertIsoToRu(null));
    }

    @Test
    public void storedTokenExpiryReadsBackToTheSameSecond() {
        Date expiry = new Date(1_700_000_000_000L);
        String stored = DateUtils.Companion.formatDateTimeWithZone(expiry);
        assertEquals(expiry, DateUtils.Companion.parseDateTimeLenient(stored));
    }

    @Test
    public void departureTimeLosesOnlyItsSeconds() {
        assertEquals("07:05", DateUtils.Companion.shortenTime("07:05:59"));
        assertEquals(37815000L, DateUtils.Companion.parseTimeToMillis("10:30:15"));
    }

    @Test
    public void pricesInKopecksShowKopecksOnlyWhenNeeded() {
        assertEquals("123.45", PluralFormatter.formatPrice(12345));
        assertEquals("200", PluralFormatter.formatPrice(20000));
        assertEquals("50.00", PluralFormatter.formatPrice(5000));
        assertEquals("1\u00a0500", PluralFormatter.formatPrice(150000));
    }
}
