/*
 * Stand-in backend (stubs/backend): registration and login (e-mail or phone
 * code), tokens, profile, saved passengers, settings, sale subscriptions, complaints, reviews,
 * chat key and the app-rating answer.
 */
package stub.backend;

import static stub.backend.Backend.api;
import static stub.backend.Backend.blank;
import static stub.backend.Backend.fail;
import static stub.backend.Backend.hash;
import static stub.backend.Backend.m;
import static stub.backend.Backend.str;
import static stub.backend.Backend.web;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stub.backend.Backend.Call;
import stub.backend.Backend.Errors;

final class Accounts {
    private Accounts() {}

    static final int ACCESS_TTL = 3600, REFRESH_TTL = 30 * 24 * 3600;

    static final class User {
        long id;
        String email, phone, phoneCountry, password, emailToken;
        boolean emailConfirmed;
        final Map<String, Boolean> settings = new LinkedHashMap<>();
        final Map<Integer, JsonObject> passengers = new LinkedHashMap<>();
        final List<Map<String, Object>> subscriptions = new ArrayList<>();
    }

    static void routes() {
        api("POST", "auth/registration", 0, Accounts::register);
        api("POST", "auth/login", 0, c -> {
            JsonObject b = c.obj();
            User u = byEmail(c.b(), str(b, "email"));
            if (u == null || u.password == null || !u.password.equals(hash(String.valueOf(str(b, "password"))))) {
                throw fail(400, "/password", "Неверный e-mail или пароль");
            }
            return tokens(c.b(), u);
        });
        api("POST", "auth/phone-verification-code", 0, c -> sendCode(c, c.obj()));
        api("POST", "auth/login-by-phone", 0, c -> {
            JsonObject b = c.obj();
            // The app sends the number as typed (no country): it is the number the code was sent to.
            String digits = String.valueOf(Backend.digits(str(b, "phoneNumber")));
            String phone = c.b().phoneCodes.keySet().stream().filter(p -> p.endsWith(digits)).findFirst().orElse(international(digits, null));
            if (!codeMatches(c.b(), phone, str(b, "code"))) throw fail(400, "/code", "Неверный или устаревший код");
            c.b().phoneCodes.remove(phone);
            User u = c.b().users.values().stream().filter(x -> phone.equals(x.phone)).findFirst().orElse(null);
            if (u == null) {
                u = newUser(c.b());
                u.phone = phone;
            }
            return tokens(c.b(), u);
        });
        api("POST", "auth/refresh", 0, Accounts::refresh);
        api("POST", "auth/logout", 2, c -> {
            c.b().sessions.remove(c.h("Access-Token"));
            return null;
        });
        api("POST", "auth/remind", 0, c -> {
            String email = str(c.obj(), "email");
            // 400 with the e-mail pointer: the app shows it in the restore sheet (a 404 would replace the whole screen).
            if (byEmail(c.b(), email) == null) throw fail(400, "/email", "Пользователь с таким e-mail не найден");
            return message("Инструкция по восстановлению пароля отправлена на " + email);
        });
        api("GET", "profile/info", 2, c -> profile(c.user));
        api("POST", "profile/change-email", 2, c -> {
            String email = str(c.obj(), "newEmail");
            if (!Backend.email(email)) throw fail(400, "/newEmail", "Неверный адрес e-mail");
            User other = byEmail(c.b(), email);
            if (other != null && other != c.user) throw fail(400, "/newEmail", "Этот e-mail уже зарегистрирован");
            c.user.email = email.toLowerCase(Locale.ROOT);
            c.user.emailConfirmed = false;
            return message("На " + email + " отправлено письмо для подтверждения адреса");
        });
        api("POST", "profile/send-email-activation-code", 2, c -> {
            if (c.user.email == null || c.user.emailConfirmed) throw fail(400, "/", "Адрес уже подтверждён или не указан");
            c.user.emailToken = Backend.token();
            System.out.println("[backend] e-mail confirmation link for " + c.user.email + ": " + c.base() + "/confirm-email/" + c.user.emailToken);
            return null;
        });
        web("GET", "/confirm-email/(\\w+)", c -> {
            for (User u : c.b().users.values()) {
                if (c.g(1).equals(u.emailToken)) {
                    u.emailConfirmed = true;
                    u.emailToken = null;
                    return Backend.html(200, "Адрес подтверждён", "");
                }
            }
            return Backend.html(404, "Ссылка устарела", "");
        });
        api("POST", "profile/change-password", 2, c -> {
            JsonObject b = c.obj();
            Errors e = new Errors();
            if (c.user.password != null && !c.user.password.equals(hash(String.valueOf(str(b, "oldPassword"))))) {
                e.add("/oldPassword", "Неверный текущий пароль");
            }
            if (String.valueOf(str(b, "newPassword")).length() < 6 || str(b, "newPassword") == null) e.add("/newPassword", "Не короче 6 символов");
            e.check();
            c.user.password = hash(str(b, "newPassword"));
            return null;
        });
        api("POST", "profile/change-phone", 2, c -> {
            JsonObject b = c.obj();
            String digits = Backend.digits(str(b, "phoneNumber")), phone = international(digits, str(b, "phoneCountry"));
            if (digits.length() < 10 || digits.length() > 15) throw fail(400, "/phoneNumber", "Неверный номер телефона");
            if (c.b().users.values().stream().anyMatch(u -> u != c.user && phone.equals(u.phone))) {
                throw fail(400, "/phoneNumber", "Номер уже привязан к другому профилю");
            }
            c.user.phone = phone;
            c.user.phoneCountry = str(b, "phoneCountry");
            return null;
        });
        api("DELETE", "profile/delete", 2, c -> {
            c.b().users.remove(c.user.id);
            c.b().sessions.values().removeIf(s -> s[0].equals(c.user.id));
            return null;
        });
        api("POST", "profile/save-settings", 2, c -> {
            JsonElement list = c.obj().get("boolProfileSettings");
            if (list == null || !list.isJsonArray()) throw fail(400, "/boolProfileSettings", "Нет настроек");
            Errors e = new Errors();
            Map<String, Boolean> next = new LinkedHashMap<>(c.user.settings);
            for (int i = 0; i < list.getAsJsonArray().size(); i++) {
                JsonObject s = list.getAsJsonArray().get(i).getAsJsonObject();
                if (!Seed.SETTINGS.containsKey(str(s, "key"))) e.add("/boolProfileSettings/" + i + "/key", "Неизвестная настройка");
                else next.put(str(s, "key"), Backend.bool(s, "value"));
            }
            e.check();
            c.user.settings.putAll(next);
            return null;
        });

        api("GET", "passenger/list", 2, c -> passengers(c.user));
        api("PUT", "passenger/add", 2, c -> {
            JsonObject p = validPassenger(c.obj());
            int id = (int) c.b().id();
            c.user.passengers.put(id, p);
            return withId(id, p);
        });
        api("POST", "passenger/edit", 2, c -> {
            JsonObject p = c.obj();
            Integer id = Backend.integer(p, "id");
            if (id == null || !c.user.passengers.containsKey(id)) throw fail(404, "/id", "Пассажир не найден");
            validPassenger(p);
            p.remove("id");
            c.user.passengers.put(id, p);
            return withId(id, p);
        });
        api("DELETE", "passenger/remove/id-(\\d+)", 2, c -> {
            if (c.user.passengers.remove(c.gi(1)) == null) throw fail(404, "/id", "Пассажир не найден");
            return null;
        });
        api("POST", "passenger/validate", 0, c -> {
            validPassenger(c.obj());
            return null;
        });
        api("POST", "passenger/sync", 2, c -> {
            JsonElement list = c.json();
            if (!list.isJsonArray()) throw fail(400, "/", "Ожидается список пассажиров");
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                Errors errors = new Errors();
                Booking.passenger(errors, "", p, LocalDate.now(c.b().clock));
                boolean known = c.user.passengers.values().stream().anyMatch(x -> same(x, p, "lastName") && same(x, p, "firstName")
                        && same(x, p, "birthDate") && same(x, p, "identityCardNumber"));
                // Invalid or already saved passengers are skipped rather than failing the whole sync.
                if (errors.list.isEmpty() && !known) c.user.passengers.put((int) c.b().id(), p);
            }
            return passengers(c.user);
        });
        api("GET", "passenger/suggest-gender/firstName-([^/]+)", 0, c -> m("gender", gender(c.g(1))));

