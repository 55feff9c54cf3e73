// Stand-in for Google Maps' Marker (Play services, which no registry serves). Its view is the
// marker on the MapView; remove() takes it off the map.
package com.google.android.gms.maps.model;

import android.view.View;
import android.view.ViewGroup;

public final class Marker {
    private final View view;

    public Marker(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public void remove() {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
    }
}
