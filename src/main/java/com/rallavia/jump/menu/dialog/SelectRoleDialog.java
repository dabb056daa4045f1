/*
 * A dialog over the menu holding the role group, with the start button centred 20 px below it. A
 * tap on start closes the dialog and switches the scene to GameScene.
 */
package com.rallavia.jump.menu.dialog;

import com.kk.entity.group.EntityGroup;
import com.kk.entity.sprite.ButtonSprite;
import com.rallavia.jump.basic.ScaleButtonSprite;
import com.rallavia.jump.basic.dialog.DialogGroup;
import com.rallavia.jump.game.GameScene;
import com.rallavia.jump.res.AudRes;
import com.rallavia.jump.res.Res;

/**
 * Role select before a round: the roles, and the start button.
 */
public class SelectRoleDialog extends DialogGroup implements ButtonSprite.OnClickListener {

	private final SelectRoleGroup mSelectRoleGroup;
	private final ScaleButtonSprite btnStart;

	public SelectRoleDialog(EntityGroup pParent) {
		super(pParent);
		mSelectRoleGroup = new SelectRoleGroup(this);
		attachChild(mSelectRoleGroup);
		// Placed from the group's bottom edge, so the group must be built and wrapped first.
		btnStart = new ScaleButtonSprite(0, mSelectRoleGroup.getBottomY() + 20, Res.COMMON_UI_AN_KAISHIYOUXI, mVertexBufferObjectManager, this);
		btnStart.setCentrePositionX(getCentreX());
		attachChild(btnStart);
	}

	public SelectRoleGroup getSelectRoleGroup() {
		return mSelectRoleGroup;
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		AudRes.playSound("mfx/button.ogg");
		// The start button is the only one with this listener, so any click here starts a round.
		cancel();
		getScene().startScene(GameScene.class);
	}
}
