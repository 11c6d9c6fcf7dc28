/*
 * Stand-in backend (stubs/backend): cities, schedule search and its deferred
 * import, departure details, references, documents, company reviews list and the directions
 * polyline.
 */
package stub.backend;

import static stub.backend.Backend.api;
import static stub.backend.Backend.fail;
import static stub.backend.Backend.m;
import static stub.backend.Backend.web;

import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stub.backend.Backend.Call;
import stub.backend.Backend.Raw;
import stub.backend.Seed.Ride;

final class Trips {
    private Trips() {}

    static final String PARTNER = "partner";
    static final List<String> PAYMENT_SYSTEMS = List.of("bank_card", "sbp", "google_pay");

    static void routes() {
        api("GET", "city/search/name-([^/]+)", 0, c -> cities(c, c.g(1)));
        api("GET", "city/search", 0, c -> cities(c, c.q("name")));
        api("GET", "schedule/search/from-([^/]+)/to-([^/]+)", 0, Trips::schedule);
        api("GET", "schedule/import/from-([^/]+)/to-([^/]+)/sources-([^/]+)", 0, Trips::deferredImport);
        api("GET", "departure/detail/route-(\\d+)/rpFrom-(\\d+)/rpTo-(\\d+)/departure-(\\d+)", 0, Trips::detail);
        api("GET", "review/list-with-paginator", 0, Trips::reviews);
        api("GET", "review/list-by-company/company-(\\d+)", 0, c -> c.b().reviews.stream()
                .filter(r -> r.get("companyId").equals(Long.parseLong(c.g(1)))).toList());
        api("GET", "document/all", 0, Trips::documents);
        api("GET", "reference/countries", 0, c -> Seed.COUNTRIES.stream().map(Trips::country).toList());
        api("GET", "reference/identity-card-types", 0, c -> Seed.CARDS.stream().map(Trips::card).toList());
        api("GET", "reference/country-ids-to-identity-card-ids", 0, c -> Seed.COUNTRIES.stream()
                .map(k -> m("countryId", k.id(), "identityCardsIds", Seed.COUNTRY_CARDS.get(k.id()))).toList());
        api("GET", "reference/refund-reasons", 0, c -> List.of(
                m("key", "changed_plans", "name", "Изменились планы", "commentRequired", false, "canTryUserRefund", true),
                m("key", "illness", "name", "Болезнь", "commentRequired", false, "canTryUserRefund", true),
                m("key", "trip_cancelled", "name", "Рейс отменён или задержан", "commentRequired", false,
                        "canTryUserRefund", false, "additionalMessage", "Заявка будет рассмотрена, деньги вернутся полностью"),
                m("key", "other", "name", "Другое", "commentRequired", true, "canTryUserRefund", true)));
        api("GET", "reference/payment-systems", 0, c -> List.of(
                paymentSystem("bank_card", "Банковская карта", "Visa, Mastercard, МИР", true),
                paymentSystem("sbp", "СБП", "Оплата через приложение банка", true),
                paymentSystem("google_pay", "Google Pay", "Оплата с телефона", false)));
        web("GET", "/api/directions/json", Trips::directions);
        web("GET", "/docs/([\\w-]+)\\.pdf", c -> new Raw(200, "application/pdf", pdf(c.g(1)), Map.of()));
        web("GET", "/docs/([\\w-]+)", c -> Backend.html(200, c.g(1), "<p>Документ " + c.g(1) + ".</p>"));
    }

    // ---- JSON shapes ----

    static Map<String, Object> city(Seed.City c) {
        return m("key", c.key(), "name", c.name(), "description", c.region() + ", " + Seed.country(c.countryId()).shortName(),
                "timezone", c.tz(), "timezoneDescription", c.tzName());
    }

    static Map<String, Object> country(Seed.Country c) {
        return m("id", c.id(), "shortName", c.shortName(), "fullName", c.fullName(), "genitiveName", c.genitiveName());
    }

