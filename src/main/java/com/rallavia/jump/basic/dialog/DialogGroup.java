package com.rallavia.jump.basic.dialog;

import com.kk.activity.BaseGameActivity;
import com.kk.entity.group.EntityGroup;
import com.kk.opengl.vbo.VertexBufferObjectManager;

/**
 * A screen-sized group over its parent's scene. show() puts it on top of the scene, cancel()
 * takes it away.
 */
public class DialogGroup extends EntityGroup {

	protected VertexBufferObjectManager mVertexBufferObjectManager;
	private final EntityGroup mDialogParent;

	public DialogGroup(EntityGroup pParent) {
		super(0, 0, pParent.getScene().getWidth(), pParent.getScene().getHeight(), pParent.getScene());
		mDialogParent = pParent;
		mVertexBufferObjectManager = getVertexBufferObjectManager();
	}

	/** The group that opened this dialog. */
	public EntityGroup getDialogParent() {
		return mDialogParent;
	}

	public BaseGameActivity getActivity() {
		return getScene().getActivity();
	}

	public void show() {
		getScene().attachChild(this);
	}

	public void cancel() {
		getScene().detachChild(this);
	}
}
