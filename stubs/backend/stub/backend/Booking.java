/*
 * Stand-in backend (stubs/backend): booking (dates, ride details, tariffs,
 * validation, booking), orders, payment forms and the payment page, refunds and fiscal receipts.
 */
package stub.backend;

import static stub.backend.Backend.api;
import static stub.backend.Backend.blank;
import static stub.backend.Backend.fail;
import static stub.backend.Backend.m;
import static stub.backend.Backend.money;
import static stub.backend.Backend.str;
import static stub.backend.Backend.web;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stub.backend.Backend.Call;
import stub.backend.Backend.Errors;
import stub.backend.Backend.Raw;
import stub.backend.Seed.Ride;

/**
 * Answers the booking, order, payment and refund endpoints from orders kept in the shared
 * Backend's orders map, and those orders' tickets decide which seats are taken. An order's status
 * is settled lazily: each status() call cancels a booked order once its hold has passed and its
 * trip is off sale. Payment takes two calls: paymentForm stores a token on the order, and
 * confirming the /pay page with that token marks the order and its tickets paid. Only paid tickets
 * on rides that have not departed can be refunded, minus a fee that depends on how long before
 * departure the refund is made.
 */
final class Booking {
    private Booking() {}

    static final String SEGMENT = "route-(\\d+)/rpFrom-(\\d+)/rpTo-(\\d+)/departure-(\\d+)";
    /** How long an unpaid order holds its seats; the system property backend.hold (a Duration, e.g. PT1S) sets another. */
    static final Duration HOLD = Duration.ofMinutes(15);
    /** The one insurance product the stand-in sells. */
    static final String INSURANCE = "travel_accident";

    static final class Ticket {
        long id;
        String number, status = "booked", tariffKey, tariffName;
        JsonObject passenger;
        Integer seat;
        long price, bagPrice, refundSum;
        int bags;
        Instant refunded;
        Long workflowId;
    }

    static final class Order {
        long id;
        String owner, status = "booked", email, phone, payToken, reviewHash;
        Ride ride;
        Instant created, expires, paid;
        boolean reviewed, insured;
        final List<Ticket> tickets = new ArrayList<>();
    }

    static void routes() {
        api("GET", "booking/dates/" + SEGMENT, 0, c -> {
            Trips.ride(c, c.gi(1), c.gi(2), c.gi(3), c.gi(4), null);
            Seed.Route r = Seed.route(c.gi(1));
            Seed.Dep d = r.deps().stream().filter(x -> x.id() == c.gi(4)).findFirst().orElseThrow();
            return m("dates", Trips.dates(c.b(), r, d, Seed.stopIndex(r, c.gi(2)), Seed.stopIndex(r, c.gi(3)), Seed.SALE_DAYS, true));
        });
        api("GET", "booking/ride-detail/" + SEGMENT + "/date-([\\d-]+)", 1, c -> rideDetail(c, saleRide(c)));
        api("GET", "booking/ride-detail-delayed/" + SEGMENT + "/date-([\\d-]+)", 1, Booking::rideDetailDelayed);
        api("POST", "booking/tariffs/" + SEGMENT + "/date-([\\d-]+)", 0, Booking::tariffs);
        api("POST", "booking/send-verification-phone-code", 0, c -> Accounts.sendCode(c, c.obj()));
        api("POST", "booking/validate", 1, c -> book(c, false));
        api("POST", "booking/book", 1, c -> book(c, true));
        api("GET", "order/info/orderIds-([^/]+)", 1, Booking::orderInfo);
        api("GET", "order/list-with-pages", 1, Booking::ordersPage);
        api("GET", "order/list", 1, c -> mine(c, c.q("filter")).stream().map(o -> order(c, o)).toList());
        api("GET", "order/nearest", 1, c -> mine(c, "actual").stream()
                .min(Comparator.comparing(o -> o.ride.at(o.ride.from()))).map(o -> (Object) order(c, o)).orElse(null));
        api("POST", "order/reject/orderId-(\\d+)", 1, c -> {
            Order o = visible(c, Long.parseLong(c.g(1)));
            if (!"booked".equals(status(c.b(), o))) throw fail(400, "/orderId", "Отменить можно только неоплаченный заказ");
            cancel(o);
            return order(c, o);
        });
        api("POST", "order/rebook/orderId-(\\d+)", 1, c -> {
            Order o = visible(c, Long.parseLong(c.g(1)));
            if (!canRebook(c.b(), o)) throw fail(400, "/orderId", "Повторное бронирование недоступно");
            cancel(o); // the app books its passengers again in a new order
            return order(c, o);
        });
        api("POST", "order/mail-tickets", 1, c -> {
            JsonObject b = c.obj();
            Order o = visible(c, parseId(str(b, "orderId"), "/orderId"));
            Errors e = new Errors();
            if (!Backend.email(str(b, "email"))) e.add("/email", "Неверный адрес e-mail");
            if (!"paid".equals(status(c.b(), o))) e.add("/orderId", "Билеты ещё не оплачены");
            e.check();
            System.out.println("[backend] tickets of order " + o.id + " mailed to " + str(b, "email"));
            return null;
        });
        api("GET", "order/fiscal-receipts/orderId-(\\d+)", 1, c -> {
            Order o = visible(c, Long.parseLong(c.g(1)));
            return o.paid == null ? List.of() : List.of(m("link", c.base() + "/docs/receipt-" + o.id + ".pdf"));
        });
        api("GET", "order/get-fixed-email-address-domain/emailAddress-([^/]+)", 0, c -> m("name", fixDomain(c.g(1))));
        api("GET", "order/calendar/orderId-(\\d+)", 1, Booking::calendar);
        api("GET", "payment/form/orderid-(\\d+)", 1, Booking::paymentForm);
        web("GET", "/pay/(\\d+)", c -> payPage(c, false));
        web("GET", "/pay/(\\d+)/confirm", c -> payPage(c, true));
        web("POST", "/pay/(\\d+)/confirm", c -> payPage(c, true));
        web("GET", "/pay/(\\d+)/done", c -> {
            Order o = c.b().orders.get(Long.parseLong(c.g(1)));
            return Backend.html(o == null ? 404 : 200, o != null && o.paid != null ? "Оплата прошла" : "Заказ не оплачен", "");
        });
        web("GET", "/barcode/(\\w+)\\.png", c -> new Raw(200, "image/png", barcode(c.g(1)), Map.of()));
        api("POST", "refund/orderInfo", 1, c -> {
            Order o = visible(c, parseId(str(c.obj(), "orderId"), "/orderId"));
            if (o.paid == null) throw fail(400, "/orderId", "Заказ не оплачен");
            return refundSearch(c, o, o.tickets);
        });
        api("POST", "refund/goSearch", 1, c -> {
            Ticket t = findTicket(c, c.obj(), true);
            return refundSearch(c, orderOf(c.b(), t), List.of(t));
        });
        api("POST", "refund/search", 1, c -> {
            Ticket t = findTicket(c, c.obj(), false);
            return refundCheck(c, orderOf(c.b(), t), t);
        });
        api("GET", "refund/check/ticketNumber-([^/]+)/citizenship-(\\d+)/idType-(\\d+)/idNumber-([^/]+)", 1, c -> {
            JsonObject q = new JsonObject();
            q.addProperty("ticketNumber", c.g(1));
            q.addProperty("citizenship", c.g(2));
            q.addProperty("idType", c.g(3));
            q.addProperty("idNumber", c.g(4));
            Ticket t = findTicket(c, q, false);
            return refundCheck(c, orderOf(c.b(), t), t);
        });
        api("POST", "refund/goRefund", 1, Booking::refund);
        api("POST", "refund/go", 1, Booking::refund);
        api("POST", "refund/create-workflow", 1, Booking::workflow);
        api("POST", "refund/sendAdditionalMailOfRefundError", 1, c -> {
            if (!Backend.email(str(c.obj(), "email"))) throw fail(400, "/email", "Неверный адрес e-mail");
            return null;
        });
    }

