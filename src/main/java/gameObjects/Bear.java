/*
 * Configures a slow, tough ground enemy that needs 18 pickaxe hits, on top of Grounded's patrol
 * and contact behaviour.
 */
package gameObjects;

import jalbetec.SpriteSheet;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

public class Bear extends Grounded {

	public Bear(float x, float y) {
		super(x, y);
		// This runs after super(), where initSprites has already filled sprites, so the six frames
		// make the width one sixth of the sheet width.
		enemyBounds = new Rectangle2D.Float(this.x, this.y, 
											enemy.getWidth(null) / sprites.size(), enemy.getHeight(null));
		health = 18;
		attackPower = 15f;
		xSpeed = 1.6f;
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
		enemy = bl.loadImage("bear_sheet_left.png");
		SpriteSheet ss = new SpriteSheet(enemy);
		// Frames are taken from x 500 down to 0, so the animation runs through the sheet from
		// right to left.
		sprites.add(ss.grabSprite(500, 0, 100, 64));
		sprites.add(ss.grabSprite(400, 0, 100, 64));
		sprites.add(ss.grabSprite(300, 0, 100, 64));
		sprites.add(ss.grabSprite(200, 0, 100, 64));
		sprites.add(ss.grabSprite(100, 0, 100, 64));
		sprites.add(ss.grabSprite(0, 0, 100, 64));
		animator.setSpeed(50);
		animator.play();
	}
}
