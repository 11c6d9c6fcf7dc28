package unnamed;

import android.content.Context;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectArrayAdapter extends SpinnerBaseAdapter {
    private ArrayList objects;

    public ObjectArrayAdapter(Context context, ArrayList objects) {
        // Both nulls are rejected before the base adapter is built.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(objects, "objects");
        super(context);
        this.objects = objects;
    }

    @Override
    public ArrayList getItems() {
        // Returns the stored list itself, so changes made through it show in the adapter.
        return this.objects;
    }
}