    // ---- seats and fares ----

    /** Tickets holding a seat: booked (and not lapsed) or paid. */
    static boolean holds(Backend b, Order o, Ticket t) {
        String s = status(b, o);
        return (("booked".equals(s) && !lapsed(b, o)) || "paid".equals(s)) && ("booked".equals(t.status) || "paid".equals(t.status));
    }

    static List<Integer> freeSeats(Backend b, Ride r) {
        Set<Integer> taken = new HashSet<>();
        for (Order o : b.orders.values()) {
            if (!o.ride.key().equals(r.key()) || o.ride.to() <= r.from() || o.ride.from() >= r.to()) continue;
            for (Ticket t : o.tickets) if (t.seat != null && holds(b, o, t)) taken.add(t.seat);
        }
        List<Integer> free = new ArrayList<>();
        for (int s = 1; s <= Seed.SEATS; s++) if (!taken.contains(s)) free.add(s);
        return free;
    }

    static long bagPrice(Ride r) { return Math.max(100, Math.round(r.fare() / 1000.0) * 100); }

    /** Tariffs for a passenger born on `birth` (null: unknown) on the ride: full, child, infant without a seat. */
    static List<Map<String, Object>> tariffs(Ride r, LocalDate birth, boolean withoutSeat) {
        int age = birth == null ? 99 : Period.between(birth, r.date()).getYears();
        List<Map<String, Object>> out = new ArrayList<>();
        if (age < 5 && withoutSeat) out.add(tariff(r, "infant_no_seat", "Ребёнок без места", 0, true, true));
        if (age < 12) out.add(tariff(r, "child", "Детский", r.fare() / 200 * 100, false, out.isEmpty()));
        out.add(tariff(r, "full", "Полный", r.fare(), false, out.isEmpty()));
        return out;
    }

    /** Travel accident insurance is offered on rides that cross a border. */
    static boolean insured(Ride r) {
        return r.route().stops().stream().map(s -> Seed.city(s.city()).countryId()).distinct().count() > 1;
    }

    static Map<String, Object> tariff(Ride r, String key, String name, long price, boolean withoutSeat, boolean auto) {
        String cur = r.route().currency();
        Map<String, Object> bag = money(bagPrice(r), cur);
        // Premium 5% of the fare in whole units, sum insured 100 000 units.
        List<Object> insurance = !insured(r) || price == 0 ? List.of() : List.of(m(
                "term", m("premium", money(Math.max(100, Math.round(price / 2000.0) * 100), cur), "risk", money(10_000_000, cur)),
                "product", m("key", INSURANCE, "briefExplain", "Страхование от несчастного случая в пути", "promo", "Поездка под защитой",
                        "descriptionUrl", "docs/insurance.pdf")));
        return m("key", key, "name", name, "finalPrice", money(price, cur), "withoutSeat", withoutSeat,
                "autoSelectEnabled", auto, "insuranceOffers", insurance,
                "baggageOffer", m("freePerPassengerCount", 1, "price", bag, "description", "Одно место до 20 кг бесплатно",
                        "maxCount", 2, "tariffs", List.of(m("key", "extra_bag", "name", "Дополнительное место багажа",
                                "price", bag, "maxCount", 2, "isForSale", true))));
    }

    // ---- booking ----

