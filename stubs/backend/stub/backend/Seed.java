/*
 * Stand-in backend (stubs/backend): the fixed reference data the stand-in works
 * from (countries, identity cards, cities, stations, companies, routes with their departures) and
 * the ride arithmetic (times at each stop, fares). Mutable state (orders, users...) is in Backend.
 */
package stub.backend;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Seed {
    private Seed() {}

    record Country(int id, String shortName, String fullName, String genitiveName) {}
    /** minAge/maxAge in years, null for no limit; numberRegex checks identityCardNumber. */
    record CardType(int id, String title, String example, String userNote, Integer minAge, Integer maxAge,
                    boolean foreign, String numberRegex) {}
    record City(String key, String name, int countryId, String region, String tz, String tzName,
                double lat, double lng) {}
    record Company(long id, String name, String phone) {}
    /** minutes and km are counted from the first stop of the route. */
    record Stop(int id, String city, String name, String address, String platform, double lat, double lng,
                int minutes, int km, String phone) {}
    /** days: bit (1 << dayOfWeek.ordinal()) set when it runs; cancelledOn: the weekday it is cancelled, or null. */
    record Dep(int id, LocalTime start, int days, DayOfWeek cancelledOn) {}
    record Route(int id, long companyId, String number, String currency, int kopecksPerKm, int minFare, String source,
                 List<String> amenities, boolean printRequired, String busInfo, List<Stop> stops, List<Dep> deps) {}
    /** One departure of a route on a start date, between two of its stops. */
    record Ride(Route route, Dep dep, LocalDate start, int from, int to) {
        Stop a() { return route.stops.get(from); }
        Stop b() { return route.stops.get(to); }
        ZonedDateTime at(int i) {
            Stop s = route.stops.get(i);
            return start.atTime(dep.start).atZone(zone(route.stops.get(0).city)).plusMinutes(s.minutes)
                    .withZoneSameInstant(zone(s.city));
        }
        LocalDate date() { return at(from).toLocalDate(); }
        int minutes() { return b().minutes - a().minutes; }
        int km() { return b().km - a().km; }
        /** Full adult fare in kopecks (cents), rounded to whole roubles. */
        long fare() { return Math.max(route.minFare, Math.round(km() * route.kopecksPerKm / 100.0) * 100); }
        boolean cancelled() { return dep.cancelledOn == start.getDayOfWeek(); }
        String key() { return dep.id + "@" + start; }
    }

    static final int SEATS = 40, SALE_DAYS = 30, SCHEDULE_DAYS = 60, PASSENGER_LIMIT = 5;
    static final int ALL = 127, WEEKEND = 96, MON_WED_FRI = 1 | 4 | 16;

    static final List<Country> COUNTRIES = List.of(
            new Country(1, "Россия", "Российская Федерация", "России"),
            new Country(2, "Беларусь", "Республика Беларусь", "Беларуси"),
            new Country(3, "Латвия", "Латвийская Республика", "Латвии"));

    static final List<CardType> CARDS = List.of(
            new CardType(1, "Паспорт РФ", "4510 123456", "Серия и номер без пробелов", 14, null, false, "\\d{10}"),
            new CardType(2, "Свидетельство о рождении", "IV-МЮ 123456", "Для детей до 14 лет", null, 14, false,
                    "[IVXLC]{1,4}-?[А-ЯA-Z]{2}\\d{6}"),
            new CardType(3, "Заграничный паспорт", "751234567", "9 цифр", null, null, true, "\\d{9}"),
            new CardType(4, "Паспорт РБ", "MP1234567", "Две буквы и семь цифр", 14, null, false, "[A-Z]{2}\\d{7}"),
            new CardType(5, "Паспорт ЛР", "LV1234567", "Две буквы и семь цифр", 15, null, true, "[A-Z]{2}\\d{7}"));

    /** Country id to the identity-card type ids accepted for its citizens. */
    static final Map<Integer, List<Integer>> COUNTRY_CARDS = Map.of(1, List.of(1, 2, 3), 2, List.of(4, 2, 3), 3, List.of(5, 3));

    static final List<City> CITIES = List.of(
            new City("moscow", "Москва", 1, "Москва", "Europe/Moscow", "МСК", 55.7558, 37.6173),
            new City("tver", "Тверь", 1, "Тверская область", "Europe/Moscow", "МСК", 56.8587, 35.9176),
            new City("spb", "Санкт-Петербург", 1, "Санкт-Петербург", "Europe/Moscow", "МСК", 59.9343, 30.3351),
            new City("smolensk", "Смоленск", 1, "Смоленская область", "Europe/Moscow", "МСК", 54.7826, 32.0453),
            new City("minsk", "Минск", 2, "Минск", "Europe/Minsk", "Минск", 53.9006, 27.5590),
            new City("vitebsk", "Витебск", 2, "Витебская область", "Europe/Minsk", "Минск", 55.1904, 30.2049),
            new City("riga", "Рига", 3, "Рига", "Europe/Riga", "Рига (МСК−1)", 56.9496, 24.1052));

    static final List<Company> COMPANIES = List.of(
            new Company(1, "Автолайн Экспресс", "+74951234567"),
            new Company(2, "Белтранс", "+375171234567"),
            new Company(3, "Балтик Лайнс", "+37167123456"));

    static final List<Route> ROUTES = List.of(
            new Route(1, 1, "101", "RUB", 350, 30000, "velbefen", List.of("wifi", "wc", "conditioner"), false,
                    "Mercedes Tourismo, 40 мест", List.of(
                    new Stop(101, "moscow", "Автовокзал Северные ворота", "Ленинградское ш., 25", "5", 55.8694, 37.4553, 0, 0, "+74951110001"),
                    new Stop(102, "tver", "Автовокзал Тверь", "ул. Коминтерна, 9", "2", 56.8356, 35.8982, 180, 170, null),
                    new Stop(103, "spb", "Автовокзал Обводный", "наб. Обводного канала, 36", "11", 59.9157, 30.3530, 720, 700, "+78121110003")),
                    List.of(new Dep(1001, LocalTime.of(8, 0), ALL, null), new Dep(1002, LocalTime.of(22, 30), ALL, null))),
            new Route(2, 2, "305", "RUB", 400, 40000, "velbefen", List.of("wifi", "conditioner"), true,
                    "Neoplan, 40 мест", List.of(
                    new Stop(201, "moscow", "Автовокзал Центральный", "Щёлковское ш., 75", "3", 55.8114, 37.7987, 0, 0, "+74951110002"),
                    new Stop(202, "smolensk", "Автовокзал Смоленск", "ул. Кашена, 13", "1", 54.7790, 32.0537, 360, 400, null),
                    new Stop(203, "minsk", "Автовокзал Центральный", "ул. Бобруйская, 6", "7", 53.8915, 27.5528, 720, 720, "+375171110004")),
                    List.of(new Dep(2001, LocalTime.of(9, 30), ALL, null), new Dep(2002, LocalTime.of(21, 0), WEEKEND, null))),
            new Route(3, 2, "512", "BYN", 20, 1500, "velbefen", List.of("conditioner"), false,
                    "МАЗ, 40 мест", List.of(
                    new Stop(301, "minsk", "Автовокзал Восточный", "ул. Ванеева, 34", "4", 53.8869, 27.6062, 0, 0, null),
                    new Stop(302, "vitebsk", "Автовокзал Витебск", "ул. Космонавтов, 10", "2", 55.1950, 30.2070, 270, 290, null)),
                    List.of(new Dep(3001, LocalTime.of(7, 15), ALL, null), new Dep(3002, LocalTime.of(15, 40), ALL, DayOfWeek.SUNDAY))),
            // A partner's route: its trips come through the deferred import, not with the first search answer.
            new Route(4, 3, "77", "EUR", 5, 2500, "partner", List.of("wifi", "wc"), false,
                    "Setra, 40 мест", List.of(
                    new Stop(401, "spb", "Автовокзал Обводный", "наб. Обводного канала, 36", "12", 59.9157, 30.3530, 0, 0, null),
                    new Stop(402, "riga", "Рижский автовокзал", "ул. Прагас, 1", "9", 56.9445, 24.1143, 720, 660, "+37167110005")),
                    List.of(new Dep(4001, LocalTime.of(19, 0), MON_WED_FRI, null))),
            // An express between the cities of route 3, dearer and faster, so sorting its day's trips changes their order.
            new Route(5, 2, "514", "BYN", 30, 1500, "velbefen", List.of("wifi", "conditioner"), false,
                    "Neoplan, 40 мест", List.of(
                    new Stop(501, "minsk", "Автовокзал Центральный", "ул. Бобруйская, 6", "8", 53.8915, 27.5528, 0, 0, null),
                    new Stop(502, "vitebsk", "Автовокзал Витебск", "ул. Космонавтов, 10", "3", 55.1950, 30.2070, 225, 290, null)),
                    List.of(new Dep(5001, LocalTime.of(11, 0), ALL, null))));

    static ZoneId zone(String cityKey) { return ZoneId.of(city(cityKey).tz); }

    static City city(String key) {
        for (City c : CITIES) if (c.key.equals(key)) return c;
        return null;
    }

    static Country country(int id) {
        for (Country c : COUNTRIES) if (c.id == id) return c;
        return null;
    }

    static CardType card(int id) {
        for (CardType c : CARDS) if (c.id == id) return c;
        return null;
    }

    static Company company(long id) {
        for (Company c : COMPANIES) if (c.id == id) return c;
        return null;
    }

    static Route route(int id) {
        for (Route r : ROUTES) if (r.id == id) return r;
        return null;
    }

    static int stopIndex(Route r, int stopId) {
        for (int i = 0; i < r.stops.size(); i++) if (r.stops.get(i).id == stopId) return i;
        return -1;
    }

    static boolean runs(Dep d, LocalDate start) { return (d.days & (1 << start.getDayOfWeek().ordinal())) != 0; }

    /** The ride leaving stop `from` on the local date `date`, or null when the departure does not run then. */
    static Ride ride(Route r, Dep d, int from, int to, LocalDate date) {
        // A stop reached after midnight belongs to the next day, so the start may be the day before.
        for (int back = 0; back <= 2; back++) {
            LocalDate start = date.minusDays(back);
            if (!runs(d, start)) continue;
            Ride ride = new Ride(r, d, start, from, to);
            if (ride.date().equals(date)) return ride;
        }
        return null;
    }

    /** Every ride from city a to city b that leaves on the local date `date`. */
    static List<Ride> rides(String a, String b, LocalDate date) {
        List<Ride> out = new ArrayList<>();
        for (Route r : ROUTES) {
            int from = -1, to = -1;
            for (int i = 0; i < r.stops.size(); i++) {
                String c = r.stops.get(i).city;
                if (from < 0 && c.equals(a)) from = i;
                else if (from >= 0 && to < 0 && c.equals(b)) to = i;
            }
            if (from < 0 || to < 0) continue;
            for (Dep d : r.deps) {
                Ride ride = ride(r, d, from, to, date);
                if (ride != null) out.add(ride);
            }
        }
        out.sort((x, y) -> x.at(x.from).compareTo(y.at(y.from)));
        return out;
    }

    /** Cities reachable by some route from city `from`. */
    static List<String> reachable(String from) {
        List<String> out = new ArrayList<>();
        for (Route r : ROUTES) {
            boolean seen = false;
            for (Stop s : r.stops) {
                if (seen && !out.contains(s.city)) out.add(s.city);
                if (s.city.equals(from)) seen = true;
            }
        }
        return out;
    }

    /** Seeded company reviews: company id, user, rating, comment, days ago, from city, to city. */
    static List<Object[]> reviews() {
        String[] names = {"Анна", "Игорь", "Мария", "Олег", "Светлана", "Дмитрий", "Елена"};
        String[] texts = {"Всё вовремя, чистый автобус.", "Водитель вежливый, доехали быстро.",
                "Немного задержались на выезде.", "Удобные кресла, работал Wi-Fi.", "Отличный рейс, рекомендую."};
        List<Object[]> out = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            long company = i < 14 ? 1 : i < 20 ? 2 : 3;
            Route r = company == 1 ? ROUTES.get(0) : company == 2 ? ROUTES.get(1) : ROUTES.get(3);
            out.add(new Object[]{company, names[i % names.length], 3 + (i * 7) % 3, texts[i % texts.length], 2 + i * 3,
                    r.stops.get(0).city, r.stops.get(r.stops.size() - 1).city});
        }
        return out;
    }

    /** Default profile settings: key to label. */
    static final Map<String, String> SETTINGS = new LinkedHashMap<>();
    static {
        SETTINGS.put("sale_notifications", "Уведомления об открытии продаж");
        SETTINGS.put("trip_reminders", "Напоминания о поездке");
        SETTINGS.put("news_email", "Новости и акции на e-mail");
    }
}
