package com.rallavia.jump;

import com.kk.entity.Entity;
import com.kk.entity.group.EntityGroup;
import com.kk.entity.sprite.ButtonSprite;
import com.rallavia.jump.basic.dialog.DialogGroup;

import org.junit.Test;

/**
 * The start (README): runs MainActivity with the pay server stand-in on 127.0.0.1 and prints what
 * the engine would show. Left out of the plain test run.
 */
public class Start extends JumpTestSupport {

	@Test
	public void run() {
		start();
		System.out.println("== " + top().getClass().getSimpleName() + ", buttons " + buttons(top(), false));
		for (int i = 0; i < top().getChildCount(); i++) {
			if (top().getChildByIndex(i) instanceof DialogGroup) {
				final DialogGroup dialog = (DialogGroup) top().getChildByIndex(i);
				System.out.println("   dialog " + dialog.getClass().getSimpleName() + ", buttons " + buttons(dialog, true)
						+ ", tip: " + tipText(dialog));
			}
		}
	}

	/** The visible buttons' regions in the group; the dialogs' own only where asked. */
	private static String buttons(EntityGroup pGroup, boolean pInDialogs) {
		final StringBuilder names = new StringBuilder();
		for (int i = 0; i < pGroup.getChildCount(); i++) {
			final Entity child = pGroup.getChildByIndex(i);
			if (child instanceof ButtonSprite && child.isVisible()) {
				names.append(((ButtonSprite) child).getRegionName()).append(' ');
			} else if (child instanceof EntityGroup && (pInDialogs || !(child instanceof DialogGroup))) {
				names.append(buttons((EntityGroup) child, pInDialogs));
			}
		}
		return names.toString();
	}
}
