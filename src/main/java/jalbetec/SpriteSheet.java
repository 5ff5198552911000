package jalbetec;

import java.awt.image.BufferedImage;

/**
 * Cuts single frames out of a sprite sheet.
 */
public class SpriteSheet {
	private BufferedImage sheet;

	public SpriteSheet(BufferedImage sheet){
		this.sheet = sheet;
	}

	/**
	 * The frame shares pixels with the sheet. A rectangle reaching outside the sheet throws.
	 */
	public BufferedImage grabSprite(int x, int y, int width, int height){
		return sheet.getSubimage(x, y, width, height);
	}
}
