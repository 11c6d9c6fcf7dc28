/*
 * Carries the three resource ids for one onboarding page (image, title and description) as a value
 * object, with equality and hashing based on all three ids; Serializable lets it be stored in
 * serialized form.
 */
package ru.velbefen.buses.ui.onboarding;

import java.io.Serializable;

public final class BoardingData implements Serializable {
    private int imageId;

    private int titleId;

    private int descriptionId;

    public BoardingData(int imageId, int titleId, int descriptionId) {
        this.imageId = imageId;
        this.titleId = titleId;
        this.descriptionId = descriptionId;
    }

    public final int getDescriptionId() {
        return this.descriptionId;
    }

    public final int getImageId() {
        return this.imageId;
    }

    public final int getTitleId() {
        return this.titleId;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) return true;

        // instanceof also rejects null, and because the class is final, no subclass can make
        // equals asymmetric.
        if(!(other instanceof BoardingData)) return false;

        BoardingData setting = (BoardingData)other;
        if(this.imageId != setting.imageId) return false;
        if(this.titleId != setting.titleId) return false;
        return this.descriptionId == setting.descriptionId;
    }

    @Override
    public int hashCode() {
        // Folds the three ids with the usual multiplier of 31. For example, ids 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026, and large ids simply wrap around in int arithmetic.
        return (Integer.hashCode(this.imageId) * 31 + Integer.hashCode(this.titleId)) * 31 + Integer.hashCode(this.descriptionId);
    }

    @Override
    public String toString() {
        return "BoardingData(imageId=" + this.imageId + ", titleId=" + this.titleId + ", descriptionId=" + this.descriptionId + ")";
    }
}
