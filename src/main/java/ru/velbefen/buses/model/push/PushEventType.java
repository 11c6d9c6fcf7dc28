/*
 * Kinds of push event, each tied to the event name string carried in the payload.
 * Lookup.findByType turns an incoming name into a constant, or null for an unknown name. getTitle
 * and getMessage then build the visible text from Android string resources through the given
 * Context. The four order events (payment, cancellation, refund, refund completed) share one title
 * suffix and one message; any other event puts its raw name into the title.
 */
package ru.velbefen.buses.model.push;

import android.content.Context;
import android.content.res.Resources;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.R;

public enum PushEventType {
    /**
     * пуш-уведомления о покупке билета
     */
    SUCCESS_PAYMENT("success_payment"),
    /**
     * пуш-уведомления об отмене заказа
     */
    CANCELLATION("cancellation"),
    /**
     * пуш-уведомления о начале обработки возврата
     */
    REFUND("refund"),
    /**
     * пуш-уведомления о завершении возврата
     */
    REFUND_COMPLETED("refund_completed"),
    /**
     * ответ на жалобу
     */
    ABUSE_ANSWER("abuse_answer"),
    /**
     * попросить оценить приложение
     */
    APP_RATE("app_rate"),
    /**
     * попросить оценить поездку
     */
    REVIEW_REQUEST("review_request"),
    /**
     * пуш-уведомление о распродаже
     */
    SALE_SUBSCRIPTION("sale_subscription");

    PushEventType(String type) {
        this.type = type;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Static holder for findByType, reached as PushEventType.Companion.
     */
    public static final Lookup Companion = new Lookup(null);
    private final String type;

    /**
     * возвращает заголовок для пуша
     */
    public final String getTitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string;
        switch (this) {
            case SUCCESS_PAYMENT:
            case CANCELLATION:
            case REFUND:
            case REFUND_COMPLETED:
                // Only the four order events use this resource; every other event goes to the
                // default branch and uses its raw type string. For example, APP_RATE appends
                // "app_rate".
                string = context.getResources().getString(R.string.successful_payment_title);
                break;
            default:
                string = type;
                break;
        }
        Intrinsics.checkNotNull(string);
        // The payment_title text always comes first for every event, and the suffix is appended
        // with no separator.
        return context.getResources().getString(R.string.payment_title) + string;
    }

    /**
     * возвращает текст сообщения уведомления по типу события
     *
     * @param context текущий контекст приложения
     */
    public final String getMessage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string;
        Resources resources = context.getResources();
        switch (this) {
            case SUCCESS_PAYMENT:
            case CANCELLATION:
            case REFUND:
            case REFUND_COMPLETED:
                string = resources.getString(R.string.push_payment);
                break;
            case ABUSE_ANSWER:
                string = resources.getString(R.string.push_abuse_answer);
                break;
            case REVIEW_REQUEST:
                string = resources.getString(R.string.push_review_request_title);
                break;
            case SALE_SUBSCRIPTION:
                string = resources.getString(R.string.news_sale_subscription);
                break;
            case APP_RATE:
                string = resources.getString(R.string.push_rate_app);
                break;
            default:
                // Every constant has a case above, so this branch is reached only if a constant is
                // added without one.
                throw new NoWhenBranchMatchedException();
        }
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public final String getType() {
        return this.type;
    }

    public static final class Lookup {
        private Lookup() {
        }
        public final PushEventType findByType(String type) {
            Intrinsics.checkNotNullParameter(type, "type");
            // Linear scan in declaration order with an exact, case-sensitive match. For example,
            // "Refund" matches nothing and gives null, so callers must handle null.
            for (PushEventType pushEventType : PushEventType.values()) {
                if (Intrinsics.areEqual(type, pushEventType.getType())) {
                    return pushEventType;
                }
            }
            return null;
        }
        /**
         * Takes a marker argument and ignores it; the Companion instance above is built through
         * this constructor.
         */
        public Lookup(DefaultConstructorMarker marker) {
            this();
        }
    }
}