    /** The ride of the path's segment and date, 404 when it does not run then or is not on sale. */
    static Ride saleRide(Call c) {
        LocalDate date = Trips.date(c.g(5), "/rideSegment/date", null);
        Ride r = Trips.ride(c, c.gi(1), c.gi(2), c.gi(3), c.gi(4), date);
        if (r == null) throw fail(404, "/rideSegment/date", "Рейс не выполняется в эту дату");
        if (!Trips.onSale(c.b(), r)) throw fail(404, "/rideSegment", "Продажа билетов на рейс закрыта");
        return r;
    }

    /** The first request for a ride answers "not ready, ask again in 1 s", as the real ride lookup takes time. */
    static Object rideDetailDelayed(Call c) {
        Ride r = saleRide(c);
        String key = c.owner() + "/" + r.key() + "/" + r.from() + "-" + r.to();
        Long since = c.b().delayed.get(key);
        long now = c.b().now().toEpochMilli();
        if (since == null || now - since > 600_000) {
            c.b().delayed.put(key, now);
            return m("retryAfter", 1);
        }
        if (now - since < 1000) return m("retryAfter", 1);
        return m("rideDetail", rideDetail(c, r));
    }

    static Object rideDetail(Call c, Ride r) {
        Backend b = c.b();
        List<Integer> free = freeSeats(b, r);
        List<Object> rows = new ArrayList<>();
        for (int row = 0; row < Seed.SEATS / 4; row++) {
            int n = row * 4;
            rows.add(List.of(seat(n + 1), seat(n + 2), m("type", "aisle"), seat(n + 3), seat(n + 4)));
        }
        boolean international = insured(r);
        Accounts.User u = c.user;
        return m("seats", m("freeSeats", free, "freeCount", free.size(), "totalCount", Seed.SEATS, "allowedWithoutSeat", true,
                        "busLayout", m("layout", List.of(rows), "note", "Места 1 и 2 — у передней двери")),
                "passengerLimit", Seed.PASSENGER_LIMIT, "priceRange", Trips.price(r),
                "owner", u == null ? null : m("email", u.email, "phone", u.phone), "insurance", m("enabled", international,
                        "documentRulesUrl", international ? "docs/insurance-rules.pdf" : null, "additionalDescription", international ? "Страхование от несчастного случая в пути" : null),
                "countriesToIdentityCards", Seed.COUNTRIES.stream()
                        .map(k -> m("countryId", k.id(), "identityCardsIds", Seed.COUNTRY_CARDS.get(k.id()))).toList(),
                "offer", Trips.document("pdf", "Публичная оферта", c.base() + "/docs/offer.pdf", null),
                "personalDataPolicy", Trips.document("pdf", "Согласие на обработку персональных данных", c.base() + "/docs/privacy.pdf", null),
                "refundRules", m("text", "Правила возврата", "areStandard", true),
                "warnings", international ? List.of("Для пересечения границы нужен действующий документ, удостоверяющий личность.") : null,
                "departureInfo", segmentPoint(r, r.from()), "arrivalInfo", segmentPoint(r, r.to()),
                "company", Trips.company(b, r.route().companyId()), "busInfo", r.route().busInfo(), "routeNumber", r.route().number(),
                "notes", List.of("Посадка заканчивается за 5 минут до отправления."), "needVerificationCode", false,
                "faq", List.of(m("type", "text", "title", "Вопросы о поездке", "text", List.of(
                        m("title", "Можно ли везти велосипед?", "value", "Да, в багажном отделении, как дополнительное место."),
                        m("title", "Нужно ли печатать билет?", "value", r.route().printRequired() ? "Да, перевозчик требует бумажный билет." : "Нет, достаточно показать билет на экране.")))));
    }

    static Map<String, Object> seat(int n) { return m("type", "seat", "number", n); }

    static Map<String, Object> segmentPoint(Ride r, int i) {
        Seed.Stop s = r.route().stops().get(i);
        ZonedDateTime t = r.at(i);
        return m("time", t.format(Backend.TIME), "date", t.toLocalDate().toString(), "city", Trips.city(Seed.city(s.city())),
                "name", s.name(), "address", s.address(), "platform", s.platform());
    }

    static Object tariffs(Call c) {
        Ride r = saleRide(c);
        JsonElement body = c.json();
        if (!body.isJsonArray()) throw fail(400, "/", "Ожидается список пассажиров");
        Errors e = new Errors();
        List<Map<String, Object>> out = new ArrayList<>();
        int i = 0;
        for (JsonElement p : body.getAsJsonArray()) {
            JsonObject o = p.isJsonObject() ? p.getAsJsonObject() : new JsonObject();
            String id = str(o, "essentialId");
            if (blank(id)) e.add("/" + i + "/essentialId", "Нет идентификатора пассажира");
            LocalDate birth = birth(e, "/" + i, str(o, "birthDate"), r.date(), false);
            out.add(m("passengerEssentialId", id, "tariffs", tariffs(r, birth, Backend.bool(o, "allowWithoutSeat"))));
            i++;
        }
        e.check();
        return out;
    }

    static LocalDate birth(Errors e, String p, String s, LocalDate on, boolean required) {
        if (blank(s)) {
            if (required) e.add(p + "/birthDate", "Укажите дату рождения");
            return null;
        }
        try {
            LocalDate d = LocalDate.parse(s);
            if (!d.isAfter(on) && d.getYear() >= 1900) return d;
            e.add(p + "/birthDate", "Неверная дата рождения");
            return null;
        } catch (DateTimeParseException x) {
            e.add(p + "/birthDate", "Неверный формат даты рождения");
            return null;
        }
    }

