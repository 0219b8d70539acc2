/*
 * Checks that Magic.lock changes a sample sentence and that open with the same key gives the
 * sentence back unchanged.
 */
package com.galdanor.jurassicworld.maps.addon.mcpe.minecraft.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class MagicTest {
    @Test
    public void openGivesBackWhatLockHidWithTheSameKey() {
        String text = "Wallpapers of 3 dinos: T-Rex and raptor!";
        String locked = Magic.getInstance().lock(text, "dino key");
        assertNotEquals(text, locked);
        assertEquals(text, Magic.getInstance().open(locked, "dino key"));
    }
}
