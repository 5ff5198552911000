/*
 * Configures a weak ground enemy that four pickaxe hits kill, whose death Grounded counts under
 * penguinsKilled.
 */
package gameObjects;

import jalbetec.SpriteSheet;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

public class Penguin extends Grounded {

	public Penguin(float x, float y) {
		super(x, y);
		xSpeed = 1.7f;
		health = 4;
		attackPower = 5;
		// Width is a third of the sheet width, because three frames are grabbed.
		enemyBounds = new Rectangle2D.Float(this.x, this.y,
											enemy.getWidth(null) / sprites.size(), enemy.getHeight(null));
	}

	@Override
	public void move() {
		super.move();
	}
	
	@Override
	public void setBoundaries(float min, float max) {
		super.setBoundaries(min, max);
	}
	
	@Override
	public void draw(Graphics2D g2d) {
		super.draw(g2d);
	}
	
	@Override
	public Rectangle2D.Float getBounds() {
		return super.getBounds();
	}

	@Override
	public void initSprites() {
		enemy = bl.loadImage("penguin_sheet.png");
		SpriteSheet ss = new SpriteSheet(enemy);
		// Frames go from x 80 down to 0, so playback runs from right to left.
		sprites.add(ss.grabSprite(80, 0, 40, 50));
		sprites.add(ss.grabSprite(40, 0, 40, 50));
		sprites.add(ss.grabSprite(0, 0, 40, 50));
		animator.setSpeed(100);
		animator.play();
	}
}
