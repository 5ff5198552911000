package gameObjects;

import jalbetec.Animator;
import jalbetec.BufferedImageLoader;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

/**
 * Shared state for all enemies. Subclasses must load the sheet and sprites before enemyBounds is
 * built, because the bounds width divides by sprites.size() and an empty list would fail.
 */
@SuppressWarnings("unused")
public abstract class Enemy {
	
	/**int used to determine the number of hits the enemy can take*/
	protected int health;
	/**float used to determine the x-axis position*/
	protected float x;
	/**float used to determine the y-axis position*/
	protected float y;
	/**float used to determine the left(in pixels) where the enemy is able to walk*/
	protected float min;
	/**float used to determine the right(in pixels) where the enemy is able to walk*/
	protected float max;
	/**float used to determine the attack power of the enemy.<br>
	 * This will get subtracted from player health*/
	protected float attackPower;
	/**float used to determine the x-axis speed*/
	protected float xSpeed;
	/**float used to determine the y-axis speed*/
	protected float ySpeed;
	
	/**
	 * Set once health reaches 0; after that the enemy stops moving and drawing.
	 */
	protected boolean dead;
	/**boolean used to determine if the enemy can be killed*/
	protected volatile boolean ableToKill;
	
	/**Array of sprites*/
	protected ArrayList<BufferedImage> sprites;
	/**Used to animate the array of sprites*/
	protected Animator animator;
	/**Used to load the image sprite sheet*/
	protected BufferedImageLoader bl;
	/**The image for the enemy*/
	protected BufferedImage enemy;
	/**The bounds for the enemy*/
	protected Rectangle2D.Float enemyBounds;
	
	/**
	 * Constructor of the class
	 * @param x position to place the enemy on the x-axis
	 * @param y position to place the enemy on the y-axis
	 */
	public Enemy(float x, float y) {
		this.x = x;
		this.y = y;
		sprites = new ArrayList<BufferedImage>();
		// The animator gets the sprites list itself, so frames added to it later in initSprites
		// are the ones it animates.
		animator = new Animator(sprites);
		bl = new BufferedImageLoader();
	}
	/**
	 * Sets the boundaries for which the enemy can could move
	 * 
	 * @param min - left boundary
	 * @param max - right boundary
	 */
	public void setBoundaries(float min, float max){
		this.min = min;
		this.max = max;
	}
	/**
	 * Attacks the player if the enemy's bounds intersect the player's bounds
	 */
	public void attack(){
		// Damage is applied every call while the bounds overlap, not once per contact.
		if(enemyBounds.intersects(Player.player))
			Player.health -= attackPower;
	}
	
	public abstract void move();
	public abstract void draw(Graphics2D g2d);
	public abstract Rectangle2D.Float getBounds();
}
