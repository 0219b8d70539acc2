/*
 * Supplies the encoded text and the key that SettingsAds decodes with Magic.open.
 */
package com.galdanor.jurassicworld.maps.addon.mcpe.minecraft.config;

public class Data {
	public static String addr = "AxLHL?ggxAJjgzMDMvGtCiuLL1uGF2HJHnwuM2EsLxwJFgHwgBQRh5ovxwkkhnMJtwKAv1BKHr";
	public static String key = "tess";
}
