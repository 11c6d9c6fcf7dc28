/*
 * Spinner adapter whose items are the list passed in at construction. getItems returns that same
 * list reference, so later changes made by the caller show through.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectArrayAdapter extends SpinnerBaseAdapter {
    private ArrayList objects;

    public ObjectArrayAdapter(Context context, ArrayList objects) {
        super(context);
        Intrinsics.checkNotNullParameter(objects, "objects");
        this.objects = objects;
    }

    @Override
    public ArrayList getItems() {
        return this.objects;
    }
}
