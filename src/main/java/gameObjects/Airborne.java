/*
 * Moves a flying enemy left while it bounces between two heights, removes one health for each
 * thrown pickaxe that touches it, and damages the player on contact. move does all of this on each
 * call, in order: position, pickaxe hit, death, player collision, then the kill tally; once the
 * enemy is dead it does nothing.
 */
package gameObjects;

import lorveZo.Statistics;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import sound.SoundManager;

public abstract class Airborne extends Enemy {
	
	public Airborne(float x, float y) {
		super(x, y);
		dead = false;
		ableToKill = false;
		// initSprites runs here, before the subclass constructor body, which is why subclasses can
		// size enemyBounds from the loaded sheet right after super().
		initSprites();
	}

	@Override
	public void move() {
		
		if(!dead){
			enemyBounds.x -= xSpeed;
			enemyBounds.y += ySpeed;
					
			if(enemyBounds.y <= 50 || enemyBounds.y >= 520)
				ySpeed = -ySpeed;
					
			if(enemyBounds.intersects(Player.pickaxeBounds) && Player.pickaxeThrown){
				Player.resetAxe();
				health--;
				SoundManager.playSound("hit", false);
			}
					
				if(health <= 0){
					dead = true;
					ableToKill = true;
					enemyBounds = new Rectangle2D.Float(0, 0, 0, 0);
				}
						
			checkCollision();
					
			checkKilled();
		}
	}
	/**
	 * Initializes the sprite sheet
	 */
	public abstract void initSprites();
	
	private void checkKilled(){
		if(ableToKill && dead){
			if(this instanceof Bat){
				Statistics.batsKilled++;
				ableToKill = false;
			}else if(this instanceof Phoenix){
				Statistics.phoenixKilled++;
				ableToKill = false;
			}else if(this instanceof Dragon){
				Statistics.dragonsKilled++;
				ableToKill = false;
			}else
				ableToKill = false;
		}
	}
	/**
	 * Checks if the enemies bounds intersect with the players bounds
	 * 
	 * if so the players health gets reduced by <code> attackPower </code>
	 * then the <code> attackPower </code> gets set to <code> 0 </code>
	 */
	@SuppressWarnings("static-access")
	private void checkCollision(){
		if(enemyBounds.intersects(Player.player)){
			Player.health -= attackPower;
			// Zeroing attackPower means each airborne enemy hurts the player only on its first
			// contact, and flipping xSpeed turns it around on that contact.
			if(attackPower > 0) xSpeed = -xSpeed;
			attackPower = 0;
		}
	}
	
	@Override
	public void draw(Graphics2D g2d) {
		if(!dead){
			animator.updateEnemy(System.currentTimeMillis());
			g2d.drawImage(animator.sprite, (int)enemyBounds.x, (int)enemyBounds.y, null);
		}
	}
	
	@Override
	public Rectangle2D.Float getBounds() {
		return enemyBounds;
	}
}
