package ru.velbefen.buses.support.countrytoidentitycardspinners;

import android.content.Context;

import java.util.ArrayList;

import unnamed.ObjectIdAdapter;

/**
 * Document type spinner for one country: document names with their ids, and each document's
 * number example and note shown under the field. The age limits are passed along but not read
 * here; the spinners check them when they build the list.
 */
public final class IdentityCardTypeSpinnerAdapter extends ObjectIdAdapter {
    private final DataIdentityCardType data;

    public IdentityCardTypeSpinnerAdapter(Context context, DataIdentityCardType data) {
        super(context, data);
        this.data = data;
    }

    public final String getExample(int position) {
        return position >= 0 && position < data.examples.size() ? data.examples.get(position) : "";
    }

    public final String getUserNote(int position) {
        return position >= 0 && position < data.userNotes.size() ? data.userNotes.get(position) : "";
    }

    public static final class DataIdentityCardType extends ObjectIdAdapter.ObjectsWithIds {
        private final ArrayList<String> names;
        private final ArrayList<Integer> ids;
        private final ArrayList<String> examples;
        private final ArrayList<String> userNotes;

        public DataIdentityCardType(ArrayList<String> names, ArrayList<Integer> ids, ArrayList<String> examples, ArrayList<String> userNotes, ArrayList<Integer> minAges, ArrayList<Integer> maxAges, ArrayList<Integer> maxAgeShiftDays) {
            this.names = names;
            this.ids = ids;
            this.examples = examples;
            this.userNotes = userNotes;
        }

        @Override
        public ArrayList getIds() {
            return ids;
        }

        @Override
        public ArrayList getObjects() {
            return names;
        }
    }
}
