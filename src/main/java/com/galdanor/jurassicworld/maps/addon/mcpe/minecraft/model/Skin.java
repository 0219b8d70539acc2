/*
 * An immutable skin entry with a name, a view string and two install strings, install and
 * installB, set once and read through getters.
 */
package com.galdanor.jurassicworld.maps.addon.mcpe.minecraft.model;

public class Skin {
    private final String name;
    private final String view;
    private final String install;
    private final String installB;

    public String getName() {
        return name;
    }

    public String getView() {
        return view;
    }

    public String getInstall() {
        return install;
    }

    public String getInstallB() {
        return installB;
    }

    /**
     * The arguments come in the order name, view, install, installB, and each is stored as given
     * with no null check.
     */
    public Skin(String name, String view, String install, String installB) {
        this.name = name;
        this.view = view;
        this.install = install;
        this.installB = installB;
    }
}