    static Map<String, Object> card(Seed.CardType t) {
        return m("id", t.id(), "title", t.title(), "example", t.example(), "userNote", t.userNote(), "minAge", t.minAge(),
                "maxAge", t.maxAge(), "maxAgeShiftDays", 0, "isForeign", t.foreign());
    }

    static Map<String, Object> paymentSystem(String key, String title, String description, boolean always) {
        return m("key", key, "title", title, "description", description, "icon", null,
                "possiblePaymentMethods", List.of(key), "showAlways", always);
    }

    static Map<String, Object> company(Backend b, long id) {
        Seed.Company co = Seed.company(id);
        return m("id", co.id(), "name", co.name(), "rating", rating(b, id),
                "phones", List.of(m("number", co.phone(), "name", "Диспетчерская")));
    }

    /** Mean of the company's reviews to one decimal, null without reviews. */
    static Double rating(Backend b, long companyId) {
        double sum = 0;
        int n = 0;
        for (Map<String, Object> r : b.reviews) {
            if (r.get("companyId").equals(companyId)) {
                sum += (Integer) r.get("rating");
                n++;
            }
        }
        return n == 0 ? null : Math.round(sum / n * 10) / 10.0;
    }

    static Map<String, Object> price(Ride r) { return m("min", r.fare(), "max", r.fare(), "currencyCode", r.route().currency()); }

    static String regularity(Seed.Dep d) {
        if (d.days() == Seed.ALL) return "ежедневно";
        List<String> days = new ArrayList<>();
        for (DayOfWeek w : DayOfWeek.values()) {
            if ((d.days() & (1 << w.ordinal())) != 0) days.add(w.getDisplayName(java.time.format.TextStyle.SHORT, new Locale("ru")));
        }
        return "по дням: " + String.join(", ", days);
    }

    /** Departure can be sold: not gone, not cancelled, inside the sale window. */
    static boolean onSale(Backend b, Ride r) {
        ZonedDateTime dep = r.at(r.from());
        return dep.toInstant().isAfter(b.now()) && !r.cancelled()
                && !dep.toLocalDate().isAfter(b.now(dep.getZone()).toLocalDate().plusDays(Seed.SALE_DAYS));
    }

    /** One trip of the schedule (DirectionDeparture). */
    static Map<String, Object> departure(Backend b, Ride r) {
        ZonedDateTime dep = r.at(r.from()), arr = r.at(r.to());
        List<Integer> free = Booking.freeSeats(b, r);
        Seed.Company co = Seed.company(r.route().companyId());
        return m("routeId", r.route().id(), "rpFromId", r.a().id(), "rpToId", r.b().id(), "departureId", r.dep().id(),
                "source", r.route().source(), "directionType", "direct",
                "departureDate", dep.toLocalDate().toString(), "departureTime", dep.format(Backend.TIME),
                "arrivalDate", arr.toLocalDate().toString(), "arrivalTime", arr.format(Backend.TIME), "duration", r.minutes(),
                "departurePoint", r.a().name(), "arrivalPoint", r.b().name(),
                "departurePlatforms", List.of(r.a().platform()), "companyId", co.id(), "companyRating", rating(b, co.id()),
                "company", co.name(), "regularity", regularity(r.dep()), "priceRange", price(r), "freeSeatsCount", free.size(), "canBook", onSale(b, r) && !free.isEmpty(),
                "isCancelled", r.cancelled(), "isExpired", !dep.toInstant().isAfter(b.now()),
                "amenities", r.route().amenities(), "printRequired", r.route().printRequired(), "messagesWithLevel", List.of());
    }

    // ---- cities ----

