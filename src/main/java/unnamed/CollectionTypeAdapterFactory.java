/*
 * Gson adapter factory for Collection types. create resolves the element type, that type's adapter
 * and a constructor for the concrete collection, and the nested adapter uses them to read JSON
 * arrays into new collections and to write collections as arrays. JSON null maps to null in both
 * directions.
 */
package unnamed;

import com.google.gson.internal.$Gson$Types;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Iterator;

public final class CollectionTypeAdapterFactory
    implements ViewModelCreator
{
    private static final class CollectionTypeAdapter extends TypeAdapter
    {

        /**
         * The constructor wraps this in TypeAdapterRuntimeTypeWrapper, so writing can take each
         * element's runtime type into account and not only the declared element type.
         */
        private final TypeAdapter elementAdapter;
        /**
         * Called once per read to create the collection that the elements are added to.
         */
        private final ObjectConstructor constructor;

        @Override
        public Collection read(JsonReader reader)
            throws IOException
        {
            // A JSON null is consumed so the reader moves past it, and it yields null rather than
            // a collection.
            if (reader.peek() == JsonToken.NULL)
            {
                reader.nextNull();
                return null;
            }
            Collection collection = (Collection)constructor.construct();
            reader.beginArray();
            // Each element is read through the element adapter until the array ends; an empty
            // array yields the constructed collection with nothing added.
            for (; reader.hasNext(); collection.add(elementAdapter.read(reader))) { }
            reader.endArray();
            return collection;
        }

        @Override
        public void write(JsonWriter jsonwriter, Object obj)
        {
            write(jsonwriter, (Collection)obj);
        }

        public void write(JsonWriter jsonwriter, Collection collection)
        {
            if (collection == null)
            {
                jsonwriter.nullValue();
                return;
            }
            jsonwriter.beginArray();
            Iterator iterator = collection.iterator();
            do
            {
                if (!iterator.hasNext())
                {
                    break;
                }
                Object obj = iterator.next();
                elementAdapter.write(jsonwriter, obj);
            } while (true);
            jsonwriter.endArray();
        }

        public CollectionTypeAdapter(Gson gson, Type type, TypeAdapter typeadapter, ObjectConstructor objectconstructor)
        {
            elementAdapter = new TypeAdapterRuntimeTypeWrapper(gson, typeadapter, type);
            constructor = objectconstructor;
        }
    }


    private final ConstructorConstructor constructorConstructor;

    public CollectionTypeAdapterFactory(ConstructorConstructor constructorconstructor)
    {
        constructorConstructor = constructorconstructor;
    }

    @Override
    public TypeAdapter create(Gson gson, TypeToken typetoken)
    {
        Type type = typetoken.getType();
        Class class1 = typetoken.getRawType();
        // Returning null tells Gson that this factory does not handle the type, so other factories
        // are tried.
        if (!Collection.class.isAssignableFrom(class1))
        {
            return null;
        } else
        {
            Type type1 = $Gson$Types.getCollectionElementType(type, class1);
            TypeAdapter typeadapter = gson.getAdapter(TypeToken.fromType(type1));
            ObjectConstructor objectconstructor = constructorConstructor.get(typetoken);
            return new CollectionTypeAdapter(gson, type1, typeadapter, objectconstructor);
        }
    }
}
