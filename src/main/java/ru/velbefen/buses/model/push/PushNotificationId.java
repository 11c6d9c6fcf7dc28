package ru.velbefen.buses.model.push;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * идентификаторы пуш-уведомлений
 */
public enum PushNotificationId {
    /**
     * пуш-уведомления с просьбой оценить приложение
     */
    APP_RATE(102),
    /**
     * пуш-уведомления с просьбой оставить отзыв
     */
    REVIEW_REQUEST(103),
    SALE_SUBSCRIPTION(104),
    /**
     * пуш-уведомление по умолчанию
     */
    DEFAULT(999);

    PushNotificationId(int value) {
        this.value = value;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final IdFactory Companion = new IdFactory(null);
    private final int value;

    public final int getValue() {
        return this.value;
    }

    public static final class IdFactory {
        private IdFactory() {
        }

        /**
         * создает id уведомления по времени
         *
         * @param timeNow момент получения пуша
         */
        public final int createIdFromTime(long timeNow) {
            // Non-negative times give 10000..10999, clear of the fixed ids; e.g. 123456 gives 456
            // + 10000 = 10456. Negative times give 9001..10000.
            return (int) (timeNow % 1000) + 10000;
        }

        /**
         * создает id уведомления по данным в полезной нагрузке полученного пуша
         *
         * @param event         название события
         * @param ticketOrderId идентификатор заказа
         */
        public final int createId(String event, String ticketOrderId) {
            Intrinsics.checkNotNullParameter(event, "event");
            Intrinsics.checkNotNullParameter(ticketOrderId, "ticketOrderId");
            Long orderId = StringsKt.toLongOrNull(ticketOrderId);
            // A null parsed id falls back to 101; only the last three digits are kept, e.g.
            // "123456" gives 456.
            int ticketId = (int) ((orderId != null ? orderId.longValue() : 101L) % 1000);
            // The event sets the thousands: success_payment 1000, cancellation 2000, refund 3000,
            // refund_completed 4000, others 9000. For example, refund with 456 gives 3456. The
            // same event with the same last three digits gives the same id.
            return ticketId + (Intrinsics.areEqual(event, PushEventType.SUCCESS_PAYMENT.getType()) ? 1000 : Intrinsics.areEqual(event, PushEventType.CANCELLATION.getType()) ? 2000 : Intrinsics.areEqual(event, PushEventType.REFUND.getType()) ? 3000 : Intrinsics.areEqual(event, PushEventType.REFUND_COMPLETED.getType()) ? 4000 : 9000);
        }

        public IdFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
