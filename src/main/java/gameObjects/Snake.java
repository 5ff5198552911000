/*
 * Defines a small ground enemy that uses Grounded for movement, patrol limits, drawing and bounds,
 * and adds its own stats and a three-frame animation.
 */
package gameObjects;

import jalbetec.SpriteSheet;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

public class Snake extends Grounded{

	public Snake(float x, float y) {
		super(x, y);
		health = 2;
		xSpeed = 1.5f;
		attackPower = 6f;
		
		// Sprites must be loaded before the hitbox is built, because the hitbox reads the sheet
		// and divides its width by the frame count; three 55-pixel frames give 165/3 = 55.
		initSprites();
		
		enemyBounds = new Rectangle2D.Float(this.x, this.y, 
				enemy.getWidth(null)/sprites.size(),
				enemy.getHeight(null));
	}
	
	public void initSprites(){
		
		enemy = bl.loadImage("snake_sheet_left.png");
		SpriteSheet ss = new SpriteSheet(enemy);
		
		sprites.add(ss.grabSprite(0, 0, 55, 38));
		sprites.add(ss.grabSprite(55, 0, 55, 38));
		sprites.add(ss.grabSprite(110, 0, 55, 38));
		
		animator.setSpeed(100);
		animator.play();
	}
	
	public void move(){
		super.move();
	}
	
	public void setBoundaries(float min, float max){
		super.setBoundaries(min, max);
	}

	public Rectangle2D.Float getBounds(){
		return super.getBounds(); 
	}
	public void draw(Graphics2D g2d){
		super.draw(g2d);
	}
	
}
