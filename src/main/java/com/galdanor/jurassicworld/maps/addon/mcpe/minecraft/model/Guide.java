/*
 * An immutable holder of an id string and a view string, both read through getters.
 */
package com.galdanor.jurassicworld.maps.addon.mcpe.minecraft.model;

public class Guide {
    private final String view;
    private final String id;

    public String getView() {
        return view;
    }

    public String getId() {
        return id;
    }

    /**
     * The id comes first here, although the fields declare view first.
     */
    public Guide(String id, String view) {
        this.view = view;
        this.id = id;
    }
}
