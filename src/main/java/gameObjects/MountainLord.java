/*
 * Configures the largest and toughest ground enemy, with 225 by 162 frames and 45 hits of health,
 * on top of Grounded's patrol and contact behaviour.
 */
package gameObjects;

import jalbetec.SpriteSheet;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

public class MountainLord extends Grounded {
	
	public MountainLord(float x, float y) {
		super(x, y);
		xSpeed = 1.7f;
		health = 45;
		// Grounded subtracts this on each move call in which the bounds overlap the player, and it
		// also pushes the player 20 pixels away.
		attackPower = 30f;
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
		enemy = bl.loadImage("mountainlord_sheet.png");
		SpriteSheet ss = new SpriteSheet(enemy);
		// Frames are taken from x 675 down to 0, so the animation plays from right to left across
		// the sheet.
		sprites.add(ss.grabSprite(675, 0, 225, 162));
		sprites.add(ss.grabSprite(450, 0, 225, 162));
		sprites.add(ss.grabSprite(225, 0, 225, 162));
		sprites.add(ss.grabSprite(0, 0, 225, 162));
		
		animator.setSpeed(200);
		animator.play();
	}
}
