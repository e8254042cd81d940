/*
 * Returns one word picked at random from a fixed list; the repeated entry "android" comes up more
 * often than the others.
 */
package com.dorvivia.daddy.livewallpaper.coolgraffiti.free;

public class Letter {
	private static final String[] letters = new String[] {"android","graffiti","cool","boom!","android","zap!","bang","plop","crash","android","street","snort", "click"};
	
	public static String getLetter() {
		return letters[(int)(Math.random() * letters.length)];
	}
}
