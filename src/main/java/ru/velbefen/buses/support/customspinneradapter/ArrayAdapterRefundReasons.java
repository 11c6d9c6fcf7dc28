package ru.velbefen.buses.support.customspinneradapter;

import android.content.Context;

import java.util.ArrayList;

import unnamed.SpinnerBaseAdapter;

/**
 * Refund reason spinner: shows the reason names, and answers for a position its key, whether the
 * reason needs a comment, its extra message and whether the user may try the refund himself.
 */
public final class ArrayAdapterRefundReasons extends SpinnerBaseAdapter {
    private final DataRefundReason data;

    public ArrayAdapterRefundReasons(Context context, DataRefundReason data) {
        super(context);
        this.data = data;
    }

    @Override
    public ArrayList getItems() {
        return data.names;
    }

    public final String getReasonKey(int position) {
        return data.keys.get(position);
    }

    public final boolean isCommentRequired(int position) {
        return Boolean.TRUE.equals(data.commentRequired.get(position));
    }

    /**
     * "" for a reason without one, such as the "not chosen" entry the storage puts first.
     */
    public final String getAdditionalMessage(int position) {
        String message = data.additionalMessages.get(position);
        return message != null ? message : "";
    }

    public final boolean isCanTryUserRefund(int position) {
        return Boolean.TRUE.equals(data.canTryUserRefund.get(position));
    }

    /**
     * Parallel lists, one index per reason.
     */
    public static final class DataRefundReason {
        private final ArrayList<String> keys;
        private final ArrayList<String> names;
        private final ArrayList<Boolean> commentRequired;
        private final ArrayList<String> additionalMessages;
        private final ArrayList<Boolean> canTryUserRefund;

        public DataRefundReason(ArrayList<String> keys, ArrayList<String> names, ArrayList<Boolean> commentRequired, ArrayList<String> additionalMessages, ArrayList<Boolean> canTryUserRefund) {
            this.keys = keys;
            this.names = names;
            this.commentRequired = commentRequired;
            this.additionalMessages = additionalMessages;
            this.canTryUserRefund = canTryUserRefund;
        }
    }
}