    /** Checks a passenger (PassengerRequest/TicketPassenger fields) as of the date `on`; pointers start with p. */
    static void passenger(Errors e, String p, JsonObject o, LocalDate on) {
        String name = "[\\p{L}][\\p{L} '-]*";
        if (blank(str(o, "lastName")) || !str(o, "lastName").trim().matches(name)) e.add(p + "/lastName", "Укажите фамилию буквами");
        if (blank(str(o, "firstName")) || !str(o, "firstName").trim().matches(name)) e.add(p + "/firstName", "Укажите имя буквами");
        if (!Backend.bool(o, "withoutPatronymic") && (blank(str(o, "patronymic")) || !str(o, "patronymic").trim().matches(name))) {
            e.add(p + "/patronymic", "Укажите отчество или отметьте, что его нет");
        }
        LocalDate birth = birth(e, p, str(o, "birthDate"), on, true);
        if (!"male".equals(str(o, "gender")) && !"female".equals(str(o, "gender"))) e.add(p + "/gender", "Укажите пол");
        Integer country = Backend.integer(o, "citizenship"), type = Backend.integer(o, "identityCardType");
        if (country == null || Seed.country(country) == null) e.add(p + "/citizenship", "Укажите гражданство");
        Seed.CardType card = type == null ? null : Seed.card(type);
        if (card == null || (country != null && Seed.COUNTRY_CARDS.containsKey(country) && !Seed.COUNTRY_CARDS.get(country).contains(type))) {
            e.add(p + "/identityCardType", "Документ не подходит для этого гражданства");
        } else if (birth != null) {
            int age = Period.between(birth, on).getYears();
            if ((card.minAge() != null && age < card.minAge()) || (card.maxAge() != null && age >= card.maxAge())) {
                e.add(p + "/identityCardType", "Документ не подходит по возрасту");
            }
        }
        String number = str(o, "identityCardNumber");
        if (blank(number) || (card != null && !number.replace(" ", "").toUpperCase().matches(card.numberRegex()))) {
            e.add(p + "/identityCardNumber", card == null ? "Укажите номер документа" : "Номер документа в формате " + card.example());
        }
    }

    /** Validates a BookingRequest; with create, books it and answers the new order ids (BookingResponse). */
    static Object book(Call c, boolean create) {
        Backend b = c.b();
        JsonObject body = c.obj();
        JsonObject seg = body.has("rideSegment") && body.get("rideSegment").isJsonObject() ? body.getAsJsonObject("rideSegment") : null;
        if (seg == null) throw fail(400, "/rideSegment", "Не указан рейс");
        Integer[] ids = {Backend.integer(seg, "routeId"), Backend.integer(seg, "rpFromId"), Backend.integer(seg, "rpToId"), Backend.integer(seg, "departureId")};
        for (Integer id : ids) if (id == null) throw fail(400, "/rideSegment", "Не указан рейс");
        LocalDate date = Trips.date(str(seg, "date"), "/rideSegment/date", null);
        if (date == null) throw fail(400, "/rideSegment/date", "Не указана дата");
        Ride r = Trips.ride(c, ids[0], ids[1], ids[2], ids[3], date);
        if (r == null) throw fail(404, "/rideSegment/date", "Рейс не выполняется в эту дату");
        if (!Trips.onSale(b, r)) throw fail(400, "/rideSegment", "Продажа билетов на рейс закрыта");

        Errors e = new Errors();
        JsonObject owner = body.has("owner") && body.get("owner").isJsonObject() ? body.getAsJsonObject("owner") : new JsonObject();
        if (!Backend.bool(owner, "agreement")) e.add("/owner/agreement", "Необходимо согласие с условиями");
        if (!Backend.email(str(owner, "email"))) e.add("/owner/email", "Неверный адрес e-mail");
        String phone = Backend.digits(str(owner, "phone"));
        if (phone.length() < 10 || phone.length() > 15) e.add("/owner/phone", "Неверный номер телефона");
        String code = str(owner, "verificationCode");
        if (code != null && !Accounts.codeMatches(b, Accounts.international(phone, str(owner, "phoneCountry")), code)) {
            e.add("/owner/verificationCode", "Неверный код подтверждения");
        }
        JsonArray passengers = body.has("passengers") && body.get("passengers").isJsonArray() ? body.getAsJsonArray("passengers") : new JsonArray();
        JsonArray keys = body.has("insuranceProductKeys") && body.get("insuranceProductKeys").isJsonArray() ? body.getAsJsonArray("insuranceProductKeys") : new JsonArray();
        boolean insure = Backend.bool(body, "insure") || !keys.isEmpty();
        if (insure && !insured(r)) e.add("/insure", "Страхование на этот рейс не предлагается");
        for (JsonElement k : keys) if (!INSURANCE.equals(k.getAsString())) e.add("/insuranceProductKeys", "Неизвестный страховой продукт");
        if (passengers.isEmpty()) e.add("/passengers", "Добавьте пассажира");
        if (passengers.size() > Seed.PASSENGER_LIMIT) e.add("/passengers", "Не больше " + Seed.PASSENGER_LIMIT + " пассажиров в заказе");
        List<Integer> free = freeSeats(b, r);
        Set<Integer> chosen = new HashSet<>();
        List<Ticket> tickets = new ArrayList<>();
        long total = 0;
        for (int i = 0; i < passengers.size(); i++) {
            String p = "/passengers/" + i;
            JsonObject o = passengers.get(i).isJsonObject() ? passengers.get(i).getAsJsonObject() : new JsonObject();
            passenger(e, p, o, r.date());
            LocalDate birth = birth(new Errors(), p, str(o, "birthDate"), r.date(), false);
            Map<String, Object> tariff = tariffs(r, birth, true).stream().filter(t -> t.get("key").equals(str(o, "tariff"))).findFirst().orElse(null);
            if (tariff == null) {
                e.add(p + "/tariff", "Тариф недоступен для пассажира");
                continue;
            }
            Ticket t = new Ticket();
            t.passenger = o;
            t.tariffKey = (String) tariff.get("key");
            t.tariffName = (String) tariff.get("name");
            t.price = (Long) ((Map<?, ?>) tariff.get("finalPrice")).get("amount");
            if (!(Boolean) tariff.get("withoutSeat")) {
                Integer seat = Backend.integer(o, "seatNumber");
                if (seat == null || !free.contains(seat) || !chosen.add(seat)) e.add(p + "/seatNumber", "Место занято или не существует");
                t.seat = seat;
            }
            JsonArray bags = o.has("baggage") && o.get("baggage").isJsonArray() ? o.getAsJsonArray("baggage") : new JsonArray();
            for (JsonElement bag : bags) if (!"extra_bag".equals(bag.getAsString())) e.add(p + "/baggage", "Неизвестный багажный тариф");
            if (bags.size() > 2) e.add(p + "/baggage", "Не больше двух мест багажа");
            t.bags = bags.size();
            t.bagPrice = t.bags * bagPrice(r);
            total += t.price + t.bagPrice;
            tickets.add(t);
        }
        e.check();
        JsonObject sum = body.has("totalSum") && body.get("totalSum").isJsonObject() ? body.getAsJsonObject("totalSum") : new JsonObject();
        String amount = str(sum, "amount");
        if (amount == null || Math.round(Double.parseDouble(amount)) != total) {
            throw fail(409, "/totalSum", "Стоимость изменилась: " + total / 100 + " " + r.route().currency());
        }
        if (!create) return null;
        Order o = new Order();
        o.id = 100_000 + b.id();
        o.owner = c.owner();
        o.ride = r;
        o.email = str(owner, "email");
        o.phone = Accounts.international(phone, str(owner, "phoneCountry"));
        o.created = b.now();
        o.insured = insure;
        o.expires = o.created.plus(Duration.parse(System.getProperty("backend.hold", HOLD.toString())));
        for (Ticket t : tickets) {
            t.id = b.id();
            t.number = String.format("VB%08d", t.id * 7919 % 100_000_000);
        }
        o.tickets.addAll(tickets);
        b.orders.put(o.id, o);
        return List.of(o.id);
    }

