/*
 * An immutable record of a free skin entry that holds four strings, name, type, view and install,
 * which are fixed at construction and read through getters.
 */
package com.galdanor.jurassicworld.maps.addon.mcpe.minecraft.model;

public class FreeSkin {
    private final String name;
    private final String type;
    private final String view;
    private final String install;

    public String getType() {
        return type;
    }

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
     * The arguments come in the order name, type, view, install, and each is stored as given with
     * no null check.
     */
    public FreeSkin(String name, String type, String view, String install) {
        this.name = name;
        this.type = type;
        this.view = view;
        this.install = install;
    }
}
