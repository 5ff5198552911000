package gameObjects;

import lorveZo.Controller;
import lorveZo.Statistics;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import sound.SoundManager;

/**
 * Base class for walking enemies that pace horizontally between min and max.
 */
public abstract class Grounded extends Enemy {
	
	public Grounded(float x, float y) {
		super(x, y);
		dead = false;
		ableToKill = false;
		initSprites();
	}

	@Override
	public void move() {
		if(!dead){
			enemyBounds.x += xSpeed;
			// Reversing at max or min keeps the enemy within its boundaries; they default to 0
			// unless setBoundaries is called, in which case the enemy turns at once.
			if(enemyBounds.x >= max)
				xSpeed = -xSpeed;
			else if(enemyBounds.x <= min)
				xSpeed = -xSpeed;
			
			if(enemyBounds.intersects(Player.pickaxeBounds) && Player.pickaxeThrown){
				Player.resetAxe();
				health--;
				SoundManager.playSound("hit", false);
			}
			
			if(health <= 0){
				dead = true;
				ableToKill = true;
				// An empty rectangle removes the dead enemy from all hit and collision checks.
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
	/**
	 * Checks if the enemy is ready to be killed
	 * 
	 * if so it increments the Statistics kill counter
	 * for the specific enemy type
	 */
	@SuppressWarnings("static-access")
	private void checkKilled(){
		if(ableToKill && dead){
			if(this instanceof Snake){
				Statistics.snakesKilled++;
				ableToKill = false;
			}else if(this instanceof Penguin){
				Statistics.penguinsKilled++;
				ableToKill = false;
			}else if(this instanceof RockMan){
				Statistics.rockmenKilled++;
				ableToKill = false;
			}else
				ableToKill = false;
		}
	}
	
	/**
	 * Checks if the enemies bounds intersect with the players bounds
	 * 
	 * if so the players health gets reduced by <code> attackPower </code>
	 * then the <code> xSpeed </code> gets reversed so that the enemy walks away
	 * from the player
	 */
	@SuppressWarnings("static-access")
	private void checkCollision(){
		// Damage is applied on every frame of overlap; the player is pushed 20 pixels away and the
		// matching movement key is cleared, so the player cannot keep walking into the enemy.
		if(enemyBounds.intersects(Player.player)){
			Player.health -= attackPower;
			
			// A player fully inside the enemy's horizontal span matches neither branch, so it
			// takes damage but is not pushed back.
			if(Player.player.x <= enemyBounds.x){
				Player.player.x -= 20;
				Controller.right = false;
				xSpeed = -xSpeed;
			}else if(Player.player.x + Player.player.width >= enemyBounds.x + enemyBounds.width){
				Player.player.x += 20;
				Controller.left = false;
				xSpeed = -xSpeed;
			}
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
