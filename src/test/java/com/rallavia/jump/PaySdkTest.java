package com.rallavia.jump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.android.easou.epay.EpaySdk;
import com.kk.entity.sprite.ButtonSprite;
import com.rallavia.jump.pay.diaolg.PropSinglePayDialog;
import com.rallavia.jump.sevenday.SevenDaysDialog;
import com.rallavia.jump.util.DataUtil;
import com.rallavia.pay.KlwPaySdk;
import com.rallavia.pay.data.SdkCodeData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;

import klwserver.KlwServer;

/** The pay SDK's start against the server stand-in, and a pay through it to the Easou stand-in. */
public class PaySdkTest extends JumpTestSupport {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static SharedPreferences sdkPreferences() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("KlwPaySdk", Context.MODE_PRIVATE);
	}

	/** SDK code of that version with the seven-day reward and the shield pack at that price. */
	private static String code(int pVersion, boolean pForced, String pShieldPrice) {
		// For example code(5, false, "3.00") gives version 5, not forced, with product 106 at 0.10
		// and product 201 at 3.00. Both products carry smsContent "v5".
		return "{\"version\":" + pVersion + ",\"forcedUpdating\":" + pForced + ",\"props\":[" + prop("106", "0.10", pVersion) + ","
				+ prop("201", pShieldPrice, pVersion) + "]}";
	}

	private static String prop(String pPropId, String pPrice, int pVersion) {
		// The price is written unquoted so it is a JSON number. The smsContent "v" plus the
		// version shows which code was loaded.
		return "{\"propId\":\"" + pPropId + "\",\"price\":" + pPrice
				+ ",\"servicesPhone\":\"4008881234\",\"smsTag\":\"KLW\",\"smsContent\":\"v" + pVersion + "\"}";
	}

	/** Restarts the server stand-in on data of its own: it holds SDK code version 9, as given. */
	private void serveVersion9(String pCode) throws Exception {
		// The running server is stopped first so the new one can take the same port from
		// klw.server.
		server.stop();
		final File data = folder.getRoot();
		// The server offers smsVersion 9 whatever version the given sdk_code.json holds.
		Files.writeString(new File(data, "values.properties").toPath(), "smsVersion=9\npayInterval=1\npayFeeMax=1,2\n");
		Files.writeString(new File(data, "sdk_code.json").toPath(), pCode);
		server = startServer(data);
	}

	@Test
	public void startFetchesNewerCodeStoresTheServerValuesAndReportsInit() {
		// The model is set before start so the init query carries it, encoded as MI+6.
		ShadowBuild.setModel("MI 6");
		start();
		// The default data serves code version 2, which the start stores. The server's values are
		// saved too: payInterval 30000, a day limit of 30 and a month limit of 300.
		assertTrue(SdkCodeData.getSdkCodeContent(activity).startsWith("{\"version\":2"));
		assertTrue(KlwPaySdk.getVoPropSmsInfo("101").getSmsContent().endsWith("(v2)"));
		assertEquals(30000, sdkPreferences().getLong("payInterval", 0));
		assertEquals(30f, sdkPreferences().getFloat("payDayMax", 0), 0);
		assertEquals(300f, sdkPreferences().getFloat("payMonthMax", 0), 0);
		assertTrue(server.getQueries().stream().anyMatch(q -> q.startsWith("/klw/init?appId=jump01&") && q.contains("&model=MI+6&channel=easou&")));
	}

	@Test
	public void codeIsKeptWhenTheServersIsNotNewerOrTheServerIsDown() {
		// With version 5 stored, no getSMSContent request is made, and product 201 keeps "v5".
		SdkCodeData.setSdkCodeContent(RuntimeEnvironment.getApplication(), code(5, false, "3.00"));
		start();
		assertFalse(server.getQueries().stream().anyMatch(q -> q.startsWith("/klw/getSMSContent")));
		assertEquals("v5", KlwPaySdk.getVoPropSmsInfo("201").getSmsContent());

		// With the server down and the preferences cleared, no code is stored. Product 201 still
		// resolves, with smsContent "Shield pack".
		server.stop();
		sdkPreferences().edit().clear().commit();
		start();
		assertNull(SdkCodeData.getSdkCodeContent(activity));
		assertEquals("Shield pack", KlwPaySdk.getVoPropSmsInfo("201").getSmsContent());
	}

	@Test
	public void forcedCodeIsTakenEvenWhenNotNewer() throws Exception {
		// The served code is version 1 and forced, under an offered version of 9. The start takes
		// it and stores it exactly as served.
		serveVersion9(code(1, true, "2.00"));
		start();
		assertEquals("v1", KlwPaySdk.getVoPropSmsInfo("201").getSmsContent());
		assertEquals(code(1, true, "2.00"), SdkCodeData.getSdkCodeContent(activity));
	}

	@Test
	public void payReachesEasouAndTheServerAndComesBackPaidOrUnpaid() {
		start();
		SevenDaysDialog sevenDays = dialog(SevenDaysDialog.class);
		// The answer here is unpaid. Easou still receives money 10 for the 0.10 price and appFeeId
		// 1001. The server logs a pay query for product 106, but no fee query follows and no
		// shield is granted.
		pay(sevenDays, "common_ui_an_mai", false);
		final HashMap<String, String> payInfo = EpaySdk.getInstance().getLastPayInfo();
		assertEquals("10", payInfo.get("money"));
		assertEquals("1001", payInfo.get("appFeeId"));
		// The report to the server runs on its own thread, so it is awaited before the log is
		// read.
		awaitThreads("KlwPaySdk-http");
		assertTrue(server.getQueries().stream().anyMatch(q -> q.startsWith("/klw/pay?") && q.contains("&fee=0.10&") && q.contains("&propId=106&")));
		assertFalse(server.getQueries().stream().anyMatch(q -> q.startsWith("/klw/fee")));
		assertEquals(0, DataUtil.getPropShieldNum(activity));

		// A second start, this time with a paid answer, adds the fee query and grants five
		// shields.
		start();
		pay(dialog(SevenDaysDialog.class), "common_ui_an_mai", true);
		awaitThreads("KlwPaySdk-http");
		assertTrue(server.getQueries().stream().anyMatch(q -> q.startsWith("/klw/fee?") && q.contains("&propId=106&")));
		assertEquals(5, DataUtil.getPropShieldNum(activity));
	}

	@Test
	public void aPayChargesThePriceItsDialogShowsWhenTheCodeChangesMeanwhile() throws Exception {
		start();
		tap(top(), "menu_icon_go");
		tap(top(), "common_ui_an_kaishiyouxi");
		tap(top(), "common_ui_an_hudun");
		final PropSinglePayDialog dialog = dialog(PropSinglePayDialog.class);
		assertTrue(tipText(dialog).contains("2.00元"));
		// Version 9 code raises the shield pack to 4.00, and init runs again while the dialog is
		// open. The pay must still report 2.00, the price the dialog showed.
		serveVersion9(code(9, false, "4.00"));
		KlwPaySdk.init(activity);
		awaitThreads("KlwPaySdk-http");
		pay(dialog, "common_ui_an_quedi", false);
		awaitThreads("KlwPaySdk-http");
		assertTrue(server.getQueries().stream().anyMatch(q -> q.startsWith("/klw/pay?") && q.contains("&fee=2.00&") && q.contains("&propId=201&")));
	}

	@Test
	public void aPriceWithoutAnAppFeeIdFailsAndTheLaterTimeOutDoesNotPay() {
		// Stored version 5 puts the shield pack at 3.00, a price without an appFeeId. The pay
		// therefore fails even though Easou is set to answer paid, and confirm is enabled again.
		SdkCodeData.setSdkCodeContent(RuntimeEnvironment.getApplication(), code(5, false, "3.00"));
		EpaySdk.getInstance().setAnswerPaid(true);
		start();
		tap(top(), "menu_icon_go");
		tap(top(), "common_ui_an_kaishiyouxi");
		tap(top(), "common_ui_an_hudun");
		final PropSinglePayDialog dialog = dialog(PropSinglePayDialog.class);
		assertTrue(tipText(dialog).contains("3.00元"));
		final ButtonSprite confirm = pay(dialog, "common_ui_an_quedi", true);
		assertTrue(confirm.isEnabled());
		// Advancing the main looper 21 seconds runs any pending timeout. It must neither grant a
		// shield nor close the dialog.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
		assertEquals(0, DataUtil.getPropShieldNum(activity));
		assertTrue(dialog.getParent() != null);
	}
}
