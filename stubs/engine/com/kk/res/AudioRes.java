/*
 * Stand-in for the com.kk game engine: sound and music by asset path. Nothing is played (no sound
 * output); it records which music plays and which is paused.
 */
package com.kk.res;

import java.util.HashSet;
import java.util.Set;

public class AudioRes {

	private static final Set<String> PLAYING_MUSIC = new HashSet<String>();

	public static void playSound(String pPath) {
	}

	public static void playMusic(String pPath) {
		PLAYING_MUSIC.add(pPath);
	}

	public static void pauseMusic(String pPath) {
		PLAYING_MUSIC.remove(pPath);
	}

	public static boolean isMusicPlaying(String pPath) {
		return PLAYING_MUSIC.contains(pPath);
	}
}
