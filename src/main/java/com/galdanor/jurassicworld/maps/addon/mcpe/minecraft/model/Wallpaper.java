/*
 * An immutable holder of a single view string, set in the constructor.
 */
package com.galdanor.jurassicworld.maps.addon.mcpe.minecraft.model;

public class Wallpaper {
    private final String view;

    public String getView() {
        return view;
    }

    public Wallpaper(String view) {
        this.view = view;
    }
}
