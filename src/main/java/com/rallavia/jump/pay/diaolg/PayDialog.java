/*
 * Base for the pay dialogs: the constructor looks up the product's SMS pay info by product id and
 * copies its price, service phone and SMS tag onto the shared Vo_Pay. Subclasses run their own
 * setup after this constructor, so their pay text sees these values. show() adds an opening sound
 * to DialogGroup's show.
 */
package com.rallavia.jump.pay.diaolg;

import com.kk.entity.group.EntityGroup;
import com.rallavia.jump.basic.dialog.DialogGroup;
import com.rallavia.jump.pay.IPayConstant;
import com.rallavia.jump.pay.Vo_Pay;
import com.rallavia.jump.res.AudRes;
import com.rallavia.jump.util.KLWDebug;
import com.rallavia.pay.KlwPaySdk;
import com.rallavia.pay.vo.Vo_PropSmsInfo;

public abstract class PayDialog extends DialogGroup implements
		IPayConstant {

	protected Vo_Pay vo_Pay;

	public PayDialog(EntityGroup pParent, Vo_Pay vo_Pay) {
		super(pParent);
		this.vo_Pay = vo_Pay;
		
		// Runs before any subclass builds its view, so the values copied onto vo_Pay here are
		// already set when the PayTextGroup is built from it.
		Vo_PropSmsInfo voSmsInfo = KlwPaySdk.getVoPropSmsInfo(vo_Pay
				.getProductId());
		vo_Pay.setPrice(voSmsInfo.getPrice());
		vo_Pay.setServicesPhone(voSmsInfo.getServicesPhone());
		vo_Pay.setSmsTag(voSmsInfo.getSmsTag());
		KLWDebug.d("vo_Pay.getProductId():" + vo_Pay.getProductId());
		KLWDebug.d("voSmsInfo.getPrice():" + voSmsInfo.getPrice());
		KLWDebug.d("voSmsInfo.getServicesPhone:"
				+ voSmsInfo.getServicesPhone());
		KLWDebug.d("voSmsInfo.getSmsTag():" + voSmsInfo.getSmsTag());
	}

	/**
	 * Subclasses register their pop-in animation first and then call this, so the sound plays when
	 * the dialog appears.
	 */
	public void show() {
		AudRes.playSound("mfx/action_help_in.mp3");
			super.show();
	}

}
