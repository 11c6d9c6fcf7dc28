/*
 * Starts Backend before each test and stops it after. In between, it drives the server through the
 * app's Retrofit APIs: a schedule search for tomorrow, a tariff query, a booking, and an order
 * read. Each step feeds the next. The first joined departure's ids go into the tariff and booking
 * calls. The first tariff's key and price go into the passenger and the request. The returned
 * order id goes into the order lookup.
 */
package stub.backend;

import static org.junit.Assert.assertEquals;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.velbefen.buses.swagger.api.BookingApi;
import ru.velbefen.buses.swagger.api.OrderApi;
import ru.velbefen.buses.swagger.api.ScheduleApi;
import ru.velbefen.buses.swagger.model.BookingRequest;
import ru.velbefen.buses.swagger.model.DirectionDeparture;
import ru.velbefen.buses.swagger.model.PassengerWithSeatFlag;
import ru.velbefen.buses.swagger.model.RequestOwner;
import ru.velbefen.buses.swagger.model.RideSegment;
import ru.velbefen.buses.swagger.model.Tariff;
import ru.velbefen.buses.swagger.model.TicketOrder;
import ru.velbefen.buses.swagger.model.TicketPassenger;

/**
 * The backend stand-in through the app's own Retrofit interfaces and Gson models, with the JVM
 * settings the app's tests get (hosts file and trust store from surefire's argLine): a searched
 * trip is booked and its order reads back.
 */
public class BackendTest {
    /**
     * Client type and version sent with every call below.
     */
    private static final String TYPE = "ANDROID", VERSION = "3.2 (254)";
    private Backend backend;

    @Before
    public void start() throws Exception {
        // Port 0 is passed with a PKCS#12 keystore path and its password; the port actually used
        // is read back through port() for the base URL.
        backend = Backend.start(0, "target/backend/server.p12", "changeit");
    }

    @After
    public void stop() {
        // Stopping after each test lets the next test start a new server.
        backend.stop();
    }

    @Test
    public void searchedTripIsBookedAndItsOrderReadsBack() throws Exception {
        // The host name must resolve to the local server through the hosts file named in the class
        // comment. Retrofit rejects a base URL without the trailing slash after v0.1.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://mobile-api.buses.test:" + backend.port() + "/v0.1/")
                .addConverterFactory(GsonConverterFactory.create()).build();
        // Tomorrow in Moscow time, as yyyy-MM-dd from LocalDate.toString, so the date does not
        // shift with the JVM's zone. The same string goes to the search, the tariffs and the ride
        // segment.
        String date = LocalDate.now(ZoneId.of("Europe/Moscow")).plusDays(1).toString();
        // Only the first joined departure is used; the null and the two true flags are passed as
        // they stand.
        DirectionDeparture trip = retrofit.create(ScheduleApi.class)
                .getScheduleByCityKeys("moscow", "spb", null, TYPE, VERSION, date, true, true).execute().body().getJoined().get(0);
        assertEquals(DirectionDeparture.DirectionTypeEnum.DIRECT, trip.getDirectionType());
        assertEquals("Автовокзал Северные ворота", trip.getDeparturePoint());

        BookingApi booking = retrofit.create(BookingApi.class);
        // These four ids and the date identify the ride in the tariff query, in the booking's
        // segment and in the final departureId check.
        int route = trip.getRouteId(), from = trip.getRpFromId(), to = trip.getRpToId(), departure = trip.getDepartureId();
        // essentialId p1 ties this tariff query's passenger to the ticket passenger built below.
        PassengerWithSeatFlag who = new PassengerWithSeatFlag().setEssentialId("p1").setBirthDate("1990-05-01").setAllowWithoutSeat(false);
        // The first tariff of the first result is taken; its key goes on the ticket and its final
        // price into the request.
        Tariff tariff = booking.getBookingTariffsForPassengers(route, from, to, departure, date, List.of(who), null, TYPE, VERSION)
                .execute().body().get(0).getTariffs().get(0);
        TicketPassenger passenger = new TicketPassenger().setEssentialId("p1").setLastName("Петров").setFirstName("Иван")
                .setPatronymic("Сергеевич").setWithoutPatronymic(false).setBirthDate("1990-05-01")
                .setGender(TicketPassenger.GenderEnum.MALE).setCitizenship(1).setIdentityCardType(1)
                .setIdentityCardNumber("4510123456").setTariff(tariff.getKey()).setSeatNumber(7);
        // totalSum is the tariff's final price, and the order's price amount is later asserted
        // equal to it.
        BookingRequest request = new BookingRequest().setTotalSum(tariff.getFinalPrice())
                .setRideSegment(new RideSegment().routeId(route).rpFromId(from).rpToId(to).departureId(departure).date(date))
                .setOwner(new RequestOwner().agreement(true).email("ivan@example.com").phone("9161234567").phoneCountry("RU"))
                .setPassengers(List.of(passenger));
        // The response body is a list whose first element is the new order id.
        Long orderId = booking.book(request, null, TYPE, VERSION, null).execute().body().get(0);

        // getOrderInfo takes the order id as a string, so the Long is converted with
        // String.valueOf.
        TicketOrder order = retrofit.create(OrderApi.class).getOrderInfo(String.valueOf(orderId), null, TYPE, VERSION, null)
                .execute().body().get(0);
        assertEquals(TicketOrder.StatusEnum.BOOKED, order.getStatus());
        // Seat 7, set on the ticket passenger, must come back on the first ticket.
        assertEquals(Integer.valueOf(7), order.getTickets().get(0).getSeat());
        assertEquals(tariff.getFinalPrice().getAmount(), order.getPrice().getAmount());
        assertEquals(Integer.valueOf(departure), order.getRideSegment().getDepartureId());
        assertEquals("Санкт-Петербург", order.getRideSegment().getArrivalPoint().getCityName());
    }
}
