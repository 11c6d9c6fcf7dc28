/*
 * Turns the URI of an incoming VIEW intent into a sequence of calls on a DeepLinkCallback.
 * handleIntent takes the URI from the intent data or from a string extra, and getPathWithoutDomain
 * cuts off the scheme and host. getSupportedPath then shortens the path step by step until it
 * equals the string resource of one SupportedPathType. The matching handler removes that pattern
 * with getPathWithoutAction, parses cities, ids, a date or an order id from what is left, calls
 * the callback and returns true. A failure is reported to Crashlytics as a non-fatal exception and
 * yields false. Every pattern lookup goes through the injected stringUtils.
 */
package ru.velbefen.buses.deeplinks;

import android.content.Intent;
import android.net.Uri;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ru.velbefen.buses.VelbefenApplication;
import ru.velbefen.buses.R;

import unnamed.DateUtils;
import unnamed.PriceFormatter;

public final class DeepLinksUrlOpenHandler {
    /**
     * Used here only for getStringResource, which turns each SupportedPathType's resource id into
     * its pattern text. The constructor's injection call fills it, and it is read through
     * getStringUtils.
     */
    @Inject
    public PriceFormatter stringUtils;

    public DeepLinksUrlOpenHandler() {
        // The handler injects itself rather than waiting for a caller to do it, so the
        // application's component must already be available whenever a handler is created.
        VelbefenApplication.Companion.getAppComponent().injectDeepLinksUrlOpenHandler(this);
    }

    /*
    https://host/path1/path2?query=value&something=123456
    returns -> /path1/path2?query=value&something=123456
     */
    private final String getPathWithoutDomain(Uri uri) {
        String uriString = uri.toString();

        String host = uri.getHost();
        // A URI without a host cannot be cut at a host boundary, so the whole intent is rejected.
        if (host == null) {
            FirebaseCrashlytics.getInstance().recordException(new Exception("Non fatal error. DeepLinksUrlOpenHandler getPathWithoutDomain. could not get path, uri: " + uri));
            return null;
        }

        // The search is case-sensitive and takes the first occurrence of the host text. Everything
        // up to and including it is removed, so whatever directly follows the host stays at the
        // front of the result.
        int hostStartIndex = StringsKt.indexOf(uriString, host, 0, false);
        if (hostStartIndex == -1) {
            // something went wrong
            FirebaseCrashlytics.getInstance().recordException(new Exception("Non fatal error. DeepLinksUrlOpenHandler getPathWithoutDomain. could not get path, uri: " + uri));
            return null;
        }

        String pathWithoutDomain = StringsKt.removeRange(uriString, 0, hostStartIndex + host.length()).toString();
        // The fragment is cut from the first '#' to the end so it never takes part in the path
        // matching below.
        int urlAnchorIndex = StringsKt.indexOf(pathWithoutDomain, "#", 0, false);
        if (urlAnchorIndex != -1) {
            // removing anchor from url
            pathWithoutDomain = StringsKt.removeRange(pathWithoutDomain, urlAnchorIndex, pathWithoutDomain.length()).toString();
        }
        return pathWithoutDomain;
    }

    /**
     * Removes the matched pattern and everything before it, leaving only the action's arguments.
     * Three pattern forms are handled. With pattern P/.* and path P/a-b?x the result is a-b?x. A
     * pattern ending in '/' is cut as it is. Any other pattern is cut and one leading '/' is
     * removed, so pattern P and path P/12 give 12. A pattern that is not found gives an empty
     * string, which callers split into one empty component and then reject.
     */
    private final String getPathWithoutAction(SupportedPathType supportedPathType, String str) {
        String supportedPathTypeValue = getStringUtils().getStringResource(supportedPathType.getType());
        if (StringsKt.endsWith(supportedPathTypeValue, "/.*", false)) {
            // dropLast(2) removes only the '.*', so the slash stays part of the searched text.
            int startIndex = StringsKt.indexOf(str, StringsKt.dropLast(supportedPathTypeValue, 2), 0, false);
            if (startIndex == -1) {
                // something went wrong
                FirebaseCrashlytics.getInstance().recordException(new Exception("Non fatal error. DeepLinksUrlOpenHandler getPathWithoutAction. could not get path, supportedPathTypeValue: " + supportedPathTypeValue + ", pathWithoutDomain: " + str));
                return "";
            }
            return StringsKt.removeRange(str, 0, startIndex + StringsKt.dropLast(supportedPathTypeValue, 2).length()).toString();
        } else if (StringsKt.endsWith(supportedPathTypeValue, "/", false)) {
            int startIndex = StringsKt.indexOf(str, supportedPathTypeValue, 0, false);
            if (startIndex == -1) {
                // something went wrong
                FirebaseCrashlytics.getInstance().recordException(new Exception("Non fatal error. DeepLinksUrlOpenHandler getPathWithoutAction. could not get path, supportedPathTypeValue: " + supportedPathTypeValue + ", pathWithoutDomain: " + str));
                return "";
            }
            return StringsKt.removeRange(str, 0, startIndex + supportedPathTypeValue.length()).toString();
        } else {
            int startIndex = StringsKt.indexOf(str, supportedPathTypeValue, 0, false);
            if (startIndex == -1) {
                // something went wrong
                FirebaseCrashlytics.getInstance().recordException(new Exception("Non fatal error. DeepLinksUrlOpenHandler getPathWithoutAction. could not get path, supportedPathTypeValue: " + supportedPathTypeValue + ", pathWithoutDomain: " + str));
                return "";
            }
            String path = StringsKt.removeRange(str, 0, startIndex + supportedPathTypeValue.length()).toString();
            return StringsKt.removePrefix(path, "/");
        }
    }

