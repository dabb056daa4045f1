package com.rallavia.jump.game;

/**
 * The running round and its bottom bar, for the dialogs that act on them.
 */
public class GameUtil {

	private static final GameUtil INSTANCE = new GameUtil();

	private GameScene mGame;
	private GameBottom mGBottom;

	public static GameUtil getInstance() {
		return INSTANCE;
	}

	public void setGame(GameScene pGame, GameBottom pGBottom) {
		mGame = pGame;
		mGBottom = pGBottom;
	}

	public GameScene getGame() {
		return mGame;
	}

	public GameBottom getgBottom() {
		return mGBottom;
	}
}
