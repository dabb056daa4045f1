/*
 * Mutable record for one day tile. It holds the tile's 0-based position, its award count, and the
 * texture region name, which both draws the icon and picks the reward kind in SevenDaysDialog. It
 * also holds the today and already-claimed flags, which are both false after construction.
 */
package com.rallavia.jump.sevenday;

public class Vo_SevenDaysItem{

	private int mDayTileIndex = 0;
	/**
	 * The only constructor overwrites all three of these field defaults.
	 */
	private String mIconTextureRegionName = "sevenday_item1";
	private int mAwardNumber = 0;
	private boolean mIsToday ;
	private boolean mIsAlready;
	
	public Vo_SevenDaysItem(final int pDayTileIndex, final String pIconTextureRegionName, final int pAwardNumber) {
		super();
		mIsToday = false;
		mIsAlready = false;
		mDayTileIndex = pDayTileIndex;
		mIconTextureRegionName = pIconTextureRegionName;
		mAwardNumber = pAwardNumber;
	}
	
	public int getDayTileIndex() {
		return mDayTileIndex;
	}
	public void setDayTileIndex(int pDayTileIndex) {
		this.mDayTileIndex = pDayTileIndex;
	}
	public String getIconTextureRegionName() {
		return mIconTextureRegionName;
	}
	public void setIconTextureRegionName(String pIconTextureRegionName) {
		this.mIconTextureRegionName = pIconTextureRegionName;
	}
	public int getAwardNumber() {
		return mAwardNumber;
	}
	public void setAwardNumber(int pAwardNumber) {
		this.mAwardNumber = pAwardNumber;
	}
	public boolean isIsToday() {
		return mIsToday;
	}
	public void setIsToday(boolean pIsToday) {
		this.mIsToday = pIsToday;
	}
	public boolean isIsAlready() {
		return mIsAlready;
	}
	public void setIsAlready(boolean pIsAlready) {
		this.mIsAlready = pIsAlready;
	}
}