    // Cuts the path back part by part until it matches a supported path type.
    private final SupportedPathType getSupportedPath(String str) {
        // Each round tries the candidate as an exact pattern and again with '.*' appended, then
        // drops the last query part or path segment. Candidates are always prefixes of str, which
        // is why cut positions found in the candidate can be applied to str. For /a/b?x=1 the
        // candidates are /a/b?x=1, /a/b, /a/ and /, and then the empty string, which is reported
        // and returns null.
        String pathWithoutDomain = str;
        while (true) {
            if (pathWithoutDomain.length() <= 0) {
                FirebaseCrashlytics.getInstance().recordException(new Exception("Non fatal error. DeepLinksUrlOpenHandler getSupportedPath. could not get supported path, pathWithoutDomain: " + str));
                return null;
            }

            SupportedPathType supportedPathType = findSupportedPathType(pathWithoutDomain);
            if (supportedPathType != null) {
                return supportedPathType;
            }

            // Appending '.*' lets a wildcard pattern such as P/.* equal the candidate P/
            // literally; no regular expression is evaluated.
            supportedPathType = findSupportedPathType(pathWithoutDomain + ".*");
            if (supportedPathType != null) {
                return supportedPathType;
            }

            // The trailing slash must be removed before searching. Otherwise the slash added in
            // the previous round would be found again, and the candidate would never get shorter.
            String reversedPathWithoutDomain = StringsKt.removeSuffix(pathWithoutDomain, "/");

            int reversedQuestionMarkIndex = StringsKt.lastIndexOf(reversedPathWithoutDomain, "?", reversedPathWithoutDomain.length() - 1, false);
            int reversedSlashIndex = StringsKt.lastIndexOf(reversedPathWithoutDomain, "/", reversedPathWithoutDomain.length() - 1, false);
            if (reversedQuestionMarkIndex != -1 && reversedSlashIndex != -1) {
                // When both characters appear, the later one is cut. A '?' after the last '/'
                // marks the tail as query data, while a '/' after the '?' is treated as a path
                // segment.
                if (reversedQuestionMarkIndex > reversedSlashIndex) {
                    // url data
                    int questionMarkIndex = reversedQuestionMarkIndex;
                    pathWithoutDomain = StringsKt.removeRange(str, questionMarkIndex, str.length()).toString();
                    continue;
                }

                // url
                int slashIndex = reversedSlashIndex;
                // The slash is added back so the next round can match a pattern ending in '/', or,
                // with '.*' appended, one ending in '/.*'.
                pathWithoutDomain = StringsKt.removeRange(str, slashIndex, str.length()).toString() + "/";
                continue;
            } else if (reversedQuestionMarkIndex != -1) {
                // url data
                int questionMarkIndex = reversedQuestionMarkIndex;
                pathWithoutDomain = StringsKt.removeRange(str, questionMarkIndex, str.length()).toString();
                continue;
            } else if (reversedSlashIndex != -1) {
                // url
                int slashIndex = reversedSlashIndex;
                pathWithoutDomain = StringsKt.removeRange(str, slashIndex, str.length()).toString() + "/";
                continue;
            } else {
                // With no separator left, the next round sees an empty candidate and gives up.
                pathWithoutDomain = "";
                continue;
            }
        }
    }

