/*
 * Spinner adapter backed by two parallel lists from ObjectsWithIds: getItems supplies the objects
 * shown, and the ids list at the same index maps positions to ids and back.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class ObjectIdAdapter extends SpinnerBaseAdapter
{
    private ObjectsWithIds objectsWithIds;

    public ObjectIdAdapter(Context context, unnamed.ObjectIdAdapter.ObjectsWithIds objectsWithIds)
    {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(objectsWithIds, "objectsWithIds");
        this.objectsWithIds = objectsWithIds;
    }

    @Override
    public ArrayList getItems()
    {
        return objectsWithIds.getObjects();
    }

    public final int getObjectId(int position)
    {
        // Out-of-range positions, negative ones included, give -1 instead of throwing.
        if (position >= objectsWithIds.getIds().size() || position < 0)
        {
            return -1;
        } else
        {
            return ((Number)objectsWithIds.getIds().get(position)).intValue();
        }
    }

    public final int getPosition(int id)
    {
        // The int is boxed to Integer for both lookups. With duplicate ids, indexOf returns the
        // first position, and a missing id gives -1.
        if (objectsWithIds.getIds().contains(id))
        {
            return objectsWithIds.getIds().indexOf(Integer.valueOf(id));
        } else
        {
            return -1;
        }
    }
    public abstract static class ObjectsWithIds
    {
        public abstract ArrayList getIds();

        public abstract ArrayList getObjects();

        public ObjectsWithIds()
        {
        }
    }
}
