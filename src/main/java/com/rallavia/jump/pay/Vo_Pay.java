package com.rallavia.jump.pay;

/**
 * One pay of a product: its price tip is filled from the pay SDK code by PayDialog.
 */
public class Vo_Pay {

	private final String mProductId;
	private float mPrice;
	private String mServicesPhone;
	private String mSmsTag;
	private String mConfirmName = "确定";

	public Vo_Pay(String pProductId) {
		mProductId = pProductId;
	}

	public String getProductId() {
		return mProductId;
	}

	public float getPrice() {
		return mPrice;
	}

	public void setPrice(float pPrice) {
		mPrice = pPrice;
	}

	public String getServicesPhone() {
		return mServicesPhone;
	}

	public void setServicesPhone(String pServicesPhone) {
		mServicesPhone = pServicesPhone;
	}

	public String getSmsTag() {
		return mSmsTag;
	}

	public void setSmsTag(String pSmsTag) {
		mSmsTag = pSmsTag;
	}

	/** The name of the button that pays, as the price tip names it. */
	public String getConfirmName() {
		return mConfirmName;
	}

	public void setConfirmName(String pConfirmName) {
		mConfirmName = pConfirmName;
	}
}
