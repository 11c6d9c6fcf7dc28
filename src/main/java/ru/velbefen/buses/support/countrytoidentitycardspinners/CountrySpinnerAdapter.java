/*
 * Feeds a country spinner from four parallel lists held in DataCountry. The names and ids go to
 * ObjectIdAdapter through getObjects and getIds. The getters here read the name, genitive and full
 * name at a spinner position, so one position means the same country in every list.
 */
package ru.velbefen.buses.support.countrytoidentitycardspinners;

import android.content.Context;

import java.util.ArrayList;

import unnamed.ObjectIdAdapter;

/**
 * Country spinner: country names with their ids, and each country's genitive and full name for
 * the document names that mention it.
 */
public final class CountrySpinnerAdapter extends ObjectIdAdapter {
    private final DataCountry data;

    public CountrySpinnerAdapter(Context context, DataCountry data) {
        super(context, data);
        this.data = data;
    }

    /**
     * No bounds check: a position outside the names list throws IndexOutOfBoundsException from
     * ArrayList.get, and the same holds for the two getters below.
     */
    public final String getObjectName(int position) {
        return data.names.get(position);
    }

    public final String getGenitive(int position) {
        return data.genitives.get(position);
    }

    public final String getFullName(int position) {
        return data.fullNames.get(position);
    }

    /**
     * Keeps the caller's lists by reference, so later changes to them show in the spinner. All
     * four lists must have the same length and order for an index to name one country.
     */
    public static final class DataCountry extends ObjectIdAdapter.ObjectsWithIds {
        private final ArrayList<String> names;
        private final ArrayList<Integer> ids;
        private final ArrayList<String> genitives;
        private final ArrayList<String> fullNames;

        public DataCountry(ArrayList<String> names, ArrayList<Integer> ids, ArrayList<String> genitives, ArrayList<String> fullNames) {
            this.names = names;
            this.ids = ids;
            this.genitives = genitives;
            this.fullNames = fullNames;
        }

        /**
         * Both overrides hand back the very lists given to the constructor, as raw ArrayList.
         */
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
