/*
 * Configures a flying enemy between Bat and Dragon in toughness, which Airborne counts under
 * phoenixKilled when it dies.
 */
package gameObjects;

import jalbetec.SpriteSheet;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

public class Phoenix extends Airborne {

	public Phoenix(float x, float y) {
		super(x, y);
		xSpeed = 1.7f;
		ySpeed = 1.4f;
		// Two pickaxe hits kill it; its 5 damage is dealt only on first contact, because Airborne
		// then zeroes attackPower.
		health = 2;
		attackPower = 5f;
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
		enemy = bl.loadImage("phoenix_sheet.png");
		SpriteSheet ss = new SpriteSheet(enemy);
		// Three 60-pixel frames are taken from right to left.
		sprites.add(ss.grabSprite(120, 0, 60, 46));
		sprites.add(ss.grabSprite(60, 0, 60, 46));
		sprites.add(ss.grabSprite(0, 0, 60, 46));
		animator.setSpeed(80);
		animator.play();
	}
}