    // ---- orders ----

    /** Current status; an unpaid order past its hold time stays booked while its trip is on sale, then it is cancelled. */
    static String status(Backend b, Order o) {
        if (lapsed(b, o) && !Trips.onSale(b, o.ride)) cancel(o);
        return o.status;
    }

    /** Booked and past its hold time: it holds no seats and cannot be paid, but may be rebooked. */
    static boolean lapsed(Backend b, Order o) { return "booked".equals(o.status) && b.now().isAfter(o.expires); }

    static void cancel(Order o) {
        o.status = "canceled";
        for (Ticket t : o.tickets) t.status = "canceled";
    }

    static boolean departed(Backend b, Order o) { return !o.ride.at(o.ride.from()).toInstant().isAfter(b.now()); }

    static boolean canRebook(Backend b, Order o) { return "booked".equals(status(b, o)) && lapsed(b, o); }

    static long total(Order o) { return o.tickets.stream().mapToLong(t -> t.price + t.bagPrice).sum(); }

    static String cur(Order o) { return o.ride.route().currency(); }

    static String iso(Instant i) { return i == null ? null : i.atZone(ZoneId.of("Europe/Moscow")).format(Backend.ISO_DT); }

    static long parseId(String s, String pointer) {
        try {
            return Long.parseLong(s);
        } catch (RuntimeException e) {
            throw fail(400, pointer, "Не указан номер заказа");
        }
    }

    /** A user's order is visible to that user only; a guest's order to whoever knows its number. */
    static Order visible(Call c, long id) {
        Order o = c.b().orders.get(id);
        if (o == null || (o.owner.startsWith("u") && !o.owner.equals(c.owner()))) throw fail(404, "/orderId", "Заказ не найден");
        return o;
    }

    static List<Order> mine(Call c, String filter) {
        List<Order> out = new ArrayList<>();
        for (Order o : c.b().orders.values()) {
            String s = status(c.b(), o);
            if (o.owner.equals(c.owner()) && (!"actual".equals(filter) || (("booked".equals(s) || "paid".equals(s)) && !departed(c.b(), o)))) {
                out.add(o);
            }
        }
        out.sort(Comparator.comparing((Order o) -> o.created).reversed());
        return out;
    }

    static Object orderInfo(Call c) {
        List<Object> out = new ArrayList<>();
        for (String s : c.g(1).split("[,;\\s]+")) {
            try {
                out.add(order(c, visible(c, Long.parseLong(s))));
            } catch (Backend.ApiError | NumberFormatException e) {
                // Unknown numbers are left out of the answer.
            }
        }
        if (out.isEmpty()) throw fail(404, "/orderIds", "Заказ не найден");
        return out;
    }

    static Object ordersPage(Call c) {
        int page = 1;
        try {
            if (c.q("page") != null) page = Math.max(1, Integer.parseInt(c.q("page")));
        } catch (NumberFormatException e) {
            throw fail(400, "/page", "Неверный номер страницы");
        }
        List<Order> list = mine(c, c.q("filter"));
        Map<String, Object> res = Trips.paged(list.stream().map(o -> order(c, o)).toList(), page, 10);
        // totalCount: all the user's orders, whatever the filter; the app lists them all when no actual one is left.
        res.put("filterOptions", m("hasActual", !mine(c, "actual").isEmpty(), "totalCount", mine(c, null).size()));
        res.put("isOrderHistoryEnabled", true);
        return res;
    }

