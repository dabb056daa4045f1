/*
 * A group 100 px below the dialog's top holding the girl sprite and the boy button, 164 px left
 * and 100 px right of the dialog's half width. A tap on the boy opens the unlock offer only while
 * DataUtil's boy flag is unset; openBoy sets that flag.
 */
package com.rallavia.jump.menu.dialog;

import com.kk.entity.sprite.ButtonSprite;
import com.rallavia.jump.basic.PackerGroup;
import com.rallavia.jump.basic.PackerSprite;
import com.rallavia.jump.basic.ScaleButtonSprite;
import com.rallavia.jump.pay.IPayConstant;
import com.rallavia.jump.pay.Vo_Pay;
import com.rallavia.jump.pay.diaolg.OpenBoyPayDialog;
import com.rallavia.jump.res.Res;
import com.rallavia.jump.util.DataUtil;

/**
 * The girl and the boy. The boy stays locked until he is bought; a tap on him then offers him.
 */
public class SelectRoleGroup extends PackerGroup implements ButtonSprite.OnClickListener, IPayConstant {

	private final SelectRoleDialog mSelectRoleDialog;

	public SelectRoleGroup(SelectRoleDialog pSelectRoleDialog) {
		super(0, 100, pSelectRoleDialog.getScene());
		mSelectRoleDialog = pSelectRoleDialog;
		final PackerSprite girl = new PackerSprite(pSelectRoleDialog.getWidthHalf() - 164, 0, Res.COMMON_XZ_GIRL, getVertexBufferObjectManager());
		attachChild(girl);
		// Only the boy is a button; the girl is a plain sprite and takes no taps.
		attachChild(new ScaleButtonSprite(pSelectRoleDialog.getWidthHalf() + 100, 0, Res.COMMON_XZ_BOY, getVertexBufferObjectManager(), this));
		setWrapSize();
	}

	public void openBoy() {
		DataUtil.setBoyOpen(getScene().getActivity(), true);
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (!DataUtil.isBoyOpen(getScene().getActivity())) {
			// The offer's parent is this dialog, so it shows on the same scene, above the role
			// select.
			new OpenBoyPayDialog(mSelectRoleDialog, new Vo_Pay(PAY_ID_OPEN_BOY)).show();
		}
	}
}
