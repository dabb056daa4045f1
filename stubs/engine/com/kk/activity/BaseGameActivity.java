/*
 * Stand-in for the com.kk game engine: the activity that keeps the stack of scenes. The back key
 * goes to the top scene; when the last scene finishes, the activity finishes.
 */
package com.kk.activity;

import android.app.Activity;

import com.kk.entity.scene.Scene;

import java.util.ArrayList;
import java.util.List;

public class BaseGameActivity extends Activity {

	private final List<Scene> mScenes = new ArrayList<Scene>();

	public Scene startScene(Class<? extends Scene> pSceneClass) {
		final Scene scene;
		try {
			scene = pSceneClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(pSceneClass.getName(), e);
		}
		mScenes.add(scene);
		scene.create(this);
		return scene;
	}

	public void finishScene(Scene pScene) {
		mScenes.remove(pScene);
		if (mScenes.isEmpty()) {
			finish();
		}
	}

	/** The scene on top, or null when none is left. */
	public Scene getTopScene() {
		return mScenes.isEmpty() ? null : mScenes.get(mScenes.size() - 1);
	}

	@Override
	public void onBackPressed() {
		if (!mScenes.isEmpty()) {
			getTopScene().onKeyBack();
		}
	}
}