    static Map<String, Object> point(Ride r, int i) {
        Seed.Stop s = r.route().stops().get(i);
        Seed.City city = Seed.city(s.city());
        ZonedDateTime t = r.at(i);
        return m("time", t.format(Backend.TIME), "date", t.toLocalDate().toString(), "timezone", city.tz(),
                "timezoneDescription", city.tzName(), "cityName", city.name(), "pointName", s.name(),
                "pointPlatformName", s.platform(), "description", s.address());
    }

    static Map<String, Object> bookingParams(Backend b, Ride r, boolean reverse) {
        String a = r.a().city(), z = r.b().city();
        if (reverse) { String x = a; a = z; z = x; }
        boolean has = !Seed.rides(a, z, r.date()).isEmpty();
        return m("saleAvailable", has, "hasDirectionDepartures", has, "requestDate", r.date().toString(),
                "direction", m("cityFrom", Trips.city(Seed.city(a)), "cityTo", Trips.city(Seed.city(z))), "directionDeparture", reverse ? null
                        : m("routeId", r.route().id(), "rpFromId", r.a().id(), "rpToId", r.b().id(), "departureId", r.dep().id()));
    }

    /** TicketOrder. */
    static Map<String, Object> order(Call c, Order o) {
        Backend b = c.b();
        String status = status(b, o), cur = cur(o);
        boolean paid = o.paid != null, held = "booked".equals(status) && !lapsed(b, o);
        List<Object> tickets = new ArrayList<>(), barcodes = new ArrayList<>();
        for (Ticket t : o.tickets) {
            Map<String, Object> barcode = "paid".equals(t.status) ? m("value", t.number, "type", m("code", "code-128"),
                    "imageUrl", c.base() + "/barcode/" + t.number + ".png") : null;
            if (barcode != null) barcodes.add(m("barcode", barcode));
            List<Object> parts = new ArrayList<>(List.of(m("title", t.tariffName, "price", money(t.price, cur))));
            if (t.bags > 0) parts.add(m("title", "Багаж, мест: " + t.bags, "price", money(t.bagPrice, cur)));
            tickets.add(m("number", t.number, "passenger", Accounts.passengerJson(t.passenger), "seat", t.seat,
                    "withoutSeat", t.seat == null, "status", t.status, "workflowId", t.workflowId, "tariffName", t.tariffName,
                    "price", money(t.price + t.bagPrice, cur), "priceComponents", parts, "canRefund", refundable(b, o, t),
                    "createDateTime", iso(o.created), "insure", o.insured, "shareUrl", c.base() + "/ticket/" + t.number,
                    "baggage", t.bags == 0 ? List.of() : List.of("Дополнительное место багажа × " + t.bags),
                    "refund", refundOf(t, cur), "barcode", barcode));
        }
        Ride r = o.ride;
        return m("id", o.id, "status", status, "createDateTime", iso(o.created),
                "expiredDateTime", held ? iso(o.expires) : null,
                "paymentDateTime", iso(o.paid), "price", money(total(o), cur), "owner", m("email", o.email, "phone", o.phone),
                "rideSegment", m("routeId", r.route().id(), "departureId", r.dep().id(), "rpFromId", r.a().id(), "rpToId", r.b().id(),
                        "company", Trips.company(b, r.route().companyId()), "companyName", Seed.company(r.route().companyId()).name(),
                        "departurePoint", point(r, r.from()), "arrivalPoint", point(r, r.to())),
                "canRebook", canRebook(b, o), "tickets", tickets,
                "reviewInfo", m("canLeave", paid && departed(b, o) && !o.reviewed && "paid".equals(status), "hash", o.reviewHash,
                        "ticketIds", String.join(",", o.tickets.stream().map(t -> String.valueOf(t.id)).toList())),
                "notes", held ? List.of("Оплатите заказ до " + iso(o.expires) + ", иначе бронь будет снята.") : List.of(),
                "repeatBooking", bookingParams(b, r, false), "reverseBooking", bookingParams(b, r, true),
                "availablePaymentSystems", held ? Trips.PAYMENT_SYSTEMS : List.of(),
                "mayHaveReceipt", paid, "hasFiscalReceipts", paid, "barcodeItems", barcodes,
                "receiptFileUrl", paid ? c.base() + "/docs/receipt-" + o.id + ".pdf" : null, "shareUrl", c.base() + "/order/" + o.id);
    }

    /** The order's ICS event; its bytes go as a JSON number array, as getCalendar reads byte[] through Gson. */
    static Object calendar(Call c) {
        Order o = visible(c, Long.parseLong(c.g(1)));
        java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'");
        String ics = "BEGIN:VCALENDAR\r\nVERSION:2.0\r\nPRODID:-//buses.test//stand-in//RU\r\nBEGIN:VEVENT\r\nUID:order-" + o.id
                + "@buses.test\r\nDTSTART:" + o.ride.at(o.ride.from()).withZoneSameInstant(ZoneId.of("UTC")).format(f)
                + "\r\nDTEND:" + o.ride.at(o.ride.to()).withZoneSameInstant(ZoneId.of("UTC")).format(f)
                + "\r\nSUMMARY:" + Seed.city(o.ride.a().city()).name() + " — " + Seed.city(o.ride.b().city()).name()
                + "\r\nLOCATION:" + o.ride.a().name() + ", " + o.ride.a().address() + "\r\nEND:VEVENT\r\nEND:VCALENDAR\r\n";
        return ics.getBytes(StandardCharsets.UTF_8);
    }

