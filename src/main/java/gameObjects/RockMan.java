/*
 * Defines a ground enemy that takes its movement, patrol limits, drawing and bounds from Grounded,
 * and sets only its own speed, health, attack power and a four-frame animation from its sprite
 * sheet.
 */
package gameObjects;

import jalbetec.SpriteSheet;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

public class RockMan extends Grounded{

	public RockMan(float x, float y) {
		super(x, y);
		xSpeed = 1.3f;
		health = 15;
		attackPower = 12f;
		
		// The hitbox width is the sheet width divided by the frame count, so a sheet of four
		// 91-pixel frames gives 364/4 = 91; the integer division needs sprites to be filled before
		// this line runs.
		enemyBounds = new Rectangle2D.Float(this.x, this.y, enemy.getWidth(null)/sprites.size(),
				enemy.getHeight(null));
	}
	
	public void move(){
		super.move();
	}
	
	public void setBoundaries(float min, float max){
		super.setBoundaries(min, max);
	}
	
	public void draw(Graphics2D g2d){
		super.draw(g2d);
	}
	
	public Rectangle2D.Float getBounds(){
		return super.getBounds();
	}
	
	public void initSprites(){

		enemy = bl.loadImage("rockman_sheet.png");
		SpriteSheet ss = new SpriteSheet(enemy);
		
		// Frames are cut from x = 273 down to 0, so the animation plays the sheet from right to
		// left.
		sprites.add(ss.grabSprite(273, 0, 91, 85));
		sprites.add(ss.grabSprite(182, 0, 91, 85));
		sprites.add(ss.grabSprite(91, 0, 91, 85));
		sprites.add(ss.grabSprite(0, 0, 91, 85));
		
		this.animator.setSpeed(100);
		this.animator.play();
	}
}