    /**
     * Compares the candidate with each type's resource string, exact and case-sensitive, in
     * declaration order, so the first equal type wins. The resources are looked up again on every
     * call.
     */
    private final SupportedPathType findSupportedPathType(String pathWithoutDomain) {
        SupportedPathType[] supportedPathTypes = SupportedPathType.values();
        int supportedPathTypesCount = supportedPathTypes.length;
        for (int i = 0; i < supportedPathTypesCount; ++i) {
            SupportedPathType supportedPathType = supportedPathTypes[i];

            String supportedPathTypeValue = getStringUtils().getStringResource(supportedPathType.getType());
            if (Intrinsics.areEqual(supportedPathTypeValue, pathWithoutDomain)) {
                return supportedPathType;
            }
        }
        return null;
    }

    /**
     * Skips element 0, the part before the first '?', and searches the rest for a date=value pair.
     * Parts without exactly one '=' or with another key are passed over. The first date pair
     * decides the result: a value that cannot be parsed, or one earlier than DateUtils' current
     * date, gives null. Fewer than two elements means there is no query at all.
     */
    private final Date parseDate(List<String> list) {
        if (list.size() < 2) {
            return null;
        }

        for (int i = 1, dateComponentsCount = list.size(); i < dateComponentsCount; ++i) {
            List dateDataComponents = StringsKt.split(list.get(i), new char[]{'='}, false, 0);
            if (dateDataComponents.size() != 2) {
                continue;
            }

            if (!Intrinsics.areEqual(dateDataComponents.get(0), "date")) {
                continue;
            }

            String dateStr = (String) dateDataComponents.get(1);
            Date date = DateUtils.Companion.parseIsoDate(dateStr);
            return (date == null || date.compareTo(DateUtils.Companion.getCurrentDate()) < 0) ? null : date;
        }
        return null;
    }

    // Five or more components carry route, stop and departure ids; otherwise only the cities and an optional date.
    private final boolean handleScheduleUrl(DeepLinkCallback onEventsCallback, String pathWithoutDomain) {
        SupportedPathType supportedPathType = SupportedPathType.Schedule;
        String pathWithoutAction = getPathWithoutAction(supportedPathType, pathWithoutDomain);
        // For a-b/12/34/56/78?date=D this gives [a-b, 12, 34, 56, 78?date=D]. For a-b?date=D it
        // gives a single component.
        List routeComponents = StringsKt.split(pathWithoutAction, new char[]{'/'}, false, 0);

        String routeStr = (String) CollectionsKt.firstOrNull(routeComponents);
        if (routeStr == null) {
            FirebaseCrashlytics.getInstance().recordException(new Exception("Non fatal error. DeepLinksUrlOpenHandler handleScheduleUrl components are empty, supportedPathTypeValue: " + supportedPathType.getType() + ", pathWithoutDomain: " + pathWithoutDomain));
            return false;
        }

        // Split at the first dash only: the query of a link without ids (?date=yyyy-MM-dd) stays with the second city.
        List citiesComponents = StringsKt.split(routeStr, new char[]{'-'}, false, 2);
        if (citiesComponents.size() != 2) {
            FirebaseCrashlytics.getInstance().recordException(new Exception("Non fatal error. DeepLinksUrlOpenHandler handleScheduleUrl citiesComponents.count != 2, supportedPathTypeValue: " + supportedPathType.getType() + ", pathWithoutDomain: " + pathWithoutDomain));
            return false;
        }

        // Components after the fifth are ignored. Links with two to four components fall into the
        // cities-only branch, and their extra components go unused.
        if (routeComponents.size() >= 5) {
            String fromCity = (String) citiesComponents.get(0);
            String toCity = (String) citiesComponents.get(1);

            String rpStr = (String) routeComponents.get(4);
            // The fifth component holds the departure id followed by query parameters. For
            // example, 78?date=D&x=1 splits into [78, date=D, x=1]: the id is element 0 and
            // parseDate reads the rest.
            List<String> rpComponents = StringsKt.split(rpStr, new char[]{'?', '&'}, false, 0);

            Date date = parseDate(rpComponents);

            Integer routeId = StringsKt.toIntOrNull((String) routeComponents.get(1));
            Integer rpFromId = StringsKt.toIntOrNull((String) routeComponents.get(2));
            Integer rpToId = StringsKt.toIntOrNull((String) routeComponents.get(3));
            Integer departureId = null;

            String departureIdStr = (String) CollectionsKt.firstOrNull(rpComponents);
            if (departureIdStr != null) {
                departureId = StringsKt.toIntOrNull(departureIdStr);
            }

            // All four ids must parse as Int. A non-numeric or out-of-range value such as
            // 99999999999 rejects the link before the callback sees anything.
            if (routeId == null || rpFromId == null || rpToId == null || departureId == null) {
                FirebaseCrashlytics.getInstance().recordException(new Exception("Non fatal error. DeepLinksUrlOpenHandler handleScheduleUrl could not parse routeId, rpFromId, rpToId, departureId, supportedPathTypeValue: " + supportedPathType.getType() + ", pathWithoutDomain: " + pathWithoutDomain));
                return false;
            } else {
                // The callbacks run in the order prepare, reset, selection. This handler passes
                // null as the last argument of onScheduleSelected.
                if (onEventsCallback != null) {
                    onEventsCallback.onPrepare();
                }
                if (onEventsCallback != null) {
                    onEventsCallback.onReset();
                }
                if (onEventsCallback != null) {
                    onEventsCallback.onScheduleSelected(fromCity, toCity, routeId, rpFromId, rpToId, departureId, date, null);
                }
                return true;
            }
        } else {
            String fromCity = (String) citiesComponents.get(0);

            String toCityStr = (String) citiesComponents.get(1);
            // Here the query is attached to the second city, so b?date=D splits into [b, date=D]
            // and toCity is b. A missing or rejected date still opens the route, just without a
            // date.
            List<String> rpComponents = StringsKt.split(toCityStr, new char[]{'?', '&'}, false, 0);

            String toCity = rpComponents.get(0);
            Date date = parseDate(rpComponents);

            if (onEventsCallback != null) {
                onEventsCallback.onPrepare();
            }
            if (onEventsCallback != null) {
                onEventsCallback.onReset();
            }
            if (onEventsCallback != null) {
                onEventsCallback.onRouteSelected(fromCity, toCity, date);
            }
            return true;
        }
    }

