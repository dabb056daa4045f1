/*
 * A static wrapper that passes asset paths straight to AudioRes to play sounds and to play or
 * pause music.
 */
package com.rallavia.jump.res;

import com.kk.res.AudioRes;

/**
 * Sound and music by asset path.
 */
public class AudRes {

	public static void playSound(String pPath) {
		AudioRes.playSound(pPath);
	}

	public static void playMusic(String pPath) {
		AudioRes.playMusic(pPath);
	}

	public static void pauseMusic(String pPath) {
		AudioRes.pauseMusic(pPath);
	}
}
