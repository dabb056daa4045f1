/*
 * Builds a two-line price tip from a Vo_Pay. The first line names the confirm button, then gives
 * the price with two decimals and the currency unit; the second line gives the service phone label
 * and number. Each text starts at the previous one's right edge.
 */
package com.rallavia.jump.pay;

import com.kk.entity.scene.Scene;
import com.kk.entity.text.Text;
import com.kk.opengl.vbo.VertexBufferObjectManager;
import com.rallavia.jump.basic.PackerGroup;
import com.rallavia.jump.res.Fnt;
import com.rallavia.pay.util.FloatUtil;

/**
 * The price tip under a pay button: the button's name and the price, then the service phone.
 */
public class PayTextGroup extends PackerGroup {

	public PayTextGroup(Scene pScene, Vo_Pay pVoPay) {
		super(0, 0, pScene);
		final VertexBufferObjectManager vbom = getVertexBufferObjectManager();
		final Text tip = new Text(0, 0, Fnt.PAY_TEXT_CONTENT1, "点击“" + pVoPay.getConfirmName() + "”需支付信息费", vbom);
		attachChild(tip);
		// A price of 2 is formatted by FloatUtil as "2.00".
		final Text price = new Text(tip.getRightX(), 0, Fnt.PAY_TEXT_NUMBER1, FloatUtil.priceToString(pVoPay.getPrice()), vbom);
		attachChild(price);
		attachChild(new Text(price.getRightX(), 0, Fnt.PAY_TEXT_CONTENT1, "元", vbom));
		// The second line starts 4 px under the first.
		final Text phone = new Text(0, tip.getBottomY() + 4, Fnt.PAY_TEXT_CONTENT3, "客服电话：", vbom);
		attachChild(phone);
		attachChild(new Text(phone.getRightX(), phone.getY(), Fnt.PAY_TEXT_NUMBER3, pVoPay.getServicesPhone(), vbom));
		setWrapSize();
	}
}
