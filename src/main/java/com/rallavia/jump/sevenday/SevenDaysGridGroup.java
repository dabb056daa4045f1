/*
 * Lays out exactly seven day tiles in two rows at fixed offsets inside a 464 by 467 group. The
 * first row has four tiles at y 82, spaced 90 apart. The second row has three tiles at y 193. The
 * list must hold at least seven items, or get throws IndexOutOfBoundsException. Items past the
 * seventh are not drawn.
 */
package com.rallavia.jump.sevenday;

import com.kk.entity.group.EntityGroup;
import com.kk.entity.scene.Scene;

import java.util.List;

public class SevenDaysGridGroup extends EntityGroup{

	

	public SevenDaysGridGroup(float pX, float pY, Scene pScene, final List<Vo_SevenDaysItem> pVoSevenDaysItems){
		super(pX, pY, 464, 467, pScene);
		final SevendayItemGroup item1 = new SevendayItemGroup(46, 82, pScene, pVoSevenDaysItems.get(0));
		this.attachChild(item1);
		
		final SevendayItemGroup item2 = new SevendayItemGroup(136, 82, pScene, pVoSevenDaysItems.get(1));
		this.attachChild(item2);

		final SevendayItemGroup item3 = new SevendayItemGroup(226, 82, pScene, pVoSevenDaysItems.get(2));
		this.attachChild(item3);
		
		final SevendayItemGroup item4 = new SevendayItemGroup(316, 82, pScene, pVoSevenDaysItems.get(3));
		this.attachChild(item4);
		
		final SevendayItemGroup item5 = new SevendayItemGroup(47, 193, pScene, pVoSevenDaysItems.get(4));
		this.attachChild(item5);
		
		final SevendayItemGroup item6 = new SevendayItemGroup(138, 193, pScene, pVoSevenDaysItems.get(5));
		this.attachChild(item6);
		
		final SevendayItemGroup item7 = new SevendayItemGroup(229, 193, pScene, pVoSevenDaysItems.get(6));
		this.attachChild(item7);
		
		this.setWrapSize();
	}		
}
