// Stand-in for com.google.android.gms.maps.CameraUpdate (play-services-maps 18.0.2): a camera move the
// GoogleMap stand-in applies to its camera position.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.function.UnaryOperator;

public final class CameraUpdate {
    private final UnaryOperator<CameraPosition> move;

    CameraUpdate(UnaryOperator<CameraPosition> move) {
        this.move = move;
    }

    CameraPosition apply(CameraPosition position) {
        return move.apply(position);
    }
}
