package com.rallavia.jump;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.easou.epay.EpaySdk;
import com.kk.entity.Entity;
import com.kk.entity.group.EntityGroup;
import com.kk.entity.scene.Scene;
import com.kk.entity.sprite.ButtonSprite;
import com.kk.entity.text.Text;
import com.rallavia.jump.basic.NumberGroup;
import com.rallavia.jump.game.GameBottom;
import com.rallavia.jump.pay.PayTextGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.function.BooleanSupplier;

import klwserver.KlwServer;

/** The shared helper: the pay server stand-in on 127.0.0.1, the start, and the host's taps. */
@RunWith(RobolectricTestRunner.class)
public abstract class JumpTestSupport {

	protected KlwServer server;
	protected MainActivity activity;

	@Before
	public void startServer() throws Exception {
		EpaySdk.getInstance().setAnswerPaid(false);
		server = startServer(new File("stubs/klw-server/data"));
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** The server stand-in on the port of the setting klw.server. */
	protected static KlwServer startServer(File pDataDir) throws Exception {
		final KlwServer klwServer = new KlwServer(pDataDir);
		klwServer.start(Integer.parseInt(System.getProperty("klw.server").replaceAll(".*:(\\d+)/.*", "$1")));
		return klwServer;
	}

	protected MainActivity start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		awaitThreads("KlwPaySdk-http");
		return activity;
	}

	/** Runs the main looper until the condition holds. */
	protected static void await(BooleanSupplier pCondition) {
		final long end = System.currentTimeMillis() + 10000;
		while (!pCondition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Waits for the threads of that name (HTTP requests, pays) to end, then for the main looper. */
	protected static void awaitThreads(String pName) {
		await(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.isAlive() && t.getName().equals(pName)));
	}

	protected Scene top() {
		return activity.getTopScene();
	}

	/** The dialog of that class shown on the top scene, or null. */
	protected <T> T dialog(Class<T> pClass) {
		for (int i = 0; i < top().getChildCount(); i++) {
			if (pClass.isInstance(top().getChildByIndex(i))) {
				return pClass.cast(top().getChildByIndex(i));
			}
		}
		return null;
	}

	/** The visible button of that region in the group, or null. */
	protected static ButtonSprite button(EntityGroup pGroup, String pRegionName) {
		for (int i = 0; i < pGroup.getChildCount(); i++) {
			final Entity child = pGroup.getChildByIndex(i);
			if (!child.isVisible()) {
				continue;
			}
			if (child instanceof ButtonSprite && ((ButtonSprite) child).getRegionName().equals(pRegionName)) {
				return (ButtonSprite) child;
			}
			final ButtonSprite found = child instanceof EntityGroup ? button((EntityGroup) child, pRegionName) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	protected static ButtonSprite tap(EntityGroup pGroup, String pRegionName) {
		final ButtonSprite button = button(pGroup, pRegionName);
		assertNotNull(pRegionName, button);
		button.click();
		return button;
	}

	/** Taps the dialog's pay button and waits for the answer. */
	protected static ButtonSprite pay(EntityGroup pDialog, String pRegionName, boolean pPaid) {
		EpaySdk.getInstance().setAnswerPaid(pPaid);
		final ButtonSprite button = tap(pDialog, pRegionName);
		awaitThreads("EpaySdk-pay");
		return button;
	}

	/** The count a bottom bar button shows. */
	protected static int shown(GameBottom.PropButton pPropButton) {
		return ((NumberGroup) pPropButton.getChildByIndex(1)).getNum();
	}

	/** The price tips' text in the group. */
	protected static String tipText(EntityGroup pGroup) {
		final StringBuilder text = new StringBuilder();
		for (int i = 0; i < pGroup.getChildCount(); i++) {
			final Entity child = pGroup.getChildByIndex(i);
			if (child instanceof Text) {
				text.append(pGroup instanceof PayTextGroup ? ((Text) child).getText() : "");
			} else if (child instanceof EntityGroup) {
				text.append(tipText((EntityGroup) child));
			}
		}
		return text.toString();
	}
}
