/*
 * Configures a fast bat that dies in one hit, using a four-frame sheet on top of Airborne's flying
 * behaviour.
 */
package gameObjects;

import jalbetec.SpriteSheet;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

public class Bat extends Airborne {

	public Bat(float x, float y) {
		super(x, y);
		xSpeed = 1.7f;
		ySpeed = 1.4f;
		// One pickaxe hit kills it, and Airborne then counts it under batsKilled.
		health = 1;
		attackPower = 3f;
		// Width is the sheet width divided by the frame count, so a 128-pixel sheet with four
		// frames gives 32.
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
		enemy = bl.loadImage("bat_sheet.png");
		SpriteSheet ss = new SpriteSheet(enemy);
		sprites.add(ss.grabSprite(0, 0, 32, 30));
		sprites.add(ss.grabSprite(32, 0, 32, 30));
		sprites.add(ss.grabSprite(64, 0, 32, 30));
		sprites.add(ss.grabSprite(96, 0, 32, 30));
		
		animator.setSpeed(70);
		animator.play();
	}
}