        api("POST", "subscription/sale", 2, c -> {
            JsonObject b = c.obj();
            Errors e = new Errors();
            Seed.City from = Seed.city(String.valueOf(str(b, "cityFrom"))), to = Seed.city(String.valueOf(str(b, "cityTo")));
            if (from == null) e.add("/cityFrom", "Неизвестный город");
            if (to == null) e.add("/cityTo", "Неизвестный город");
            LocalDate date = null;
            try {
                date = LocalDate.parse(String.valueOf(str(b, "date")));
                if (date.isBefore(LocalDate.now(c.b().clock))) e.add("/date", "Дата в прошлом");
            } catch (RuntimeException x) {
                e.add("/date", "Неверная дата");
            }
            e.check();
            String key = from.key() + "/" + to.key() + "/" + date;
            if (c.user.subscriptions.stream().anyMatch(s -> key.equals(s.get("cityFromKey") + "/" + s.get("cityToKey") + "/" + s.get("date")))) {
                throw fail(400, "/date", "Вы уже подписаны на эту дату");
            }
            c.user.subscriptions.add(m("id", (int) c.b().id(), "cityFromKey", from.key(), "cityToKey", to.key(), "date", date.toString(),
                    "title", from.name() + " — " + to.name() + ", " + date.format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"))));
            return null;
        });
        api("GET", "subscription/sale-list", 2, c -> c.user.subscriptions);
        api("DELETE", "subscription/sale-remove/id-(\\d+)", 2, c -> {
            if (!c.user.subscriptions.removeIf(s -> s.get("id").equals(c.gi(1)))) throw fail(404, "/subscriptionId", "Подписка не найдена");
            return null;
        });

        api("POST", "abuse/add", 1, Accounts::addAbuse);
        api("GET", "abuse/list", 1, c -> c.b().abuses.stream().filter(a -> c.owner().equals(a.get("owner"))).map(Accounts::abuse).toList());
        api("GET", "abuse/info/id-(\\d+)", 1, c -> c.b().abuses.stream()
                .filter(a -> c.owner().equals(a.get("owner")) && a.get("id").equals(Long.parseLong(c.g(1)))).findFirst()
                .map(Accounts::abuse).orElseThrow(() -> fail(404, "/abuseId", "Жалоба не найдена")));
        api("POST", "review/add", 1, Accounts::addReview);
        api("GET", "chat/chatra", 1, c -> m("url", c.b().chatKeys.computeIfAbsent(c.owner(), k -> Backend.token().substring(0, 16))));
        api("GET", "chat/chatra-view/key-(\\w+)", 0, c -> c.b().chatKeys.containsValue(c.g(1))
                ? Backend.html(200, "Чат поддержки", "<p>Оператор ответит в течение нескольких минут.</p>")
                : Backend.html(404, "Чат не найден", ""));
        api("POST", "begging/about-app", 0, c -> {
            if (!List.of("rated", "later", "never").contains(str(c.obj(), "reaction"))) throw fail(400, "/reaction", "Неизвестный ответ");
            return null;
        });
    }

    // ---- users and tokens ----

    static User byEmail(Backend b, String email) {
        for (User u : b.users.values()) if (u.email != null && u.email.equalsIgnoreCase(String.valueOf(email))) return u;
        return null;
    }

    static User newUser(Backend b) {
        User u = new User();
        u.id = b.id();
        Seed.SETTINGS.keySet().forEach(k -> u.settings.put(k, !k.equals("news_email")));
        b.users.put(u.id, u);
        return u;
    }

    static Map<String, Object> tokens(Backend b, User u) {
        String access = Backend.token(), refresh = Backend.token();
        Instant now = b.now();
        b.sessions.put(access, new Object[]{u.id, now.plusSeconds(ACCESS_TTL), refresh, now.plusSeconds(REFRESH_TTL)});
        return m("access", access, "accessTtl", ACCESS_TTL, "refresh", refresh, "refreshTtl", REFRESH_TTL);
    }

    static Object register(Call c) {
        JsonObject b = c.obj();
        Errors e = new Errors();
        String email = str(b, "email"), phone = Backend.digits(str(b, "phone")), password = str(b, "password");
        if (!Backend.email(email)) e.add("/email", "Неверный адрес e-mail");
        else if (byEmail(c.b(), email) != null) e.add("/email", "Этот e-mail уже зарегистрирован");
        if (!phone.isEmpty() && (phone.length() < 10 || phone.length() > 15)) e.add("/phone", "Неверный номер телефона");
        if (password == null || password.length() < 6) e.add("/password", "Пароль не короче 6 символов");
        if (!Backend.bool(b, "agreement")) e.add("/agreement", "Необходимо согласие с условиями");
        e.check();
        User u = newUser(c.b());
        u.email = email.toLowerCase(Locale.ROOT);
        u.phone = international(phone, str(b, "phoneCountry"));
        u.phoneCountry = str(b, "phoneCountry");
        u.password = hash(password);
        return tokens(c.b(), u);
    }

    /** New tokens for a valid Refresh-Token; the old pair stops working. */
    static Object refresh(Call c) {
        String refresh = c.h("Refresh-Token"), access = c.h("Access-Token");
        for (Map.Entry<String, Object[]> s : c.b().sessions.entrySet()) {
            Object[] v = s.getValue();
            if (refresh == null || !refresh.equals(v[2]) || (access != null && !access.equals(s.getKey()))) continue;
            c.b().sessions.remove(s.getKey());
            User u = c.b().users.get((Long) v[0]);
            if (u == null || c.b().now().isAfter((Instant) v[3])) break;
            return tokens(c.b(), u);
        }
        throw new Backend.ApiError(401, Backend.errors("/", "Сессия истекла, войдите снова"));
    }

    /** "Sends" a 4-digit code by SMS (VerificationCodeRequest: phone with phoneCountry); codes are kept by the international number. */
    static Object sendCode(Call c, JsonObject b) {
        String digits = Backend.digits(str(b, "phone")), phone = international(digits, str(b, "phoneCountry")), pointer = "/phone";
        if (digits.length() < 10 || digits.length() > 15) throw fail(400, pointer, "Неверный номер телефона");
        Object[] last = c.b().phoneCodes.get(phone);
        long wait = last == null ? 0 : 60 - Duration.between((Instant) last[1], c.b().now()).toSeconds();
        if (wait > 0) throw fail(400, pointer, "Повторно отправить код можно через " + wait + " с");
        String code = String.format("%04d", Backend.RANDOM.nextInt(10000));
        c.b().phoneCodes.put(phone, new Object[]{code, c.b().now()});
        Backend.SENT_CODES.put(phone, code);
        System.out.println("[backend] SMS to " + phone + ": code " + code);
        return m("timeout", 60);
    }

    /** Codes stay valid for 10 minutes. */
    static boolean codeMatches(Backend b, String phone, String code) {
        Object[] sent = b.phoneCodes.get(phone);
        return sent != null && sent[0].equals(code) && Duration.between((Instant) sent[1], b.now()).toMinutes() < 10;
    }

    /** "+" and the full number; a national number gets its country's dialling code (RU, BY, LV). */
    static String international(String digits, String country) {
        if (blank(digits)) return null;
        String dial = Map.of("RU", "7", "BY", "375", "LV", "371").get(String.valueOf(country).toUpperCase(Locale.ROOT));
        return "+" + (dial == null || (digits.startsWith(dial) && digits.length() > 10) ? digits : dial + digits);
    }

    static Map<String, Object> message(String text) { return m("content", text); }

    static Map<String, Object> profile(User u) {
        List<Object> settings = new ArrayList<>();
        Seed.SETTINGS.forEach((k, label) -> settings.add(m("key", k, "label", label, "value", u.settings.get(k))));
        return m("email", u.email, "phone", u.phone, "phoneCountryCode", u.phoneCountry,
                "canChangeEmail", true, "canSendEmailActivationCode", u.email != null && !u.emailConfirmed,
                "emailUnconfirmedMessage", u.email != null && !u.emailConfirmed ? "Адрес " + u.email + " не подтверждён" : null,
                "boolProfileSettings", settings);
    }

    // ---- passengers ----

    static JsonObject validPassenger(JsonObject p) {
        Errors e = new Errors();
        Booking.passenger(e, "", p, LocalDate.now(ZoneId.of("Europe/Moscow")));
        e.check();
        return p;
    }

    static boolean same(JsonObject a, JsonObject b, String k) { return String.valueOf(str(a, k)).equalsIgnoreCase(String.valueOf(str(b, k))); }

    /** Passenger (and PassengerWithId without the id): document type and citizenship as objects. */
    static Map<String, Object> passengerJson(JsonObject p) {
        Integer type = Backend.integer(p, "identityCardType"), country = Backend.integer(p, "citizenship");
        return m("lastName", str(p, "lastName"), "firstName", str(p, "firstName"), "patronymic", str(p, "patronymic"),
                "withoutPatronymic", Backend.bool(p, "withoutPatronymic"), "birthDate", str(p, "birthDate"), "gender", str(p, "gender"),
                "identityCardType", type == null || Seed.card(type) == null ? null : Trips.card(Seed.card(type)),
                "identityCardNumber", str(p, "identityCardNumber"),
                "citizenship", country == null || Seed.country(country) == null ? null : Trips.country(Seed.country(country)));
    }

    static Map<String, Object> withId(int id, JsonObject p) {
        Map<String, Object> out = m("id", id);
        out.putAll(passengerJson(p));
        return out;
    }

    static Object passengers(User u) {
        List<Object> list = new ArrayList<>();
        u.passengers.forEach((id, p) -> list.add(withId(id, p)));
        return m("passengers", list, "isSavingEnabled", true);
    }

    /** Russian and Latin female first names mostly end in -а/-я/-a; a few male ones do too. */
    static String gender(String name) {
        String n = name.trim().toLowerCase(Locale.ROOT);
        if (List.of("никита", "илья", "кузьма", "фома", "лука", "савва", "nikita", "ilya", "luca", "andrea").contains(n)) return "male";
        return n.endsWith("а") || n.endsWith("я") || n.endsWith("a") ? "female" : "male";
    }

    // ---- complaints and reviews ----

    static Object addAbuse(Call c) {
        Backend b = c.b();
        JsonObject o = c.obj();
        Errors e = new Errors();
        if (blank(str(o, "comment"))) e.add("/comment", "Опишите, что случилось");
        Long reviewId = null;
        if (str(o, "reviewId") != null) {
            reviewId = Long.valueOf(str(o, "reviewId"));
            Long id = reviewId;
            if (b.reviews.stream().noneMatch(r -> r.get("id").equals(id))) e.add("/reviewId", "Отзыв не найден");
        } else {
            if (Seed.city(String.valueOf(str(o, "cityFrom"))) == null) e.add("/cityFrom", "Неизвестный город");
            if (Seed.city(String.valueOf(str(o, "cityTo"))) == null) e.add("/cityTo", "Неизвестный город");
        }
        e.check();
        String direction = reviewId != null ? "Отзыв №" + reviewId
                : Seed.city(str(o, "cityFrom")).name() + " — " + Seed.city(str(o, "cityTo")).name();
        String now = b.isoNow();
        b.abuses.add(m("id", b.id(), "owner", c.owner(), "createDateTime", now, "comment", str(o, "comment"),
                "contactData", str(o, "userContact"), "status", "unknown", "direction", direction, "rideDate", str(o, "rideDate"),
                "answers", new ArrayList<>(List.of(m("createDateTime", now, "responderName", "Служба поддержки",
                        "comment", "Спасибо! Мы проверим информацию и ответим в течение 3 дней.")))));
        return null;
    }

    static Map<String, Object> abuse(Map<String, Object> a) {
        Map<String, Object> out = new LinkedHashMap<>(a);
        out.remove("owner");
        return out;
    }

    /** A review of a paid, completed trip, identified by the order's review hash. */
    static Object addReview(Call c) {
        Backend b = c.b();
        JsonObject o = c.obj();
        Booking.Order order = b.orders.values().stream().filter(x -> x.reviewHash != null && x.reviewHash.equals(str(o, "hash")))
                .findFirst().orElseThrow(() -> fail(404, "/hash", "Заказ для отзыва не найден"));
        Errors e = new Errors();
        if (order.reviewed) e.add("/hash", "Отзыв уже оставлен");
        else if (!Booking.departed(b, order) || !"paid".equals(Booking.status(b, order))) e.add("/hash", "Отзыв можно оставить после поездки");
        Integer rating = Backend.integer(o, "rating");
        if (rating == null || rating < 1 || rating > 5) e.add("/rating", "Оценка от 1 до 5");
        if (String.valueOf(str(o, "comment")).length() > 2000) e.add("/comment", "Не длиннее 2000 символов");
        e.check();
        order.reviewed = true;
        Seed.Ride r = order.ride;
        b.reviews.add(m("id", b.id(), "companyId", r.route().companyId(), "userName", blank(str(o, "userName")) ? "Пассажир" : str(o, "userName"),
                "rating", rating, "comment", str(o, "comment"), "createDateTime", b.isoNow(), "cityFromKey", r.a().city(),
                "cityToKey", r.b().city(), "direction", Seed.city(r.a().city()).name() + " — " + Seed.city(r.b().city()).name()));
        return null;
    }
}
