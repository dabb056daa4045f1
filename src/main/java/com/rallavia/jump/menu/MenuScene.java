/*
 * Builds the menu: lobby music, the background, a start button centred 150 px above the bottom,
 * and a gift button shown until DataUtil records the gift as bought. On creation the seven-day
 * dialog opens whenever the seven-day data's equalsLastDate check fails. Start opens role select,
 * the gift button opens the novice gift offer, and back opens the exit offer.
 */
package com.rallavia.jump.menu;

import com.kk.entity.scene.Scene;
import com.kk.entity.sprite.ButtonSprite;
import com.rallavia.jump.basic.PackerSprite;
import com.rallavia.jump.basic.ScaleButtonSprite;
import com.rallavia.jump.menu.dialog.SelectRoleDialog;
import com.rallavia.jump.pay.IPayConstant;
import com.rallavia.jump.pay.Vo_Pay;
import com.rallavia.jump.pay.diaolg.ExitPayDialog;
import com.rallavia.jump.pay.diaolg.GiftDialog;
import com.rallavia.jump.res.AudRes;
import com.rallavia.jump.res.Res;
import com.rallavia.jump.sevenday.SevenDaysData;
import com.rallavia.jump.sevenday.SevenDaysDialog;
import com.rallavia.jump.util.DataUtil;

/**
 * The menu: start, the novice gift until it is bought, the day's seven-day reward, and the exit
 * offer on the back key.
 */
public class MenuScene extends Scene implements ButtonSprite.OnClickListener, IPayConstant {

	public static final String MUSIC_LOBBY = "mfx/bgm_lobby.ogg";

	private ScaleButtonSprite btnStart;
	private ScaleButtonSprite btnGift;

	@Override
	protected void onSceneCreate() {
		AudRes.playMusic(MUSIC_LOBBY);
		attachChild(new PackerSprite(Res.MENU_BG, getVertexBufferObjectManager()));
		btnStart = new ScaleButtonSprite(0, getHeight() - 150, Res.MENU_ICON_GO, getVertexBufferObjectManager(), this);
		// The x of 0 only holds the button until its width is known; centring sets the real x.
		btnStart.setCentrePositionX(getCentreX());
		attachChild(btnStart);
		btnGift = new ScaleButtonSprite(20, 20, Res.COMMON_BTN_LIBAO, getVertexBufferObjectManager(), this);
		// Hidden from the start when the gift is already bought.
		btnGift.setVisible(!DataUtil.isPayNameGameGift(getActivity()));
		attachChild(btnGift);
		if (!SevenDaysData.getVoSevenDays().equalsLastDate()) {
			new SevenDaysDialog(this, new Vo_Pay(PAY_ID_SEVEN_DAYS)).show();
		}
	}

	@Override
	public void onKeyBack() {
		// Not a second exit offer over the one shown
		if (!(getChildByIndex(getChildCount() - 1) instanceof ExitPayDialog)) {
			new ExitPayDialog(this, new Vo_Pay(PAY_ID_EXIT)).show();
		}
	}

	@Override
	public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		AudRes.playSound("mfx/button.ogg");
		if (pButtonSprite == btnStart) {
			new SelectRoleDialog(this).show();
		} else if (pButtonSprite == btnGift) {
			// The bought flag is read again at tap time: if a purchase was saved after the menu
			// was built, the button hides instead of offering the gift again.
			if (DataUtil.isPayNameGameGift(getActivity())) {
				btnGift.setVisible(false);
			} else {
				new GiftDialog(this, new Vo_Pay(PAY_ID_NOVICE_GIFT)).show();
			}
		}
	}
}
