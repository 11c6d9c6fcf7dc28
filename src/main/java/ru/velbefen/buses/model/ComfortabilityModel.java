package ru.velbefen.buses.model;

import java.io.Serializable;

import androidx.annotation.NonNull;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

import ru.velbefen.buses.swagger.model.Amenity;


/**
 * Data object for representation comfortability views
 */
public final class ComfortabilityModel implements Serializable {
    /**
     * title and description hold string resource ids and drawableId a drawable resource id, as the
     * factory fills them. colorId is passed through unchanged from the caller.
     */
    private int title;
    private int description;
    private int drawableId;
    /**
     * colorId is the only field with a setter. Every field, colorId included, takes part in equals
     * and hashCode.
     */
    private int colorId;
    @NotNull
    private ComfortabilityModelType modelType;

    /**
     * Data object for representation comfortability views
     *
     * @param title         string resources id
     * @param description   string resources id
     * @param drawableId    drawable object id
     * @param colorId       colorId object id
     * @param modelType     one of model types
     */
    public ComfortabilityModel(int title, int description, int drawableId, int colorId, @NotNull ComfortabilityModelType modelType) {
        super();
        this.title = title;
        this.description = description;
        this.drawableId = drawableId;
        this.colorId = colorId;
        this.modelType = modelType;
    }

    /**
     * Get title
     * @return string resources id
     */
    public final int getTitle() {
        return this.title;
    }

    /**
     * Get description
     * @return string resources id
     */
    public final int getDescription() {
        return this.description;
    }

    /**
     * Get drawableId
     * @return drawable object id
     */
    public final int getDrawableId() {
        return this.drawableId;
    }

    /**
     * Get colorId
     * @return color object id
     */
    public final int getColorId() {
        return this.colorId;
    }

    /**
     * Set colorId
     * @param value color object id
     */
    public final void setColorId(int value) {
        this.colorId = value;
    }

    /**
     * Get current model type
     */
    @NotNull
    public final ComfortabilityModelType getModelType() {
        return this.modelType;
    }

    /**
     * Create copy of current model
     * @return copy of current model
     */
    @NotNull
    public final ComfortabilityModel copy() {
        // The enum constant can be shared because each enum constant exists only once. The ints
        // are copied by value.
        return new ComfortabilityModel(this.title, this.description, this.drawableId, this.colorId, this.modelType);
    }

    /**
     * All five fields are compared, so two models of the same type with different colors are not
     * equal. Calling setColorId on an instance held in a HashSet or as a HashMap key makes it
     * unfindable there.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ComfortabilityModel)) return false;

        ComfortabilityModel that = (ComfortabilityModel) o;

        if (title != that.title) return false;
        if (description != that.description) return false;
        if (drawableId != that.drawableId) return false;
        if (colorId != that.colorId) return false;
        return modelType == that.modelType;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(title);
        result = 31 * result + Integer.hashCode(description);
        result = 31 * result + Integer.hashCode(drawableId);
        result = 31 * result + Integer.hashCode(colorId);
        // Enum hashCode is identity based, so hash values differ between process runs. Do not
        // store them.
        result = 31 * result + modelType.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "ComfortabilityModel(title="
                + this.title
                + ", description="
                + this.description
                + ", drawableId="
                + this.drawableId
                + ", colorId="
                + this.colorId
                + ", modelType="
                + this.modelType
                +
                ")";
    }

    /**
     * Companion with helpers for the current data object
     */
    public static final class ComfortabilityModelFactory {
        /**
         * The marker is ignored, and Companion passes null for it.
         */
        public ComfortabilityModelFactory(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final ComfortabilityModel fromAmenity(@NotNull Amenity amenity, int colorId) {
            // Amenity is mapped to the ComfortabilityModelType of the same name. Any Amenity
            // constant without a case throws NoWhenBranchMatchedException, so a new amenity needs
            // a case here. A null amenity throws NullPointerException at the switch.
            switch (amenity) {
                case WC:
                    return ComfortabilityModelType.WC.createModel(colorId);
                case CONDITIONER:
                    return ComfortabilityModelType.CONDITIONER.createModel(colorId);
                case WIFI:
                    return ComfortabilityModelType.WIFI.createModel(colorId);
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        private ComfortabilityModelFactory() {
            super();
        }
    }

    /**
     * Single shared factory instance used for fromAmenity.
     */
    public static final ComfortabilityModelFactory Companion = new ComfortabilityModelFactory(null);
}
