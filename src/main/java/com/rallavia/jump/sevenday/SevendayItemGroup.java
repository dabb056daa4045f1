/*
 * Draws one 84 by 85 day tile from a Vo_SevenDaysItem. The icon comes from the item's region name.
 * A shade overlay, a hidden current-day frame and a hidden claimed mark are all centred on the
 * icon. A row with an "x" sprite and the award count sits near the icon's bottom. The item's flags
 * are read once, at construction. If the tile is today, the frame shows and the shade hides. If it
 * is already claimed, the claimed mark shows and the shade hides. With neither flag set, only the
 * shade covers the icon. Flag changes after construction do not update the tile.
 */
package com.rallavia.jump.sevenday;

import com.kk.entity.group.EntityGroup;
import com.kk.entity.scene.Scene;
import com.kk.opengl.vbo.VertexBufferObjectManager;
import com.rallavia.jump.basic.NumberGroup;
import com.rallavia.jump.basic.PackerSprite;
import com.rallavia.jump.util.IConstant;

public class SevendayItemGroup extends EntityGroup implements IConstant{

	
	private VertexBufferObjectManager mVertexBufferObjectManager = getVertexBufferObjectManager();
	private PackerSprite currentIcon;
	private PackerSprite shadeIcon;
	private PackerSprite propIcon;
	private PackerSprite hasGetIcon;
	private NumberGroup numProp;
	private Vo_SevenDaysItem mVoSevenDaysItem;

	public SevendayItemGroup(float pX, float pY, Scene pScene, Vo_SevenDaysItem pVoSevenDaysItem) {
		super(pX, pY, 84, 85, pScene);
		mVoSevenDaysItem = pVoSevenDaysItem;
		initView();
	}
	
	private void initView(){
		propIcon = new PackerSprite(mVoSevenDaysItem.getIconTextureRegionName(), mVertexBufferObjectManager);
		this.attachChild(propIcon);
		
		shadeIcon = new PackerSprite("sevenday_shade", mVertexBufferObjectManager);
		shadeIcon.setCentrePosition(propIcon.getCentreX(), propIcon.getCentreY());
		this.attachChild(shadeIcon);
		
		currentIcon = new PackerSprite("sevenday_current", mVertexBufferObjectManager);
		currentIcon.setCentrePosition(propIcon.getCentreX(), propIcon.getCentreY());
		this.attachChild(currentIcon);
		currentIcon.setVisible(false);
		
		// The count row sits at y 63, with the number placed right after the "x" sprite and
		// centred on it vertically.
		final EntityGroup numGroup = new EntityGroup(0, 0, getScene());		
		this.attachChild(numGroup);		
		numGroup.setY(63);
		final PackerSprite x = new PackerSprite(0, 0, "num_w_x", mVertexBufferObjectManager);
		numGroup.attachChild(x);
		
		numProp = new NumberGroup(x.getRightX(), 0, "num_w", -2, getScene());
		numProp.setCentrePositionY(x.getCentreY());
		numGroup.attachChild(numProp);
		numProp.setNum(mVoSevenDaysItem.getAwardNumber());
		// The row is wrap-sized before it is right-aligned, so the 8-unit inset from the icon's
		// right edge is measured from the row's fitted width.
		numGroup.setWrapSize();
		numGroup.setRightPositionX(propIcon.getRightX() - 8);
		
		hasGetIcon = new PackerSprite("sevenday_hasget", mVertexBufferObjectManager);
		hasGetIcon.setCentrePosition(propIcon.getCentreX(), propIcon.getCentreY());
		this.attachChild(hasGetIcon);
		hasGetIcon.setVisible(false);
		
		// Vo_SevenDays sets at most one of the two flags on each item. If both were set, both
		// overlays would show.
		if(mVoSevenDaysItem.isIsToday()){
			currentIcon.setVisible(true);
			shadeIcon.setVisible(false);
		}
		if(mVoSevenDaysItem.isIsAlready()){
			hasGetIcon.setVisible(true);
			shadeIcon.setVisible(false);
		}
	}
}
