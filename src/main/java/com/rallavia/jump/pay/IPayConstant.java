package com.rallavia.jump.pay;

/**
 * The product ids of the pay SDK code.
 */
public interface IPayConstant {

	String PAY_ID_LIFE_AGAIN = "101"; // revive
	String PAY_ID_OPEN_BOY = "102"; // boy unlock
	String PAY_ID_PAUSE = "103"; // pause offer
	String PAY_ID_EXIT = "104"; // exit offer
	String PAY_ID_GAME_FAIL_GIFT = "105"; // failed-round gift
	String PAY_ID_SEVEN_DAYS = "106"; // seven-day reward
	String PAY_ID_PROP_SHIELD = "201"; // shield pack
	String PAY_ID_PROP_RUSH = "202"; // rush pack
	String PAY_ID_NOVICE_GIFT = "301"; // novice gift
	String PAY_ID_NOBLE_GIFT = "302"; // noble gift
}