    static Object cities(Call c, String name) {
        List<Seed.City> found = new ArrayList<>();
        String from = c.q("from");
        List<String> reachable = from != null && Seed.city(from) != null ? Seed.reachable(from) : null;
        String n = name == null ? "" : name.trim().toLowerCase(Locale.ROOT);
        for (Seed.City city : Seed.CITIES) {
            if (reachable != null && !reachable.contains(city.key())) continue;
            String cn = city.name().toLowerCase(Locale.ROOT);
            if (n.isEmpty() || cn.startsWith(n) || cn.contains(" " + n) || cn.contains("-" + n) || city.key().startsWith(n)) found.add(city);
        }
        Double lat = number(c.q("latitude")), lng = number(c.q("longitude"));
        if (lat != null && lng != null) {
            found.sort(Comparator.comparingDouble(x -> km(lat, lng, x.lat(), x.lng())));
            // Without a name only the cities within 300 km count as "nearby".
            if (n.isEmpty()) found.removeIf(x -> km(lat, lng, x.lat(), x.lng()) > 300);
        } else {
            found.sort(Comparator.comparing(Seed.City::name));
        }
        return found.stream().map(Trips::city).toList();
    }

    static Double number(String s) {
        try {
            return s == null ? null : Double.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double p = Math.PI / 180, a = Math.pow(Math.sin((lat2 - lat1) * p / 2), 2)
                + Math.cos(lat1 * p) * Math.cos(lat2 * p) * Math.pow(Math.sin((lng2 - lng1) * p / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    // ---- schedule ----

    static LocalDate date(String s, String pointer, LocalDate orElse) {
        if (s == null) return orElse;
        try {
            // ISO date, or its dd.MM.yyyy form, or an ISO date-time whose date part counts.
            String t = s.trim();
            return t.matches("\\d\\d\\.\\d\\d\\.\\d{4}") ? LocalDate.parse(t, DateTimeFormatter.ofPattern("dd.MM.yyyy"))
                    : LocalDate.parse(t.length() > 10 ? t.substring(0, 10) : t);
        } catch (DateTimeParseException e) {
            throw fail(400, pointer, "Неверный формат даты, ожидается ГГГГ-ММ-ДД");
        }
    }

    static Seed.City cityOrFail(String key, String pointer) {
        Seed.City city = Seed.city(key);
        if (city == null) throw fail(404, pointer, "Город не найден: " + key);
        return city;
    }

    /** The trips of a city pair on a date; the partner's trips follow through the deferred import. */
    static Object schedule(Call c) {
        Backend b = c.b();
        Seed.City from = cityOrFail(c.g(1), "/from"), to = cityOrFail(c.g(2), "/to");
        if (from.equals(to)) throw fail(400, "/to", "Города отправления и прибытия совпадают");
        LocalDate today = b.now(ZoneId.of(from.tz())).toLocalDate();
        LocalDate date = date(c.q("date"), "/date", today);
        boolean cancellations = !"false".equals(c.q("cancellations"));
        List<Map<String, Object>> own = new ArrayList<>();
        boolean partner = false;
        if (!date.isBefore(today) && !date.isAfter(today.plusDays(Seed.SCHEDULE_DAYS))) {
            for (Ride r : Seed.rides(from.key(), to.key(), date)) {
                if (!cancellations && r.cancelled()) continue;
                if (PARTNER.equals(r.route().source())) partner = true;
                else own.add(departure(b, r));
            }
        }
        boolean served = Seed.reachable(from.key()).contains(to.key());
        boolean beforeSale = served && date.isAfter(today.plusDays(Seed.SALE_DAYS));
        List<String> messages = new ArrayList<>();
        if (beforeSale) {
            messages.add("Продажа билетов на " + date.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")) + " откроется "
                    + date.minusDays(Seed.SALE_DAYS).format(DateTimeFormatter.ofPattern("dd.MM.yyyy")));
        }
        if (!served) messages.add("Между этими городами нет прямых рейсов");
        List<Map<String, Object>> hashed = messages.stream().map(s -> m("hash", Backend.hash(s).substring(0, 12), "message", s)).toList();
        return m("from", city(from), "to", city(to), "canSubscribeToSaleOpening", beforeSale,
                "messages", messages, "messagesWithHash", hashed, "joined", own, "sources", List.of(m("joined", own)),
                "updateHash", partner ? PARTNER : null, "updateTimeout", partner ? 1 : null);
    }

    static Object deferredImport(Call c) {
        Backend b = c.b();
        Seed.City from = cityOrFail(c.g(1), "/from"), to = cityOrFail(c.g(2), "/to");
        LocalDate date = date(c.q("date"), "/date", b.now(ZoneId.of(from.tz())).toLocalDate());
        List<Map<String, Object>> sources = new ArrayList<>();
        for (String source : c.g(3).split(",")) {
            List<Map<String, Object>> deps = new ArrayList<>();
            for (Ride r : Seed.rides(from.key(), to.key(), date)) {
                if (source.trim().equals(r.route().source()) && ("true".equals(c.q("cancellations")) || !r.cancelled())) {
                    deps.add(departure(b, r));
                }
            }
            sources.add(m("joined", deps));
        }
        return m("sourcesSchedule", sources);
    }

    /** The ride of a route/stops/departure on a date, 404 when there is none. */
    static Ride ride(Call c, int routeId, int rpFrom, int rpTo, int depId, LocalDate date) {
        Seed.Route route = Seed.route(routeId);
        Seed.Dep dep = route == null ? null : route.deps().stream().filter(d -> d.id() == depId).findFirst().orElse(null);
        int from = route == null ? -1 : Seed.stopIndex(route, rpFrom), to = route == null ? -1 : Seed.stopIndex(route, rpTo);
        if (dep == null || from < 0 || to <= from) throw fail(404, "/rideSegment", "Рейс не найден");
        return date == null ? null : Seed.ride(route, dep, from, to, date);
    }

    /** Dates (from today, up to `days` ahead) on which the departure runs and is not cancelled. */
    static List<String> dates(Backend b, Seed.Route route, Seed.Dep dep, int from, int to, int days, boolean forSale) {
        List<String> out = new ArrayList<>();
        LocalDate today = b.now(Seed.zone(route.stops().get(from).city())).toLocalDate();
        for (int i = 0; i <= days; i++) {
            Ride r = Seed.ride(route, dep, from, to, today.plusDays(i));
            if (r != null && !r.cancelled() && (forSale ? onSale(b, r) && !Booking.freeSeats(b, r).isEmpty()
                    : r.at(from).toInstant().isAfter(b.now()))) {
                out.add(r.date().toString());
            }
        }
        return out;
    }

    static Object detail(Call c) {
        Backend b = c.b();
        ride(c, c.gi(1), c.gi(2), c.gi(3), c.gi(4), null);
        Seed.Route route = Seed.route(c.gi(1));
        Seed.Dep dep = route.deps().stream().filter(d -> d.id() == c.gi(4)).findFirst().orElseThrow();
        int from = Seed.stopIndex(route, c.gi(2)), to = Seed.stopIndex(route, c.gi(3));
        List<String> dates = dates(b, route, dep, from, to, Seed.SCHEDULE_DAYS, false);
        LocalDate date = date(c.q("date"), "/date", dates.isEmpty() ? null : LocalDate.parse(dates.get(0)));
        Ride r = date == null ? null : Seed.ride(route, dep, from, to, date);
        if (r == null || (r.cancelled() && "false".equals(c.q("cancellations")))) return m("dates", dates);
        ZonedDateTime at = r.at(from);
        long bag = Booking.bagPrice(r);
        List<Map<String, Object>> points = new ArrayList<>();
        for (int i = 0; i < route.stops().size(); i++) points.add(routePoint(r, i));
        List<Integer> free = Booking.freeSeats(b, r);
        return m("dates", dates,
                "common", m("price", price(r), "freeSeatsCount", free.size(), "canBook", onSale(b, r) && !free.isEmpty(),
                        "isCancelled", r.cancelled(), "date", at.toLocalDate().toString(), "time", at.format(Backend.TIME),
                        "regularity", regularity(dep), "receiptPaperRequired", route.printRequired(),
                        "duration", r.minutes(), "distance", r.km(),
                        "baggage", m("include", true, "amount", bag, "currencyCode", route.currency())),
                "company", company(b, route.companyId()),
                "route", m("info", route.busInfo(), "amenities", route.amenities(), "routeNumber", route.number(),
                        "baggageAndAnimal", "Одно место багажа до 20 кг бесплатно, животные только в переноске",
                        "phones", List.of(m("number", Seed.company(route.companyId()).phone(), "name", "Диспетчерская"))),
                "points", points,
                "discounts", List.of(m("title", "Детский", "description", "Дети до 12 лет — 50% от тарифа"),
                        m("title", "Без места", "description", "Дети до 5 лет без места — бесплатно")));
    }

    static Map<String, Object> routePoint(Ride r, int i) {
        Seed.Stop s = r.route().stops().get(i);
        ZonedDateTime t = r.at(i);
        return m("city", city(Seed.city(s.city())), "name", s.name(), "address", s.address(), "platformName", s.platform(),
                "phones", s.phone() == null ? List.of() : List.of(m("number", s.phone(), "name", "Справочная")),
                "departureTime", t.format(Backend.TIME), "departureDate", t.toLocalDate().toString(),
                "arrivalTime", t.format(Backend.TIME), "arrivalDate", t.toLocalDate().toString(),
                "dayDiff", (int) ChronoUnit.DAYS.between(r.date(), t.toLocalDate()), "latitude", s.lat(), "longitude", s.lng(),
                "positionType", i == r.from() ? "from" : i == r.to() ? "to" : "none");
    }

    // ---- reviews ----

    static void seedReviews(Backend b) {
        for (Object[] r : Seed.reviews()) {
            b.reviews.add(m("id", b.id(), "companyId", r[0], "userName", r[1], "rating", r[2], "comment", r[3],
                    "createDateTime", b.now(ZoneId.of("Europe/Moscow")).minusDays((Integer) r[4]).format(Backend.ISO_DT),
                    "cityFromKey", r[5], "cityToKey", r[6],
                    "direction", Seed.city((String) r[5]).name() + " — " + Seed.city((String) r[6]).name()));
        }
    }

    static Object reviews(Call c) {
        String company = c.q("company"), from = c.q("from"), to = c.q("to");
        Double p = number(c.q("page"));
        int page = p == null ? 1 : Math.max(1, p.intValue());
        List<Map<String, Object>> all = new ArrayList<>();
        for (int i = c.b().reviews.size() - 1; i >= 0; i--) {
            Map<String, Object> r = c.b().reviews.get(i);
            if ((company == null || r.get("companyId").toString().equals(company)) && (from == null || from.equals(r.get("cityFromKey")))
                    && (to == null || to.equals(r.get("cityToKey")))) all.add(r);
        }
        return paged(all, page, 10);
    }

    /** items + paginator of one page. */
    static Map<String, Object> paged(List<?> all, int page, int size) {
        int pages = Math.max(1, (all.size() + size - 1) / size);
        List<?> items = all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
        return m("items", items, "paginator", m("currentPageNumber", page, "totalPageCount", pages, "totalItemCount", all.size()));
    }

    // ---- documents ----

    static Object documents(Call c) {
        List<Map<String, Object>> stations = new ArrayList<>();
        for (Seed.Route r : Seed.ROUTES) {
            for (Seed.Stop s : r.stops()) {
                if (stations.stream().noneMatch(x -> x.get("title").equals(s.name() + ", " + Seed.city(s.city()).name()))) {
                    stations.add(m("title", s.name() + ", " + Seed.city(s.city()).name(), "value", s.address(),
                            "location", List.of(s.lat(), s.lng())));
                }
            }
        }
        return m("support", m("email", "support@buses.test", "phone", "+78001234567", "phoneDescription", "Бесплатно по России",
                        "phoneInternational", "+74951234567", "phoneInternationalDescription", "Для звонков из-за рубежа"),
                "documents", List.of(
                        document("text", "Автовокзалы", null, stations),
                        document("pdf", "Публичная оферта", c.base() + "/docs/offer.pdf", null),
                        document("pdf", "Политика обработки персональных данных", c.base() + "/docs/privacy.pdf", null),
                        document("link", "Правила перевозки", c.base() + "/docs/rules", null)));
    }

    static Map<String, Object> document(String type, String title, String link, List<Map<String, Object>> text) {
        return m("type", type, "title", title, "link", link, "text", text);
    }

    /** A one-page PDF with the document's name. */
    static byte[] pdf(String name) {
        String text = "BT /F1 18 Tf 72 720 Td (Document: " + name + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) pdf.append(String.format("%010d 00000 n \n", o));
        pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- directions ----

    /** Directions (RouteResponse): the polyline through origin, the waypoints and destination; no routes without a key or with bad points. */
    static Object directions(Call c) {
        // Without a key, this stub answers with only an empty routes list. The Google Directions
        // web service instead answers with a status of REQUEST_DENIED and an error_message. Here,
        // an origin, destination or waypoint that cannot be parsed also gives just an empty list,
        // with no status field, where the service reports an error status.
        if (c.q("key") == null) return m("routes", List.of());
        List<double[]> stops = new ArrayList<>();
        try {
            stops.add(latLng(c.q("origin")));
            String w = c.q("waypoints");
            if (w != null) {
                for (String part : w.startsWith("enc:") ? List.of(w) : List.of(w.split("\\|"))) {
                    if (part.startsWith("enc:")) stops.addAll(decode(part.substring(4, part.endsWith(":") ? part.length() - 1 : part.length())));
                    else if (part.matches("(via:)?-?[\\d.]+,-?[\\d.]+")) stops.add(latLng(part.replace("via:", "")));
                    else stops.addAll(decode(part));
                }
            }
            stops.add(latLng(c.q("destination")));
        } catch (RuntimeException e) {
            return m("routes", List.of());
        }
        List<double[]> path = new ArrayList<>();
        for (int i = 0; i < stops.size(); i++) {
            double[] p = stops.get(i);
            if (i == 0) {
                path.add(p);
                continue;
            }
            double[] q = stops.get(i - 1);
            // Roads are not straight: the leg bends a little to one side of the straight line.
            for (int k = 1; k <= 8; k++) {
                double t = k / 8.0, bend = Math.sin(Math.PI * t) * 0.02;
                path.add(new double[]{q[0] + (p[0] - q[0]) * t - (p[1] - q[1]) * bend, q[1] + (p[1] - q[1]) * t + (p[0] - q[0]) * bend});
            }
        }
        // The Google Directions web service returns a polyline that follows roads, plus a status
        // of OK, legs, bounds and other fields. This stub instead draws each leg as a straight
        // line between consecutive points, bent sideways by a sine offset and sampled at eight
        // points per leg. It returns only routes, with one overview_polyline and no status or
        // legs.
        return m("routes", List.of(m("overview_polyline", m("points", encode(path)))));
    }

    static double[] latLng(String s) {
        String[] p = s.split(",");
        return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
    }

    static List<double[]> decode(String s) {
        List<double[]> out = new ArrayList<>();
        int i = 0, lat = 0, lng = 0;
        while (i < s.length()) {
            int[] v = new int[2];
            for (int n = 0; n < 2; n++) {
                int shift = 0, result = 0, b;
                do {
                    b = s.charAt(i++) - 63;
                    result |= (b & 0x1f) << shift;
                    shift += 5;
                } while (b >= 0x20);
                v[n] = (result & 1) != 0 ? ~(result >> 1) : result >> 1;
            }
            lat += v[0];
            lng += v[1];
            out.add(new double[]{lat / 1e5, lng / 1e5});
        }
        return out;
    }

    static String encode(List<double[]> path) {
        StringBuilder sb = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : path) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            for (long d : new long[]{lat - lastLat, lng - lastLng}) {
                long v = d < 0 ? ~(d << 1) : d << 1;
                while (v >= 0x20) {
                    sb.append((char) ((0x20 | (v & 0x1f)) + 63));
                    v >>= 5;
                }
                sb.append((char) (v + 63));
            }
            lastLat = lat;
            lastLng = lng;
        }
        return sb.toString();
    }
}
