/*
 * Configures a fast ground enemy that needs 25 pickaxe hits, on top of Grounded's patrol and
 * contact behaviour.
 */
package gameObjects;

import jalbetec.SpriteSheet;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

public class DevilDog extends Grounded {

	public DevilDog(float x, float y) {
		super(x, y);
		xSpeed = 2.1f;
		health = 25;
		// Grounded subtracts attackPower on every move call in which the bounds overlap the
		// player, so these 20 points are taken per frame of contact, not once.
		attackPower = 20;
		enemyBounds = new Rectangle2D.Float(this.x, this.y, 
											enemy.getWidth(null) / sprites.size(), enemy.getHeight(null));
	}
	
	@Override
	public void move() {
		super.move();
	}
	
	@Override
	public void setBoundaries(float min, float max) {
		// Call this before move: min and max start at 0, and move reverses xSpeed whenever x is at
		// or past max.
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
		enemy = bl.loadImage("devildog_sheet.png");
		SpriteSheet ss = new SpriteSheet(enemy);
		sprites.add(ss.grabSprite(650, 0, 130, 69));
		sprites.add(ss.grabSprite(520, 0, 130, 69));
		sprites.add(ss.grabSprite(390, 0, 130, 69));
		sprites.add(ss.grabSprite(260, 0, 130, 69));
		sprites.add(ss.grabSprite(130, 0, 130, 69));
		sprites.add(ss.grabSprite(0, 0, 130, 69));

		animator.setSpeed(50);
		animator.play();
	}
}
