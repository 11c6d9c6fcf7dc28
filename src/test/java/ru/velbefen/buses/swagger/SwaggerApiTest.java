/*
 * Drives the Retrofit interfaces through an OkHttp interceptor that answers every call itself: it
 * records the outgoing request in a field and returns a 200 response whose JSON body is whatever
 * answer holds. Each test sets answer, makes a call, then inspects the recorded request (method,
 * path, header, serialised body) and the parsed model. The error test skips calls and feeds text
 * straight into Retrofit's Gson converter.
 */
package ru.velbefen.buses.swagger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.velbefen.buses.swagger.api.AuthApi;
import ru.velbefen.buses.swagger.api.BeggingApi;
import ru.velbefen.buses.swagger.api.OrderApi;
import ru.velbefen.buses.swagger.model.BeggingAboutAppAnswer;
import ru.velbefen.buses.swagger.model.ErrorResponse;
import ru.velbefen.buses.swagger.model.LoginRequest;
import ru.velbefen.buses.swagger.model.TicketOrder;
import ru.velbefen.buses.swagger.model.TokenResponse;

/** The Retrofit interfaces and Gson models of swagger/ against canned server answers. */
public class SwaggerApiTest {

    /**
     * Holds the last request the interceptor saw; body() reads it, so it means something only
     * after a call has run.
     */
    private Request request;
    /**
     * The interceptor reads this when a call runs, not when api() builds the client, so changing
     * it between calls changes the next answer.
     */
    private String answer;

    private <T> T api(Class<T> type) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            request = chain.request();
            // The chain is never proceeded, so no network is reached; protocol, code and message
            // are set because OkHttp's Response.Builder refuses to build without them.
            return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(answer, MediaType.get("application/json"))).build();
        }).build();
        return retrofit(client).create(type);
    }

    private static Retrofit retrofit(OkHttpClient client) {
        // The base URL carries the version segment and relative endpoint paths resolve under it,
        // so login's path comes out as /v0.1/auth/login.
        return new Retrofit.Builder().baseUrl("https://mobile-api.example.org/v0.1/").client(client)
                .addConverterFactory(GsonConverterFactory.create()).build();
    }

    private String body() throws IOException {
        Buffer buffer = new Buffer();
        // writeTo serialises the request body into an okio buffer, so body() suits only calls that
        // send a body.
        request.body().writeTo(buffer);
        return buffer.readUtf8();
    }

    @Test
    public void loginPostsCredentialsAndReadsTokens() throws IOException {
        answer = "{\"access\":\"a1\",\"accessTtl\":300,\"refresh\":\"r1\",\"refreshTtl\":900}";
        TokenResponse token = api(AuthApi.class)
                .login(new LoginRequest().email("u@example.org").password("secret"), "fcm", "ANDROID", "3.2 (254)")
                .execute().body();
        assertEquals("POST", request.method());
        assertEquals("/v0.1/auth/login", request.url().encodedPath());
        // The third login argument is expected back as the Mobile-App-Type header.
        assertEquals("ANDROID", request.header("Mobile-App-Type"));
        // Only the email and password fields are expected, in this order; unset fields are not
        // written because Gson skips nulls unless told to serialise them.
        assertEquals("{\"email\":\"u@example.org\",\"password\":\"secret\"}", body());
        assertEquals("a1", token.getAccess());
        // refreshTtl arrives as the JSON number 900 and reads as a boxed Integer.
        assertEquals(Integer.valueOf(900), token.getRefreshTtl());
    }

    @Test
    public void enumsTravelAsTheirWireText() throws IOException {
        // An empty answer is enough here: only the request body this call sends is checked.
        answer = "";
        api(BeggingApi.class).answerToAppReview(new BeggingAboutAppAnswer()
                .setReaction(BeggingAboutAppAnswer.ReactionEnum.LATER), null, "ANDROID", "3.2 (254)").execute();
        // The constant LATER is expected on the wire as the lower-case text later.
        assertEquals("{\"reaction\":\"later\"}", body());

        // The answer pairs a known order status with a ticket status that matches no constant.
        answer = "{\"id\":7,\"status\":\"wait_payment\",\"tickets\":[{\"number\":\"A-1\",\"status\":\"unknown\"}]}";
        TicketOrder order = api(OrderApi.class).getNearestOrder(null, "ANDROID", "3.2 (254)", "token").execute().body();
        assertEquals(TicketOrder.StatusEnum.WAIT_PAYMENT, order.getStatus());
        assertEquals("A-1", order.getTickets().get(0).getNumber());
        // A wire value that no constant matches reads as null, which is how Gson's enum adapter
        // treats unknown names.
        assertNull(order.getTickets().get(0).getStatus());
    }

    @Test
    public void errorBodyReadsAsListOfErrors() throws IOException {
        // responseBodyConverter hands back the same Gson converter a call would use, so an error
        // body is parsed without any request; the plain client is never used.
        ErrorResponse errors = retrofit(new OkHttpClient()).<ErrorResponse>responseBodyConverter(ErrorResponse.class,
                new Annotation[0]).convert(ResponseBody.create(
                "[{\"title\":\"Wrong e-mail\",\"source\":{\"pointer\":\"/owner/email\"}},{\"detail\":\"Later\"}]",
                MediaType.get("application/json")));
        // The answer is a JSON array, so ErrorResponse is read as a list with one element per
        // error.
        assertEquals(2, errors.size());
        assertEquals("/owner/email", errors.get(0).getSource().getPointer());
        assertEquals("Wrong e-mail", errors.get(0).getTitle());
        assertEquals("Later", errors.get(1).getDetail());
    }
}
