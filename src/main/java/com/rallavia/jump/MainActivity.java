package com.rallavia.jump;

import android.os.Bundle;

import com.kk.activity.BaseGameActivity;
import com.rallavia.jump.menu.MenuScene;
import com.rallavia.jump.res.Fnt;
import com.rallavia.jump.sevenday.SevenDaysData;
import com.rallavia.pay.KlwPaySdk;

/**
 * The launcher: starts the pay SDK, loads the fonts and the seven-day data, then opens the menu.
 */
public class MainActivity extends BaseGameActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		KlwPaySdk.init(this);
		Fnt.loadFonts();
		SevenDaysData.initSevenDaysData(this);
		startScene(MenuScene.class);
	}
}
