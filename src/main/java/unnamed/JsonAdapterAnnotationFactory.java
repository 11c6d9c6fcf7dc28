/*
 * Gson factory that honours a @JsonAdapter annotation on a type's raw class. It instantiates the
 * annotation's value class and uses it either directly as an adapter or as a factory that builds
 * one.
 */
package unnamed;

/**
 * Annotation factory for {@link JsonAdapter} annotations.
 */
public final class JsonAdapterAnnotationFactory implements ViewModelCreator {
  private final ConstructorConstructor constructorConstructor;

  public JsonAdapterAnnotationFactory(ConstructorConstructor constructorConstructor) {
    this.constructorConstructor = constructorConstructor;
  }

  @Override
  public TypeAdapter create(Gson gson, TypeToken type) {
    Class rawType = type.getRawType();
    JsonAdapter annotation = (JsonAdapter) rawType.getAnnotation(JsonAdapter.class);
    // Returning null tells Gson that this factory does not handle the type, so later factories can
    // try.
    if (annotation == null) {
      return null;
    }

    return createAdapter(constructorConstructor, gson, type, annotation);
  }

  TypeAdapter createAdapter(ConstructorConstructor constructorConstructor, Gson gson,
                            TypeToken type, JsonAdapter annotation) {
    Object instance = constructorConstructor.get(TypeToken.fromClass(annotation.value())).construct();

    TypeAdapter typeAdapter;
    if (instance instanceof TypeAdapter) {
      typeAdapter = (TypeAdapter)instance;
    } else if (instance instanceof ViewModelCreator) {
      // A nested factory may itself return null, and that null is passed through without the
      // nullSafe wrapping below.
      typeAdapter = ((ViewModelCreator) instance).create(gson, type);
    } else {
      throw new IllegalArgumentException(
          "Invalid attempt to bind an instance of "
              + instance.getClass().getName() + " as a @JsonAdapter for "
              + type.toString() + ". @JsonAdapter value must"
              + " be a TypeAdapter, TypeAdapterFactory,"
              + " JsonSerializer or JsonDeserializer.");
    }

    // nullSafe wraps the adapter so that JSON null is read and written as null without reaching
    // the adapter.
    if (typeAdapter != null && annotation.nullSafe()) {
      typeAdapter = typeAdapter.nullSafe();
    }

    return typeAdapter;
  }
}