    /**
     * Uses no path data and cannot fail. Unlike the schedule handler, it does not call onPrepare;
     * it only resets before onRefund.
     */
    private final boolean handleRefundUrl(DeepLinkCallback onEventsCallback) {
        if (onEventsCallback != null) {
            onEventsCallback.onReset();
        }
        if (onEventsCallback != null) {
            onEventsCallback.onRefund();
        }
        return true;
    }

    private final boolean handleCartOrderUrl(DeepLinkCallback onEventsCallback, String pathWithoutDomain) {
        SupportedPathType supportedPathType = SupportedPathType.CartOrder;
        String pathWithoutAction = getPathWithoutAction(supportedPathType, pathWithoutDomain);
        // Only the first segment after the pattern is used, so 123/extra yields 123. An empty
        // rest, or a value that is non-numeric or too large for a Long, returns false.
        List orderIdComponents = StringsKt.split(pathWithoutAction, new char[]{'/'}, false, 0);

        String orderIdStr = (String) CollectionsKt.firstOrNull(orderIdComponents);
        if (orderIdStr == null) {
            FirebaseCrashlytics.getInstance().recordException(new Exception("Non fatal error. DeepLinksUrlOpenHandler handleCartOrderUrl components are empty, supportedPathTypeValue: " + supportedPathType.getType() + ", pathWithoutDomain: " + pathWithoutDomain));
            return false;
        }

        Long orderId = StringsKt.toLongOrNull(orderIdStr);
        if (orderId == null) {
            FirebaseCrashlytics.getInstance().recordException(new Exception("Non fatal error. DeepLinksUrlOpenHandler handleCartOrderUrl order id not found, supportedPathTypeValue: " + supportedPathType.getType() + ", pathWithoutDomain: " + pathWithoutDomain));
            return false;
        }

        long orderIdLong = orderId;

        if (onEventsCallback != null) {
            onEventsCallback.onReset();
        }
        if (onEventsCallback != null) {
            onEventsCallback.onOrderIdSelected(orderIdLong);
        }
        return true;
    }