    /** A suggestion when the e-mail's domain looks like a typo of a common one. */
    static String fixDomain(String email) {
        String domain = email.substring(email.indexOf('@') + 1).toLowerCase();
        List<String> known = List.of("gmail.com", "mail.ru", "yandex.ru", "ya.ru", "inbox.ru", "list.ru", "bk.ru", "rambler.ru",
                "outlook.com", "icloud.com", "yahoo.com");
        if (domain.isEmpty() || known.contains(domain)) return null;
        for (String k : known) if (distance(domain, k) <= 2) return k;
        return null;
    }

    static int distance(String a, String b) {
        int[] prev = new int[b.length() + 1], cur = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) prev[j] = j;
        for (int i = 1; i <= a.length(); i++) {
            cur[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                cur[j] = Math.min(Math.min(cur[j - 1], prev[j]) + 1, prev[j - 1] + (a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1));
            }
            int[] x = prev; prev = cur; cur = x;
        }
        return prev[b.length()];
    }

    // ---- payment ----

    static Object paymentForm(Call c) {
        Order o = visible(c, Long.parseLong(c.g(1)));
        if (!"booked".equals(status(c.b(), o)) || lapsed(c.b(), o)) throw fail(400, "/orderId", "Заказ нельзя оплатить");
        String system = c.q("paymentSystem");
        if (!Trips.PAYMENT_SYSTEMS.contains(system)) throw fail(400, "/paymentSystem", "Способ оплаты недоступен");
        o.payToken = Backend.token();
        String url = c.base() + "/pay/" + o.id + "?token=" + o.payToken + "&system=" + system;
        return m("paymentForm", m("url", url, "clearUrl", url, "returnUrl", c.base() + "/pay/" + o.id + "/done", "method", "get",
                "postParams", m(), "params", m(), "isExternalBrowserOpen", "sbp".equals(system)), "ticketOrder", order(c, o));
    }

    /** The payment page of the form; confirming pays the order and returns to the app's returnUrl. */
    static Object payPage(Call c, boolean confirm) {
        Backend b = c.b();
        Order o = b.orders.get(Long.parseLong(c.g(1)));
        String token = c.q("token");
        if (token == null && c.body.startsWith("token=")) token = c.body.substring(6).trim();
        if (o == null || o.payToken == null || !o.payToken.equals(token)) return Backend.html(404, "Платёж не найден", "");
        if (!"booked".equals(status(b, o)) || lapsed(b, o)) return Backend.html(409, "Заказ нельзя оплатить", "<p>Статус заказа: " + o.status + "</p>");
        if (!confirm) {
            return Backend.html(200, "Оплата заказа №" + o.id, "<p>К оплате: " + total(o) / 100.0 + " " + cur(o) + "</p>"
                    + "<form method=\"post\" action=\"/pay/" + o.id + "/confirm\"><input type=\"hidden\" name=\"token\" value=\""
                    + token + "\"><button type=\"submit\">Оплатить</button></form>");
        }
        o.status = "paid";
        o.paid = b.now();
        o.payToken = null;
        o.reviewHash = Backend.hash("review" + o.id + Backend.token()).substring(0, 20);
        for (Ticket t : o.tickets) t.status = "paid";
        return new Raw(302, "text/plain", new byte[0], Map.of("Location", c.base() + "/pay/" + o.id + "/done"));
    }

    /** A barcode picture of the ticket number (bars from the number's characters). */
    static byte[] barcode(String number) throws Exception {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(number.length() * 11 + 20, 80, java.awt.image.BufferedImage.TYPE_BYTE_BINARY);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), 80);
        g.setColor(java.awt.Color.BLACK);
        for (int i = 0; i < number.length(); i++) {
            int bits = number.charAt(i) * 37 + 5;
            for (int k = 0; k < 11; k++) if ((bits >> k & 1) == 1) g.fillRect(10 + i * 11 + k, 10, 1, 60);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- refunds ----

    /** TicketRefund, null while the ticket is not returned. */
    static Map<String, Object> refundOf(Ticket t, String cur) {
        return t.refunded == null ? null : m("dateTime", iso(t.refunded), "sum", money(t.refundSum, cur), "isCompleted", true);
    }

    static Order orderOf(Backend b, Ticket t) {
        for (Order o : b.orders.values()) if (o.tickets.contains(t)) return o;
        throw new IllegalStateException();
    }

    static boolean refundable(Backend b, Order o, Ticket t) { return "paid".equals(t.status) && "paid".equals(status(b, o)) && !departed(b, o); }

    /** 10% is kept when returned 2 hours or more before departure, 50% later. */
    static long fee(Backend b, Order o, Ticket t) {
        boolean late = Duration.between(b.now(), o.ride.at(o.ride.from()).toInstant()).toHours() < 2;
        return (t.price + t.bagPrice) * (late ? 50 : 10) / 100 / 100 * 100;
    }

    /** A ticket by number and its passenger's document (RefundRequest fields). */
    static Ticket findTicket(Call c, JsonObject q, boolean withReason) {
        Errors e = new Errors();
        if (withReason) {
            String reason = str(q, "reasonKey");
            if (!List.of("changed_plans", "illness", "trip_cancelled", "other").contains(reason)) e.add("/reasonKey", "Укажите причину возврата");
            if ("other".equals(reason) && blank(str(q, "reasonComment"))) e.add("/reasonComment", "Опишите причину");
            if (!Backend.email(str(q, "email"))) e.add("/email", "Неверный адрес e-mail");
        }
        if (blank(str(q, "ticketNumber"))) e.add("/ticketNumber", "Укажите номер билета");
        e.check();
        for (Order o : c.b().orders.values()) {
            for (Ticket t : o.tickets) {
                if (!t.number.equalsIgnoreCase(str(q, "ticketNumber").trim())) continue;
                JsonObject p = t.passenger;
                String n = str(q, "idNumber");
                if (!String.valueOf(str(p, "citizenship")).equals(str(q, "citizenship")) || !String.valueOf(str(p, "identityCardType")).equals(str(q, "idType"))
                        || n == null || !n.replace(" ", "").equalsIgnoreCase(str(p, "identityCardNumber").replace(" ", ""))) {
                    throw fail(400, "/idNumber", "Данные документа не совпадают с билетом");
                }
                return t;
            }
        }
        throw fail(404, "/ticketNumber", "Билет не найден");
    }

    static Map<String, Object> refundCheck(Call c, Order o, Ticket t) {
        Backend b = c.b();
        String cur = cur(o);
        boolean can = refundable(b, o, t);
        long fee = can ? fee(b, o, t) : 0, price = t.price + t.bagPrice;
        Ride r = o.ride;
        ZonedDateTime dep = r.at(r.from()), arr = r.at(r.to());
        String name = str(t.passenger, "lastName") + " " + str(t.passenger, "firstName");
        return m("possibleRefundByUser", can, "orderEmail", o.email,
                "message", can ? null : "paid".equals(t.status) ? "Рейс уже отправился" : "Билет не оплачен или уже возвращён",
                "refundProjectedInfo", m("includeInsurance", false, "ticketPrice", money(price, cur), "serviceCharge", money(fee, cur),
                        "refundSum", money(can ? price - fee : 0, cur), "tariffDescription", t.tariffName),
                "refundRules", List.of("За 2 часа и более до отправления удерживается 10% стоимости.",
                        "Менее чем за 2 часа до отправления удерживается 50% стоимости.", "После отправления возврат невозможен."),
                "shortTicketInfo", m("idForRefund", t.id, "number", t.number, "numberForRefund", t.number, "passengerName", name,
                        "seatNumber", t.seat, "withoutSeat", t.seat == null, "status", t.status, "price", money(price, cur),
                        "workflowId", t.workflowId, "departureCityName", Seed.city(r.a().city()).name(),
                        "departureDate", dep.toLocalDate().toString(), "departureTime", dep.format(Backend.TIME),
                        "arrivalCityName", Seed.city(r.b().city()).name(), "arrivalDate", arr.toLocalDate().toString(),
                        "arrivalTime", arr.format(Backend.TIME)));
    }

    /** SearchRefundResponse. */
    static Object refundSearch(Call c, Order o, List<Ticket> tickets) {
        return m("order", m("id", o.id, "email", o.email, "phone", o.phone, "status", status(c.b(), o), "createDateTime", iso(o.created)),
                "tickets", tickets.stream().map(t -> refundCheck(c, o, t)).toList(),
                "message", tickets.stream().anyMatch(t -> refundable(c.b(), o, t)) ? null : "Нет билетов, доступных для возврата");
    }

    static List<Ticket> ticketsOf(Call c, JsonObject body) {
        List<Ticket> out = new ArrayList<>();
        JsonElement ids = body.get("ticketIds");
        for (JsonElement id : ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
            for (Order o : c.b().orders.values()) {
                for (Ticket t : o.tickets) {
                    if (String.valueOf(t.id).equals(id.getAsString()) && (!o.owner.startsWith("u") || o.owner.equals(c.owner()))) out.add(t);
                }
            }
        }
        if (out.isEmpty()) throw fail(404, "/ticketIds", "Билеты не найдены");
        return out;
    }

    /** Returns the tickets (ticketIds) the user may return; answers a NewRefundResult per ticket. */
    static Object refund(Call c) {
        Backend b = c.b();
        JsonObject body = c.obj();
        String reason = str(body, "reasonKey");
        if (reason != null && !List.of("changed_plans", "illness", "other").contains(reason)) {
            throw fail(400, "/reasonKey", "По этой причине возврат оформляется заявкой");
        }
        List<Object> out = new ArrayList<>();
        for (Ticket t : ticketsOf(c, body)) {
            Order o = orderOf(b, t);
            if (refundable(b, o, t)) {
                t.refundSum = t.price + t.bagPrice - fee(b, o, t);
                t.refunded = b.now();
                t.status = "returned";
                if (o.tickets.stream().allMatch(x -> "returned".equals(x.status))) o.status = "returned";
                out.add(m("ticketId", t.id, "status", "returned", "success", true, "message", "Билет возвращён",
                        "refund", refundOf(t, cur(o))));
            } else {
                out.add(m("ticketId", t.id, "status", "booked".equals(t.status) ? "wait_payment" : "canceled".equals(t.status) ? null : t.status,
                        "success", false, "message", "Билет нельзя вернуть"));
            }
        }
        return out;
    }

    static Object workflow(Call c) {
        JsonObject body = c.obj();
        Errors e = new Errors();
        if (blank(str(body, "reasonKey"))) e.add("/reasonKey", "Укажите причину возврата");
        if (!Backend.email(str(body, "email"))) e.add("/email", "Неверный адрес e-mail");
        if (str(body, "phone") != null && Backend.digits(str(body, "phone")).length() < 10) e.add("/phone", "Неверный номер телефона");
        e.check();
        long id = c.b().id();
        List<Ticket> tickets = ticketsOf(c, body);
        for (Ticket t : tickets) t.workflowId = id;
        return Accounts.message("Заявка на возврат №" + id + " принята. Ответ придёт на " + str(body, "email"));
    }
}
