/*
 * Configures a flying enemy that is slower and sturdier than Bat and Phoenix, on top of Airborne's
 * behaviour.
 */
package gameObjects;

import jalbetec.SpriteSheet;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

public class Dragon extends Airborne {

	public Dragon(float x, float y) {
		super(x, y);
		xSpeed = 1.3f;
		ySpeed = 1.4f;
		// Five pickaxe hits kill it; its 8 damage lands only once, because Airborne zeroes
		// attackPower after the first contact.
		health = 5;
		attackPower = 8;
		enemyBounds = new Rectangle2D.Float(this.x, this.y, 
											enemy.getWidth(null) / sprites.size(), enemy.getHeight(null));
	}

	@Override
	public void move() {
		super.move();
	}
	
	@Override
	public Rectangle2D.Float getBounds() {
		return super.getBounds();
	}
	
	@Override
	public void attack() {
		super.attack();
	}
	
	@Override
	public void draw(Graphics2D g2d) {
		super.draw(g2d);
	}

	@Override
	public void initSprites() {
		enemy = bl.loadImage("dragon_sheet.png");
		SpriteSheet ss = new SpriteSheet(enemy);
		// Four 69-pixel frames are taken from x 207 down to 0, so playback runs from right to left
		// across the sheet.
		sprites.add(ss.grabSprite(207, 0, 69, 66));
		sprites.add(ss.grabSprite(138, 0, 69, 66));
		sprites.add(ss.grabSprite(69, 0, 69, 66));
		sprites.add(ss.grabSprite(0, 0, 69, 66));
		animator.setSpeed(100);
		animator.play();
	}
}
