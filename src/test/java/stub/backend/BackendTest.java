package stub.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;

import javax.net.ssl.HttpsURLConnection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The backend stand-in through plain HTTPS, with the JVM settings the app's tests get (hosts file
 * and trust store from surefire's argLine): search, booking to order info, token errors.
 */
public class BackendTest {
    private Backend backend;
    private String token;

    @Before
    public void start() throws Exception {
        backend = Backend.start(0, "target/backend/server.p12", "changeit");
    }

    @After
    public void stop() {
        backend.stop();
    }

    private Object[] call(String method, String path, Object body) throws Exception {
        URL url = new URL("https://mobile-api.buses.test:" + backend.port() + "/v0.1/" + path);
        HttpsURLConnection c = (HttpsURLConnection) url.openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Mobile-App-Type", "ANDROID");
        c.setRequestProperty("App-Version", "3.2 (254)");
        if (token != null) c.setRequestProperty("Access-Token", token);
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) { out.write(body.toString().getBytes(StandardCharsets.UTF_8)); }
        }
        int status = c.getResponseCode();
        try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
            String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return new Object[]{status, text.isEmpty() ? null : JsonParser.parseString(text)};
        }
    }

    private static JsonObject json(String s) { return JsonParser.parseString(s).getAsJsonObject(); }

    private static String pointer(Object errors) {
        return ((JsonArray) errors).get(0).getAsJsonObject().getAsJsonObject("source").get("pointer").getAsString();
    }

    @Test
    public void searchFindsDeparturesAndBookingCreatesTheOrderThatOrderInfoShows() throws Exception {
        String date = LocalDate.now(ZoneId.of("Europe/Moscow")).plusDays(1).toString();
        Object[] res = call("GET", "schedule/search/from-moscow/to-spb?date=" + date + "&join=true&cancellations=true", null);
        assertEquals(200, res[0]);
        JsonArray trips = ((JsonObject) res[1]).getAsJsonArray("joined");
        assertEquals(2, trips.size());
        JsonObject trip = trips.get(0).getAsJsonObject();
        assertEquals(date, trip.get("departureDate").getAsString());
        assertTrue(trip.get("canBook").getAsBoolean());
        long fare = trip.getAsJsonObject("priceRange").get("min").getAsLong();

        JsonObject passenger = json("{essentialId:'p1', lastName:'Петров', firstName:'Иван', patronymic:'Сергеевич',"
                + " withoutPatronymic:false, birthDate:'1990-05-01', gender:'male', citizenship:1, identityCardType:1,"
                + " identityCardNumber:'4510123456', tariff:'full', seatNumber:7, baggage:['extra_bag']}");
        JsonObject seg = json("{routeId:" + trip.get("routeId") + ", rpFromId:" + trip.get("rpFromId") + ", rpToId:"
                + trip.get("rpToId") + ", departureId:" + trip.get("departureId") + ", date:'" + date + "'}");
        JsonObject request = json("{owner:{agreement:true, email:'ivan@example.com', phone:'9161234567', phoneCountry:'RU'}}");
        request.add("rideSegment", seg);
        request.add("passengers", new JsonArray());
        request.getAsJsonArray("passengers").add(passenger);
        request.add("totalSum", json("{amount:" + (fare + fare / 1000 * 100) + ", currencyCode:'RUB'}"));

        res = call("POST", "booking/book", request);
        assertEquals(200, res[0]);
        long orderId = ((JsonArray) res[1]).get(0).getAsLong();
        res = call("GET", "order/info/orderIds-" + orderId, null);
        assertEquals(200, res[0]);
        JsonObject order = ((JsonArray) res[1]).get(0).getAsJsonObject();
        assertEquals("booked", order.get("status").getAsString());
        assertEquals(7, order.getAsJsonArray("tickets").get(0).getAsJsonObject().get("seat").getAsInt());
        assertEquals(trip.get("departureId"), order.getAsJsonObject("rideSegment").get("departureId"));

        // The seat is taken now, and a stale total is refused with 409 (the app then reloads tariffs).
        res = call("POST", "booking/validate", request);
        assertEquals(400, res[0]);
        assertEquals("/passengers/0/seatNumber", pointer(res[1]));
        passenger.addProperty("seatNumber", 8);
        request.add("totalSum", json("{amount:" + fare + ", currencyCode:'RUB'}"));
        res = call("POST", "booking/validate", request);
        assertEquals(409, res[0]);
    }

    @Test
    public void requestsWithoutValidTokenGetTheErrorsTheAppHandles() throws Exception {
        Object[] res = call("GET", "profile/info", null);
        assertEquals(401, res[0]);
        assertEquals("/", pointer(res[1]));

        res = call("POST", "auth/registration",
                json("{email:'anna@example.com', password:'secret1', phone:'9161234567', phoneCountry:'RU', agreement:true}"));
        assertEquals(200, res[0]);
        token = ((JsonObject) res[1]).get("access").getAsString();
        String refresh = ((JsonObject) res[1]).get("refresh").getAsString();
        res = call("GET", "profile/info", null);
        assertEquals("anna@example.com", ((JsonObject) res[1]).get("email").getAsString());

        // An expired access token gets 419 (forced refresh); an unknown one 401.
        backend.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofHours(2));
        assertEquals(419, call("GET", "passenger/list", null)[0]);
        String expired = token;
        token = "unknown";
        assertEquals(401, call("GET", "passenger/list", null)[0]);

        // A bad passenger is refused field by field.
        token = expired;
        JsonElement refreshed = refresh(expired, refresh);
        token = refreshed.getAsJsonObject().get("access").getAsString();
        res = call("PUT", "passenger/add", json("{lastName:'', firstName:'Анна', withoutPatronymic:true, birthDate:'2990-01-01',"
                + " gender:'female', citizenship:1, identityCardType:1, identityCardNumber:'123'}"));
        assertEquals(400, res[0]);
        assertEquals(3, ((JsonArray) res[1]).size());
    }

    private JsonElement refresh(String access, String refresh) throws Exception {
        URL url = new URL("https://mobile-api.buses.test:" + backend.port() + "/v0.1/auth/refresh");
        HttpsURLConnection c = (HttpsURLConnection) url.openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Mobile-App-Type", "ANDROID");
        c.setRequestProperty("App-Version", "3.2 (254)");
        c.setRequestProperty("Access-Token", access);
        c.setRequestProperty("Refresh-Token", refresh);
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) { return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)); }
    }
}
