/*
 * An immutable entry of three strings, name, view and install, set once in the constructor and
 * read through getters.
 */
package com.galdanor.jurassicworld.maps.addon.mcpe.minecraft.model;

public class PartSkin {
    private final String name;
    private final String view;
    private final String install;

    public String getName() {
        return name;
    }

    public String getView() {
        return view;
    }

    public String getInstall() {
        return install;
    }

    /**
     * The arguments come in the order name, view, install, and each is stored unchecked.
     */
    public PartSkin(String name, String view, String install) {
        this.name = name;
        this.view = view;
        this.install = install;
    }
}
