/*
 * Map cluster item with a fixed LatLng plus a settable station and id, which can also be passed
 * through a Parcel. writeToParcel writes the station as Gson JSON, then the id, latitude and
 * longitude. The private Parcel constructor reads them back in that same order, and CREATOR
 * reaches it through the marker overload.
 */
package ru.velbefen.buses.googlemaps.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.GsonBuilder;
import com.google.maps.android.clustering.ClusterItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.velbefen.buses.model.StationModel;

public final class PointClusterItem implements ClusterItem, Parcelable {
    public static final CompanionHolder Companion = new CompanionHolder(null);
    /**
     * Parcelable factory; createFromParcel rejects a null parcel before delegating.
     */
    public static final Parcelable.Creator<PointClusterItem> CREATOR = new Parcelable.Creator<>() {

        @Override
        public PointClusterItem createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            return new PointClusterItem(source, (DefaultConstructorMarker) null);
        }

        @Override
        public PointClusterItem[] newArray(int size) {
            return new PointClusterItem[size];
        }
    };
    private StationModel point;
    private int id;
    private final LatLng position;

    /**
     * The marker argument is ignored; this public overload only forwards to the private Parcel
     * constructor.
     */
    public PointClusterItem(Parcel parcel, DefaultConstructorMarker marker) {
        this(parcel);
    }

    /**
     * Leaves point null and id 0, so getPoint fails until setPoint is called.
     */
    public PointClusterItem(double latitude, double longitude) {
        super();
        this.position = new LatLng(latitude, longitude);
    }

    private PointClusterItem(Parcel parcel) {
        super();
        String string = parcel.readString();
        StationModel station;
        // A station that was null when written arrives here as an empty string, since
        // writeToParcel substitutes one.
        station = (StationModel) new GsonBuilder().create().fromJson(string, StationModel.class);
        this.point = station;
        this.id = parcel.readInt();
        // Java evaluates arguments left to right, so latitude is read before longitude, matching
        // the write order.
        this.position = new LatLng(parcel.readDouble(), parcel.readDouble());
    }

    /**
     * Supplies no z-index; the title and snippet are likewise empty strings.
     */
    @Override
    public Float getZIndex() {
        return null;
    }

    @Override
    public String getSnippet() {
        return "";
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public LatLng getPosition() {
        return this.position;
    }

    /**
     * Fails with an exception instead of returning null when no station has been set.
     */
    public final StationModel getPoint() {
        StationModel point = this.point;
        Intrinsics.checkNotNull(point);
        return point;
    }

    public final void setId(int id) {
        this.id = id;
    }

    @Override
    public String getTitle() {
        return "";
    }

    public final void setPoint(StationModel point) {
        Intrinsics.checkNotNullParameter(point, "point");
        this.point = point;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        StationModel station = this.point;
        String stationString;
        if (station != null) {
            stationString = new GsonBuilder().create().toJson(station);
        } else {
            stationString = null;
        }

        // Writing an empty string rather than skipping the slot keeps the id and coordinates that
        // follow aligned with the read order.
        if (stationString == null) {
            stationString = "";
        }

        dest.writeString(stationString);
        dest.writeInt(this.id);
        dest.writeDouble(this.position.latitude);
        dest.writeDouble(this.position.longitude);
    }

    public static final class CompanionHolder {
        public CompanionHolder(DefaultConstructorMarker marker) {
            this();
        }

        private CompanionHolder() {
            super();
        }

    }
}
