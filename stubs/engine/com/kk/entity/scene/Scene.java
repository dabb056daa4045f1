/*
 * Stand-in for the com.kk game engine: a screen-sized group that the activity keeps on its stack
 * of scenes. Nothing is drawn and no clock runs; setIgnoreUpdate only records the pause.
 */
package com.kk.entity.scene;

import com.kk.activity.BaseGameActivity;
import com.kk.entity.group.EntityGroup;
import com.kk.opengl.vbo.VertexBufferObjectManager;

public class Scene extends EntityGroup {

	/** The camera size. */
	public static final float WIDTH = 800;
	public static final float HEIGHT = 480;

	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private BaseGameActivity mActivity;
	private boolean mIgnoreUpdate;

	public Scene() {
		super(0, 0, WIDTH, HEIGHT, null);
	}

	/** Called by the activity once it has put this scene on its stack. */
	public void create(BaseGameActivity pActivity) {
		mActivity = pActivity;
		onSceneCreate();
	}

	/** The scene builds itself here. */
	protected void onSceneCreate() {
	}

	/** The back key, when this scene is on top. */
	public void onKeyBack() {
		finish();
	}

	@Override
	public Scene getScene() {
		return this;
	}

	@Override
	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	public BaseGameActivity getActivity() {
		return mActivity;
	}

	public Scene startScene(Class<? extends Scene> pSceneClass) {
		return mActivity.startScene(pSceneClass);
	}

	public void finish() {
		mActivity.finishScene(this);
	}

	public boolean isIgnoreUpdate() {
		return mIgnoreUpdate;
	}

	public void setIgnoreUpdate(boolean pIgnoreUpdate) {
		mIgnoreUpdate = pIgnoreUpdate;
	}
}
