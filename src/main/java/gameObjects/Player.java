package gameObjects;

import lorveZo.Controller;
import lorveZo.GameLogics;

import frames.GameFrame;

import jalbetec.Animator;
import jalbetec.BufferedImageLoader;
import jalbetec.ImagesLoader;
import jalbetec.SpriteSheet;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

/**
 * Class that represents the player of this game. This class handels every player actions
 * like the movement of the character, the throwing of the pickaxes etc.
 */
public class Player {

	private int x, y; //location
	public static int continues = 3;
	public static float ySpeed = GameLogics.PLAYER_Y_SPEED, climbSpeed = GameLogics.CLIMB_SPEED; //speed of the character
	public static int health = 100; //health of the character at the start
	private BufferedImage climber; //character sheet 
	public static Rectangle2D.Float player; //the player as a rectangle field

	private float pickaxeX, pickaxeY, pickaxeSpeed = 7f;
	private Image pickaxe;
	public static Rectangle2D.Float pickaxeBounds;

	public static boolean playerFell = false, playerDied = false;
	public static boolean pickaxeThrown = false, inAir = false;
	
	private ArrayList<BufferedImage> sprites;
	private Animator animator;
	
	/**
	 * Constructor which gets the location of the player.
	 * Call the init method to set the animations of the player,
	 * and also load the pictures.
	 * @param x
	 * @param y
	 */
	public Player(int x, int y){
		this.x = x;
		this.y = y;
		
		init();
		
		// The hitbox is one frame wide, and the height is half the sheet because the frames sit
		// in two rows of 70.
		player = new Rectangle2D.Float(this.x, this.y, 
				sprites.get(0).getWidth(), climber.getHeight(null)/2);
		
		pickaxe = ImagesLoader.getPickaxe();
		pickaxeBounds = new Rectangle2D.Float(pickaxeX, pickaxeY, 
				pickaxe.getWidth(null), pickaxe.getHeight(null));
		
	}
	
	/**
	 * Loads the character sprite sheet and divides it for the
	 * movements of the sprites.
	 */
	private void init(){
		
		BufferedImageLoader bl = new BufferedImageLoader();
		climber = bl.loadImage("character_sheet.png");
		SpriteSheet ss = new SpriteSheet(climber);
		
		sprites = new ArrayList<>();
		
		// for climbing right
		// 0, 1, 2, 3, 4, 5 = frames
		sprites.add(ss.grabSprite(0, 0, 50, 70));
		sprites.add(ss.grabSprite(50, 0, 50, 70));
		sprites.add(ss.grabSprite(100, 0, 50, 70));
		sprites.add(ss.grabSprite(150, 0, 50, 70));
		sprites.add(ss.grabSprite(200, 0, 50, 70));
		sprites.add(ss.grabSprite(250, 0, 50, 70));
		
		// for climbing left
		// 6, 7, 8, 9, 10, 11, 12, 13 = frames
		sprites.add(ss.grabSprite(299, 0, 50, 70));
		sprites.add(ss.grabSprite(299, 70, 50, 70));
		sprites.add(ss.grabSprite(250, 70, 50, 70));
		sprites.add(ss.grabSprite(200, 70, 50, 70));
		sprites.add(ss.grabSprite(150, 70, 50, 70));
		sprites.add(ss.grabSprite(100, 70, 50, 70));
		sprites.add(ss.grabSprite(50, 70, 50, 70));
		sprites.add(ss.grabSprite(0, 70, 50, 70));
		
		animator = new Animator(sprites);
		animator.setSpeed(50);
		animator.play();
	}
	
	/**
	 * Handles the jumping of the player.
	 * It is starting a thread, which handels the jumpspeed
	 * during the jumping process.
	 */
	private void jump(){
		
		new Thread(new Runnable() {			
			@Override
			public void run() {
				// The jump lasts 500 ms: upward at -3 while more than 250 ms remain, then downward
				// at 3 once 220 ms or less remain.
				long deadLine = System.currentTimeMillis() + 500;
				while(deadLine > System.currentTimeMillis()){
					if(deadLine >= System.currentTimeMillis() + 251){
						ySpeed = -GameLogics.PLAYER_Y_SPEED;
					}else if(deadLine == System.currentTimeMillis() + 250){
						ySpeed = -1.3f;
					}else if(deadLine == System.currentTimeMillis() + 240){
						ySpeed = 1.3f;
					}else if(deadLine <= System.currentTimeMillis() + 220){
						ySpeed = GameLogics.PLAYER_Y_SPEED;
					}
					inAir = true;
					// Cleared on every pass, so a held key does not start a second jump thread
					// while this one runs.
					Controller.jump = false;
				}
				// The sleep comes after the loop ends, so inAir stays true for about 6 ms more
				// after the deadline.
				try{
					Thread.sleep(6);
				}catch(Exception e){
					e.printStackTrace();
				}
				inAir = false;				
			}
		}
		).start();
		
	}
	
	/**
	 * This method contains all actions for moving the player
	 * during the game.
	 */
	public void move(){
		//player falling
		player.y += ySpeed;
		
		//action - jumping up or down
		if(Controller.jump){
			jump();
		}
		
		//action - for shooting the pickaxe
		if(Controller.shoot){
			pickaxeThrown = true;
			if(Controller.facingRight){
				pickaxeBounds.x += pickaxeSpeed;
			}
			if(Controller.facingLeft){
				pickaxeBounds.x -= pickaxeSpeed;
			}
		}else if((!Controller.shoot)){
			pickaxeThrown = false;
			pickaxeBounds.x = player.x;
			pickaxeBounds.y = player.y + player.height / 3;
		}
		if(pickaxeBounds.x >= GameFrame.getScreenWidth() ||
				pickaxeBounds.x <= 0){
			pickaxeBounds.x = player.x;
			pickaxeBounds.y = player.y + player.height / 3;
		}
		
		//game rules
		if(player.y + player.height > GameFrame.getScreenHeight()){
			playerFell = true;
		}
		if(health <= 0){
			playerDied = true;
		}
	}
	
	/**
	 * Puts the pickaxe back beside the player.
	 */
	public static void resetAxe(){
		pickaxeThrown = false;
		// Unlike move(), this puts the pickaxe at the player's right edge, not at its left x.
		pickaxeBounds.x = player.x + player.width;
		pickaxeBounds.y = player.y + player.height / 3;
	}
	
	/**
	 * In this method we draw each action with the
	 * graphics2D object, g2d.
	 * It draws the player with his movements and the health
	 * and pickaxe.
	 * @param g2d
	 */
	public void draw(Graphics2D g2d){
		//draw the health
		g2d.setColor(Color.ORANGE);
		// The box is 340 by 50 pixels, and the text baseline at y = 50 sits inside it.
		g2d.fillRect(30, 20, 340, 50);
		g2d.setColor(Color.GREEN);
		g2d.setFont(new Font("Arial", Font.BOLD, 24));
		g2d.drawString("Health : " + health + 
				"   Continues : " + continues, 40, 50);
		
		//pickaxe
		g2d.drawImage(pickaxe, (int)pickaxeBounds.x, (int)pickaxeBounds.y, null);
		
		//player
		g2d.drawImage(animator.sprite, (int)player.x, (int)player.y, null);
		// The frame only advances while a direction key is held; otherwise the last sprite stays
		// on screen.
		if(Controller.left || Controller.right){
			animator.updatePlayer(System.currentTimeMillis());
		}
		
	}

}
