/*
 * Holds every level background, tile set and the pickaxe image as static fields, all filled once
 * when the class is first initialised and shared by every caller. Level code gets a level's tiles
 * as one array and picks each tile by its position, so the order of each array is part of its
 * contract. ImageIcon waits until an image has loaded, so callers such as Player can read
 * getWidth(null) and getHeight(null) at once.
 */
package jalbetec;

import java.awt.Image;

import javax.swing.ImageIcon;

/**
 * All images during the game get loadet by this class.
 */
public class ImagesLoader {
	/**
	 * There is one background per level, returned by the matching getLevelNBG getter.
	 */
	private static Image backGroundLevel_1 = new ImageIcon(ImagesLoader.class.getResource("/resources/images/bg_level_1.jpg")).getImage();
	private static Image backGroundLevel_2 = new ImageIcon(ImagesLoader.class.getResource("/resources/images/bg_level_2.jpg")).getImage();
	private static Image backGroundLevel_3 = new ImageIcon(ImagesLoader.class.getResource("/resources/images/bg_level_3.jpg")).getImage();
	
	
	/**
	 * Player sizes its pickaxeBounds hitbox from this image's width and height.
	 */
	private static Image pickaxe = new ImageIcon(ImagesLoader.class.getResource("/resources/images/pickaxe.png")).getImage();

	/**
	 * Level 1 has ten tiles, and only this level has the one-sided poke tiles (index 0 and 5). The
	 * boss elevator is at 7, the boss mountain at 8 and the exit at 9.
	 */
	private static Image[] bitmaps_level_1 ={
		new ImageIcon(ImagesLoader.class.getResource("/resources/images/forest_tile_big_poke_right_finished.png")).getImage(), //rechts poke
		new ImageIcon(ImagesLoader.class.getResource("/resources/images/forest_tile_small_finished.png")).getImage(), //plattform
		new ImageIcon(ImagesLoader.class.getResource("/resources/images/forest_tile_big_finished.png")).getImage(), //plattform lang
		new ImageIcon(ImagesLoader.class.getResource("/resources/images/forest_tile_big_poke_both_finished.png")).getImage(), //rechts/links poke
		new ImageIcon(ImagesLoader.class.getResource("/resources/images/forest_tile_big_poke_both_ladder_finished.png")).getImage(), //rechts/links poke mit leiter
		new ImageIcon(ImagesLoader.class.getResource("/resources/images/forest_tile_big_poke_left_finished.png")).getImage(), //links poke
		new ImageIcon(ImagesLoader.class.getResource("/resources/images/forest_tile_very_small_finished.png")).getImage(), //fusss
		new ImageIcon(ImagesLoader.class.getResource("/resources/images/bossElevator.png")).getImage(), //boss elevator
		new ImageIcon(ImagesLoader.class.getResource("/resources/images/bossMountain_left_poke.png")).getImage(), //Boss
		new ImageIcon(ImagesLoader.class.getResource("/resources/images/EXIT.png")).getImage(), //Boss Tür
		};
	
	/**
	 * Level 2 has nine tiles and a different order from level 1: the start elevator is at 5, the
	 * boss elevator at 6, the exit at 7 and the boss mountain at 8.
	 */
	private static Image[] bitmaps_level_2 ={
		new ImageIcon(ImagesLoader.class.getResource("/resources/images/forest_tile_small_level_2.png")).getImage(), //plattform
		new ImageIcon(ImagesLoader.class.getResource("/resources/images/forest_tile_big_level_2.png")).getImage(), //plattform lang
		new ImageIcon(ImagesLoader.class.getResource("/resources/images/forest_tile_big_poke_both_level_2.png")).getImage(), //rechts/links poke
		new ImageIcon(ImagesLoader.class.getResource("/resources/images/forest_tile_big_poke_both_ladder_level_2.png")).getImage(), //rechts/links poke mit leiter
		new ImageIcon(ImagesLoader.class.getResource("/resources/images/forest_tile_very_small_level_2.png")).getImage(), //fusss
		new ImageIcon(ImagesLoader.class.getResource("/resources/images/startElevator.png")).getImage(), //start elevator
		new ImageIcon(ImagesLoader.class.getResource("/resources/images/bossElevator.png")).getImage(), //boss elevator
		new ImageIcon(ImagesLoader.class.getResource("/resources/images/EXIT.png")).getImage(), //Boss Tür
		new ImageIcon(ImagesLoader.class.getResource("/resources/images/bossMountain_left_poke_level_2.png")).getImage(),//Boss
		};
	
	/**
	 * Level 3 follows level 2's order and count, but index 3 is a plain ladder tile instead of the
	 * poke-both tile with a ladder.
	 */
	private static Image[] bitmaps_level_3 ={
		new ImageIcon(ImagesLoader.class.getResource("/resources/images/forest_tile_small_level_3.png")).getImage(), //plattform
		new ImageIcon(ImagesLoader.class.getResource("/resources/images/forest_tile_big_level_3.png")).getImage(), //plattform lang
		new ImageIcon(ImagesLoader.class.getResource("/resources/images/forest_tile_big_poke_both_level_3.png")).getImage(), //rechts/links poke
		new ImageIcon(ImagesLoader.class.getResource("/resources/images/forest_tile_big_ladder_level_3.png")).getImage(), //leiter
		new ImageIcon(ImagesLoader.class.getResource("/resources/images/forest_tile_very_small_level_3.png")).getImage(), //fusss
		new ImageIcon(ImagesLoader.class.getResource("/resources/images/startElevator.png")).getImage(), //start elevator
		new ImageIcon(ImagesLoader.class.getResource("/resources/images/bossElevator.png")).getImage(), //boss elevator
		new ImageIcon(ImagesLoader.class.getResource("/resources/images/EXIT.png")).getImage(), //Boss Tür
		new ImageIcon(ImagesLoader.class.getResource("/resources/images/bossMountain_level_3.png")).getImage(),//Boss
		};
	/* * * * * * * * * * * * *
	 *	All getter for images
	 * * * * * * * * * * * * */
	
	public static Image[] getLevel1Images(){
		// The stored array itself is returned, not a copy, so any element a caller replaces
		// changes the tiles every other caller sees.
		return bitmaps_level_1;
	}
	
	public static Image[] getLevel2Images(){
		return bitmaps_level_2;
	}
	
	public static Image[] getLevel3Images(){
		return bitmaps_level_3;
	}
	
	/**
	 * Every call returns the same shared Image instance.
	 */
	public static Image getPickaxe(){
		return pickaxe;
	}
	
	public static Image getLevel1BG(){
		return backGroundLevel_1;
	}
	
	public static Image getLevel2BG(){
		return backGroundLevel_2;
	}
	
	/**
	 * Each background getter returns the single Image loaded when the class was initialised.
	 */
	public static Image getLevel3BG(){
		return backGroundLevel_3;
	}
}
