/*
 * Test helpers that create and read orders through the app's own network layer, and find fragments
 * and list rows on screen. book chains its requests in a fixed order: tomorrow's schedule, then
 * the tariffs for one passenger on the first departure, then a booking tried seat by seat, then,
 * when asked, the payment form whose confirm address is opened. After that it rereads the order
 * through info. Each network helper builds its own NetWorkUtils through net(), so no state is kept
 * between calls. find searches fragment managers depth-first, and message builds on it.
 */
package ru.velbefen.buses.ui.main.orderdetails;

import static org.junit.Assert.assertNotNull;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import ru.velbefen.buses.AppHarness;
import ru.velbefen.buses.VelbefenApplication;
import ru.velbefen.buses.swagger.model.BookingRequest;
import ru.velbefen.buses.swagger.model.DirectionDeparture;
import ru.velbefen.buses.swagger.model.PassengerWithSeatFlag;
import ru.velbefen.buses.swagger.model.RequestOwner;
import ru.velbefen.buses.swagger.model.RideSegment;
import ru.velbefen.buses.swagger.model.Tariff;
import ru.velbefen.buses.swagger.model.TicketOrder;
import ru.velbefen.buses.swagger.model.TicketPassenger;
import ru.velbefen.buses.utils.NetWorkUtils;
import unnamed.MessageDialogFragment;

/**
 * Orders made on the backend stand-in the way the app makes them: through the app's own API
 * clients and session (same Firebase token and cookies), so the app sees them as its own.
 */
public final class Orders {
    /**
     * Identity card number set on the passenger of every order that book creates.
     */
    public static final String DOCUMENT = "4510123456";

    private Orders() {}

    /**
     * Builds a new NetWorkUtils on the Robolectric application and has the app's component inject
     * its members; callers then take the tokens and API clients from it, so their requests carry
     * the app's session.
     */
    private static NetWorkUtils net() {
        NetWorkUtils net = new NetWorkUtils(RuntimeEnvironment.getApplication());
        VelbefenApplication.Companion.getAppComponent().injectNetWorkUtils(net);
        return net;
    }

    /** Books a seat on tomorrow's first Moscow – St Petersburg trip for the buyer's e-mail; pays it when asked. */
    public static TicketOrder book(String email, boolean pay) throws Exception {
        NetWorkUtils net = net();
        String token = net.getAuthorizationManager().getFirebaseToken(), access = net.getAuthorizationManager().getAccessToken();
        String type = NetWorkUtils.Companion.getPlatformName(), version = NetWorkUtils.Companion.getVersionInfo();
        // Tomorrow is counted in the Europe/Moscow zone, so the date does not follow the machine's
        // own zone: late in the evening by UTC, Moscow is already on the next day, and the date
        // moves one day further.
        String date = LocalDate.now(ZoneId.of("Europe/Moscow")).plusDays(1).toString();
        // Takes the first joined departure; the route, stop and departure ids of that trip feed
        // both the tariff request and the booking.
        DirectionDeparture trip = net.selectScheduleApi(false).getScheduleByCityKeys("moscow", "spb", token, type, version, date, true, true)
                .execute().body().getJoined().get(0);
        int route = trip.getRouteId(), from = trip.getRpFromId(), to = trip.getRpToId(), departure = trip.getDepartureId();
        // The id "p1" and the birth date match those on the TicketPassenger built below, so the
        // tariff priced here is the one that passenger is booked on.
        PassengerWithSeatFlag who = new PassengerWithSeatFlag().setEssentialId("p1").setBirthDate("1990-05-01").setAllowWithoutSeat(false);
        // Uses the first tariff of the first answer: its key goes on the passenger and its final
        // price becomes the request's total sum.
        Tariff tariff = net.selectBookingApi(false).getBookingTariffsForPassengers(route, from, to, departure, date, List.of(who), token, type, version)
                .execute().body().get(0).getTariffs().get(0);
        TicketPassenger passenger = new TicketPassenger().setEssentialId("p1").setLastName("Петров").setFirstName("Иван")
                .setPatronymic("Сергеевич").setWithoutPatronymic(false).setBirthDate("1990-05-01")
                .setGender(TicketPassenger.GenderEnum.MALE).setCitizenship(1).setIdentityCardType(1)
                .setIdentityCardNumber(DOCUMENT).setTariff(tariff.getKey());
        BookingRequest request = new BookingRequest().setTotalSum(tariff.getFinalPrice())
                .setRideSegment(new RideSegment().routeId(route).rpFromId(from).rpToId(to).departureId(departure).date(date))
                .setOwner(new RequestOwner().agreement(true).email(email).phone("9161234567").phoneCountry("RU"))
                .setPassengers(List.of(passenger));
        retrofit2.Response<ru.velbefen.buses.swagger.model.BookingResponse> booked = null;
        // Tries seat 1, then 2, up to 40, resending the same request with only the seat changed,
        // and stops at the first successful answer; an unsuccessful answer moves on to the next
        // seat.
        for (int seat = 1; seat <= 40 && (booked == null || !booked.isSuccessful()); seat++) {
            passenger.setSeatNumber(seat);
            booked = net.selectBookingApi(false).book(request, token, type, version, access).execute();
        }
        // The first element of the booking answer's body is taken as the new order's id.
        long orderId = booked.body().get(0);
        if (pay) {
            // Asks for a bank-card payment form, then inserts "/confirm" after the order id in its
            // URL, so ".../pay/42?x" becomes ".../pay/42/confirm?x".
            String url = net.selectPaymentApi(false).getForm(orderId, token, type, version, "bank_card", access).execute().body()
                    .getPaymentForm().getUrl();
            HttpURLConnection confirm = (HttpURLConnection) new URL(url.replace("/pay/" + orderId + "?", "/pay/" + orderId + "/confirm?"))
                    .openConnection();
            // Opening the input stream is what sends the GET; it is closed at once, and the
            // answer's body is not read.
            confirm.getInputStream().close();
        }
        // Rereads the order, so the caller gets its state after booking and any payment.
        return info(orderId);
    }

    /** The order as the backend has it now. */
    public static TicketOrder info(long orderId) throws Exception {
        // Builds its own NetWorkUtils, so the request uses the app's tokens as they are at the
        // time of this call.
        NetWorkUtils net = net();
        return net.selectOrderApi(false).getOrderInfo(String.valueOf(orderId), net.getAuthorizationManager().getFirebaseToken(),
                NetWorkUtils.Companion.getPlatformName(), NetWorkUtils.Companion.getVersionInfo(),
                net.getAuthorizationManager().getAccessToken()).execute().body().get(0);
    }

    /** Lays the list out so that its rows exist, and taps the row at the position. */
    public static void tapRow(RecyclerView list, int position) {
        // Rows get view holders only once the list has been laid out; without this,
        // findViewHolderForAdapterPosition would return null even for a row the adapter has.
        AppHarness.layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        holder.itemView.performClick();
    }

    /** A fragment of the type added anywhere in the activity (also as a child of another). */
    public static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    /**
     * Depth-first: a match at this level is returned before its children are searched, and a
     * fragment's children are searched before its later siblings. Fragments that are not added are
     * skipped both as matches and as parents. Answers null when nothing matches.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The text of the message dialog shown, or null. */
    public static String message(FragmentActivity activity) {
        // Reads the text from the dialog's "EXTRA_DESCRIPTION" argument rather than from its view,
        // so it works before the dialog's view is built.
        MessageDialogFragment dialog = find(activity, MessageDialogFragment.class);
        return dialog == null ? null : dialog.requireArguments().getString("EXTRA_DESCRIPTION");
    }
}