    private final boolean handleOrderInfoUrl(DeepLinkCallback onEventsCallback, String pathWithoutDomain) {
        SupportedPathType supportedPathType = SupportedPathType.OrderInfo;
        String pathWithoutAction = getPathWithoutAction(supportedPathType, pathWithoutDomain);
        List orderIdComponents = StringsKt.split(pathWithoutAction, new char[]{'/'}, false, 0);

        String orderIdStr = (String) CollectionsKt.firstOrNull(orderIdComponents);
        if (orderIdStr == null) {
            FirebaseCrashlytics.getInstance().recordException(new Exception("Non fatal error. DeepLinksUrlOpenHandler handleOrderInfoUrl components are empty, supportedPathTypeValue: " + supportedPathType.getType() + ", pathWithoutDomain: " + pathWithoutDomain));
            return false;
        }

        // Unlike the cart handler, this removes every dash before parsing, so 12-34-56 becomes
        // 123456 before it is read as a Long.
        Long orderId = StringsKt.toLongOrNull(StringsKt.replace(orderIdStr, "-", "", false));
        if (orderId == null) {
            FirebaseCrashlytics.getInstance().recordException(new Exception("Non fatal error. DeepLinksUrlOpenHandler handleOrderInfoUrl order id not found, supportedPathTypeValue: " + supportedPathType.getType() + ", pathWithoutDomain: " + pathWithoutDomain));
            return false;
        }

        long orderIdLong = orderId;

        if (onEventsCallback != null) {
            onEventsCallback.onReset();
        }
        if (onEventsCallback != null) {
            onEventsCallback.onOrderIdSelected(orderIdLong);
        }
        return true;
    }

    /**
     * Throws UninitializedPropertyAccessException if injection has not filled the field.
     */
    public final PriceFormatter getStringUtils() {
        PriceFormatter stringProvider = this.stringUtils;
        if (stringProvider != null) {
            return stringProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("stringUtils");
        return null;
    }

    /**
     * Returns true only for a VIEW intent whose URI matches a type and whose data the handler
     * accepted. A null callback still gets the full parse and the same result, but nothing is
     * notified. The intent's data takes precedence; the EXTRA_CUSTOM_URI string extra is read only
     * when the data is missing.
     */
    public final boolean handleIntent(DeepLinkCallback callback, Intent intent) {
        if (intent == null) {
            return false;
        }
        Uri uri = intent.getData();
        if (uri == null && intent.hasExtra("EXTRA_CUSTOM_URI")) {
            uri = Uri.parse(intent.getStringExtra("EXTRA_CUSTOM_URI"));
        }

        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.VIEW") && uri != null) {
            String pathWithoutDomain = getPathWithoutDomain(uri);
            if (pathWithoutDomain == null) {
                return false;
            }

            SupportedPathType supportedPath = getSupportedPath(pathWithoutDomain);
            if (supportedPath == null) {
                return false;
            }

            // The default branch cannot be reached while the enum has exactly these four
            // constants, so each new constant needs its own case here.
            switch (supportedPath) {
                case Schedule:
                    return handleScheduleUrl(callback, pathWithoutDomain);
                case Refund:
                    return handleRefundUrl(callback);
                case CartOrder:
                    return handleCartOrderUrl(callback, pathWithoutDomain);
                case OrderInfo:
                    return handleOrderInfoUrl(callback, pathWithoutDomain);
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return false;
    }

    /**
     * Each constant holds the id of a string resource containing its path pattern.
     * findSupportedPathType compares the pattern literally, and getPathWithoutAction cuts it off.
     * A pattern may end in '/.*', in '/', or in neither.
     */
    public enum SupportedPathType {
        Schedule(R.string.supported_path_type_schedule),
        Refund(R.string.supported_path_type_refund),
        CartOrder(R.string.supported_path_type_cart_order),
        OrderInfo(R.string.supported_path_type_order_info);

        private final int type;

        SupportedPathType(int i) {
            this.type = i;
        }

        public final int getType() {
            return this.type;
        }
    }

    /**
     * Receives the outcome of a handled link. Each handler calls onReset, preceded by onPrepare
     * for schedules, before its single selection method.
     */
    public interface DeepLinkCallback {
        /**
         * As passed by handleScheduleUrl, the arguments are: from city, to city, route id, rp from
         * id, rp to id, departure id, an optional date, and a string that handler sets to null.
         */
        void onScheduleSelected(String str, String str2, int i, int i2, int i3, int i4, Date date, String str3);

        void onPrepare();

        void onReset();

        void onRouteSelected(String str, String str2, Date date);

        void onRefund();

        void onOrderIdSelected(long j);
    }
}
