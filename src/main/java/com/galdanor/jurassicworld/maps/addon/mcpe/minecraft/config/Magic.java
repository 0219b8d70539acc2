/*
 * Performs a reversible polyalphabetic substitution over a fixed 93-character alphabet. The public
 * lock and open first rebuild list_alfa from the key, with one rotated alphabet per key character,
 * then walk the text using those rotations in turn. getInstance hands out one shared instance, and
 * each call overwrites its list_alfa.
 */
package com.galdanor.jurassicworld.maps.addon.mcpe.minecraft.config;

import java.util.ArrayList;
import java.util.List;

public class Magic {
	final String alfa_Kecil = "abcdefghijklmnopqrstuvwxyz";
	final String alfa_Besar = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	final String alfa_Symbol = "!@#$%^&*()_+{}|:'<>?-=[]\\;',./";
	final String alfa_Space = " ";
	final String alfa_Angka = "0123456789";
	char[] alfabet = null;
	List<char[]> list_alfa = null;
	private static Magic instance = null;

	public static Magic getInstance(){
		if (instance == null) instance = new Magic();
		return instance;
	}

	public Magic(){
		// 93 is the combined length of the five strings joined below, so init fills alfabet
		// exactly.
		alfabet = new char[93];
		String init = alfa_Kecil+alfa_Besar+alfa_Symbol+alfa_Space+alfa_Angka;
		for (int i=0; i< alfabet.length; i++){
			alfabet[i] = init.charAt(i);
		}
	} 
	
	// Builds one alphabet per key character, rotated to start at that character.
	private void setupMap(String key){
		list_alfa = new ArrayList<>();
		// A key character not found in alfabet adds no rotation. If no character matches,
		// list_alfa stays empty, and lock or open on non-empty text throws at get(0).
		for (int a=0;a<key.length();a++){
			for (int b=0;b<alfabet.length;b++){
				if (key.charAt(a) == alfabet[b]){
					char[] list = null;
					String datas = "";
					if (b==0){
						for (int c=0;c<alfabet.length;c++){
							datas += alfabet[c];
						}
						list = datas.toCharArray();
						list_alfa.add(list);
						
					} else {
						// Rotation starting at b. For key 'c' (b=2) the list is alfabet[2..92]
						// followed by alfabet[0..1], so list[i] equals alfabet[(i+2)%93].
						for (int c=b;c<alfabet.length;c++){
							datas += alfabet[c];
						}
						
						for (int c=0;c<b;c++){
							datas += alfabet[c];
						}
						
						list = datas.toCharArray();
						list_alfa.add(list);
					}
				}
				
			}
		}
	}
	
	public String lock(String text, String key){
		setupMap(key);
		return lock(text);
	}
	
	public String open(String text, String key){
		setupMap(key);
		return open(text);
	}
	
	
	// Substitutes each character using the rotated alphabets in turn.
	private String lock(String text){
		String data = "";
		int index = 0;
		// index advances once per text character, including characters outside alfabet, which are
		// dropped from the output. For example, key "ab" gives shifts 0 and 1 and turns "aa" into
		// "ab".
		for (int a=0;a<text.length();a++){
			for (int b=0;b<alfabet.length;b++){
				
				if (index >= list_alfa.size()) index = 0;
				if (text.charAt(a) == alfabet[b]){
					data += list_alfa.get(index)[b];
				}
			}
			index++;
		}
		
		return data;
	}
	
	// Reverses lock() by mapping each rotated character back to the base alphabet.
	private String open(String text){
		String result = "";
		int index = 0;
		for (int a=0;a<text.length();a++){
			for (int b=0;b<alfabet.length;b++){
				
				if (index >= list_alfa.size()) index = 0;
				if (text.charAt(a) == list_alfa.get(index)[b]){
					result += alfabet[b];
				}
			}
			index++;
		}
		return result;
	}

	public static void main(String args[]){
	}
}
