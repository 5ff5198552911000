/*
 * Runs the third level of a side-scroller: the player stays in place while every platform
 * rectangle, enemy and the background shift the other way, which gives a parallax scroll. Each
 * tick, move() advances the scripted platforms, resolves player collisions against every rectangle
 * in bounds, moves the enemies and then scrolls on left or right input. draw() then paints the
 * background, platform images and enemies at the current rectangle positions. Platform triggers,
 * finish and reset state sit in static flags, so they are shared by every Level_3 instance and
 * cleared together by resetLevel().
 */
package states;

import lorveZo.CollisionHandler;
import lorveZo.Controller;
import lorveZo.GameLogics;
import lorveZo.Statistics;

import gameObjects.Dragon;
import gameObjects.Enemy;
import gameObjects.MountainLord;
import gameObjects.Player;
import gameObjects.RockMan;

import jalbetec.ImagesLoader;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import sound.SoundManager;

public class Level_3 {

	//position of level
	private float x;
	/**
	 * Background draw offset; it changes by backGroundSpeed while platforms change by
	 * foreGroundSpeed, which produces the parallax, and y changes only during the boss elevator
	 * ride.
	 */
	private float y;
	
	//movement speeds
	private float foreGroundSpeed = GameLogics.FOREGROUND_SPEED;
	private float backGroundSpeed = GameLogics.BACKGROUND_SPEED;
	private float foreYGroundSpeed = GameLogics.Y_SPEED;
	private float platformYSpeed = GameLogics.PLATFORM_Y_SPEED;
	private float platFormXSpeed = GameLogics.PLATFORM_X_SPEED;
	private float fallSpeed = GameLogics.FALL_SPEED;
	
	/**
	 * Public so outside code can ask for a restart; handleCollision() rebuilds the level on the
	 * next tick and clears it, and a restart asked for this way costs no continue.
	 */
	public static boolean resetLevel = false;
	private static boolean enteredBossElevator = false;
	private static boolean finishedLevel = false;
	private static boolean yDownPlatform = false;
	private static boolean yUpPlatform = false;
	/**
	 * One-way trigger flags, set when the player lands on the matching platform and cleared only
	 * by resetLevel(); index 0 goes with VERY_SMALL_2 and index 1 with VERY_SMALL_11.
	 */
	private static boolean[] forwardPlatform = new boolean[2];
	/**
	 * Indices 0 to 3 go with BIG, BIG_POKE_BOTH, VERY_SMALL_6 and VERY_SMALL_7; once set, that
	 * platform falls by fallSpeed on every tick.
	 */
	private static boolean[] fallWhenEnteredPlatform = new boolean[4];
	
	//level images
	private Image backGround = ImagesLoader.getLevel3BG();
	/**
	 * Must be initialised before bounds below, because Java runs field initialisers in text order
	 * and bounds reads image sizes from this array.
	 */
	private Image[] foreGround = ImagesLoader.getLevel3Images();
	
	private CollisionHandler ch;
	
	private ArrayList<Enemy> enemies;
	
	//image numbers
	private final int SMALL_IMG = 0;
	/**
	 * Indices into foreGround, which choose the picture to draw; these are separate from the bound
	 * indices below.
	 */
	private final int BIG_IMG = 1;
	private final int BIG_POKE_BOTH_IMG = 2;
	private final int BIG_POKE_BOTH_LADDER_IMG = 3;
	private final int VERY_SMALL_IMG = 4;
	private final int ENTRY_ELEVATOR_IMG = 5;
	private final int BOSS_ELEVATOR_IMG = 6;
	private final int EXIT_ELEVATOR_IMG = 7;
	private final int BOSS_MOUNTAIN_IMG = 8;
	
	//bound numbers
	private final int SMALL = 0;
	/**
	 * Indices into bounds. Gaps in the numbering (1 to 3, 16, 17, 24, 25) are rectangles with no
	 * name of their own, but the ranged loops in draw() still paint them.
	 */
	private final int SMALL_5 = 4;
	private final int BIG = 5;
	private final int BIG_POKE_BOTH = 6;
	private final int BIG_POKE_BOTH_2 = 7;
	private final int BIG_POKE_BOTH_3 = 8;
	private final int BIG_POKE_BOTH_5 = 10;
	private final int BIG_POKE_BOTH_6 = 11;
	private final int BIG_POKE_BOTH_LADDER = 12;
	
	private final int VERY_SMALL = 13;
	private final int VERY_SMALL_2 = 14;
	private final int VERY_SMALL_3 = 15;
	private final int VERY_SMALL_6 = 18;
	private final int VERY_SMALL_7 = 19;
	private final int VERY_SMALL_8 = 20;
	private final int VERY_SMALL_9 = 21;
	private final int VERY_SMALL_10 = 22;
	private final int VERY_SMALL_11 = 23;
	private final int VERY_SMALL_14 = 26;
	
	private final int ENTRY_ELEVATOR = 27;
	private final int BOSS_ELEVATOR = 28;
	private final int EXIT_ELEVATOR = 29;
	
	private final int BOSS_MOUNTAIN = 30;
	private final int BOSS_MOUNTAIN_2 = 31;
	
	private final int LADDER = 32;
	
	//Enemy numbers
	private final int ROCKMAN = 8;
	/**
	 * Indices into enemies as filled by setUpEnemies(): 0 to 6 are dragons, 7 to 10 rock men and
	 * 11 the mountain lord. ROCKMAN and ROCKMAN_3 both point at 8, and ROCKMAN is used only to
	 * read a rock man's width.
	 */
	private final int ROCKMAN_2 = 7;
	private final int ROCKMAN_3 = 8;
	private final int ROCKMAN_4 = 9;
	private final int ROCKMAN_5 = 10;
	private final int MOUNTAIN_LORD = 11;
	
	//bounds of all objects
	private Rectangle2D.Float[] bounds ={
			new Rectangle2D.Float(5035, 530, foreGround[SMALL_IMG].getWidth(null), foreGround[SMALL_IMG].getHeight(null)),
			new Rectangle2D.Float(4595, 530, foreGround[SMALL_IMG].getWidth(null), foreGround[SMALL_IMG].getHeight(null)),
			new Rectangle2D.Float(7674, 530, foreGround[SMALL_IMG].getWidth(null), foreGround[SMALL_IMG].getHeight(null)),
			new Rectangle2D.Float(8224, 530, foreGround[SMALL_IMG].getWidth(null), foreGround[SMALL_IMG].getHeight(null)),
			new Rectangle2D.Float(10384, 500, foreGround[SMALL_IMG].getWidth(null), foreGround[SMALL_IMG].getHeight(null)),
			new Rectangle2D.Float(3100, 424, foreGround[BIG_IMG].getWidth(null), foreGround[BIG_IMG].getHeight(null)),
			new Rectangle2D.Float(3695, 379, foreGround[BIG_POKE_BOTH_IMG].getWidth(null), foreGround[BIG_POKE_BOTH_IMG].getHeight(null)),
			new Rectangle2D.Float(5315, 279, foreGround[BIG_POKE_BOTH_IMG].getWidth(null), 1),
			new Rectangle2D.Float(6494, 279, foreGround[BIG_POKE_BOTH_IMG].getWidth(null), foreGround[BIG_POKE_BOTH_LADDER_IMG].getHeight(null)),
			new Rectangle2D.Float(7854, 350, foreGround[BIG_POKE_BOTH_IMG].getWidth(null), 1),
			new Rectangle2D.Float(8354, 279, foreGround[BIG_POKE_BOTH_IMG].getWidth(null), 1),
			new Rectangle2D.Float(8754, 450, foreGround[BIG_POKE_BOTH_IMG].getWidth(null), foreGround[BIG_POKE_BOTH_IMG].getHeight(null)),
			new Rectangle2D.Float(4815, 255, foreGround[BIG_POKE_BOTH_LADDER_IMG].getWidth(null), 1),
			new Rectangle2D.Float(1630, 150, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
			new Rectangle2D.Float(1830, 500, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
			new Rectangle2D.Float(2660, 450, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
			new Rectangle2D.Float(2870, 380, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
			new Rectangle2D.Float(5595, 500, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
			new Rectangle2D.Float(5775, 450, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
			new Rectangle2D.Float(6034, 400, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
			new Rectangle2D.Float(6314, 500, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
			new Rectangle2D.Float(7294, 300, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
			new Rectangle2D.Float(7494, 300, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
			new Rectangle2D.Float(9154, 200, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
			new Rectangle2D.Float(10884, 400, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
			new Rectangle2D.Float(11084, 480, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
			new Rectangle2D.Float(11285, 390, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
			new Rectangle2D.Float(245, 200, foreGround[ENTRY_ELEVATOR_IMG].getWidth(null), 5),
			
			new Rectangle2D.Float(11434, 390, foreGround[BOSS_ELEVATOR_IMG].getWidth(null), 5),
			new Rectangle2D.Float(12799, 390, foreGround[EXIT_ELEVATOR_IMG].getWidth(null), 5),
			new Rectangle2D.Float(350, -250, foreGround[BOSS_MOUNTAIN_IMG].getWidth(null), foreGround[BOSS_MOUNTAIN_IMG].getHeight(null)),
			new Rectangle2D.Float(11564, -382, foreGround[BOSS_MOUNTAIN_IMG].getWidth(null), foreGround[BOSS_MOUNTAIN_IMG].getHeight(null)),
			
			new Rectangle2D.Float(4925, 255, 100, foreGround[BIG_POKE_BOTH_LADDER_IMG].getHeight(null)),
			
	};
	
	/**
	 * Field initialisers have already built bounds when this body runs, so setUpEnemies() can
	 * place rock men on those rectangles.
	 */
	public Level_3(float x, float y){
		this.x = x;
		this.y = y;
		ch = new CollisionHandler();
		setUpEnemies();
	}
	
	public static void setLevelFinished(boolean finished){
		finishedLevel = finished;
	}
	
	public static boolean isLevelFinished(){
		return finishedLevel;
	}
	
	/**
	 * Rebuilds bounds from the same literals as the field initialiser, because scrolling and
	 * platform scripts have changed the old rectangles in place. If the two lists stop matching, a
	 * restarted level differs from a fresh one.
	 */
	private void resetLevel(){
		bounds = new Rectangle2D.Float[]{
				new Rectangle2D.Float(5035, 530, foreGround[SMALL_IMG].getWidth(null), foreGround[SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(4595, 530, foreGround[SMALL_IMG].getWidth(null), foreGround[SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(7674, 530, foreGround[SMALL_IMG].getWidth(null), foreGround[SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(8224, 530, foreGround[SMALL_IMG].getWidth(null), foreGround[SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(10384, 500, foreGround[SMALL_IMG].getWidth(null), foreGround[SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(3100, 424, foreGround[BIG_IMG].getWidth(null), foreGround[BIG_IMG].getHeight(null)),
				new Rectangle2D.Float(3695, 379, foreGround[BIG_POKE_BOTH_IMG].getWidth(null), foreGround[BIG_POKE_BOTH_IMG].getHeight(null)),
				new Rectangle2D.Float(5315, 279, foreGround[BIG_POKE_BOTH_IMG].getWidth(null), 1),
				new Rectangle2D.Float(6494, 279, foreGround[BIG_POKE_BOTH_IMG].getWidth(null), foreGround[BIG_POKE_BOTH_LADDER_IMG].getHeight(null)),
				new Rectangle2D.Float(7854, 350, foreGround[BIG_POKE_BOTH_IMG].getWidth(null), 1),
				new Rectangle2D.Float(8354, 279, foreGround[BIG_POKE_BOTH_IMG].getWidth(null), 1),
				new Rectangle2D.Float(8754, 450, foreGround[BIG_POKE_BOTH_IMG].getWidth(null), foreGround[BIG_POKE_BOTH_IMG].getHeight(null)),
				new Rectangle2D.Float(4815, 255, foreGround[BIG_POKE_BOTH_LADDER_IMG].getWidth(null), 1),
				new Rectangle2D.Float(1630, 150, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(1830, 500, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(2660, 450, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(2870, 380, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(5595, 500, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(5775, 450, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(6034, 400, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(6314, 500, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(7294, 300, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(7494, 300, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(9154, 200, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(10884, 400, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(11084, 480, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(11285, 390, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(245, 200, foreGround[ENTRY_ELEVATOR_IMG].getWidth(null), 5),
				
				new Rectangle2D.Float(11434, 390, foreGround[BOSS_ELEVATOR_IMG].getWidth(null), 5),
				new Rectangle2D.Float(12799, 390, foreGround[EXIT_ELEVATOR_IMG].getWidth(null), 5),
				new Rectangle2D.Float(350, -250, foreGround[BOSS_MOUNTAIN_IMG].getWidth(null), foreGround[BOSS_MOUNTAIN_IMG].getHeight(null)),
				new Rectangle2D.Float(11564, -382, foreGround[BOSS_MOUNTAIN_IMG].getWidth(null), foreGround[BOSS_MOUNTAIN_IMG].getHeight(null)),
				
				new Rectangle2D.Float(4925, 255, 100, foreGround[BIG_POKE_BOTH_LADDER_IMG].getHeight(null)),
		};
		x = 0;
		y = 0;
		
		// Puts the player back at the start point (250, 100) after x and y have returned to 0.
		Player.player.x = 250;
		Player.player.y = 100;
		// Enemies are built after the new bounds so the rock men sit on unshifted platforms.
		setUpEnemies();
		Player.health = 100;
		enteredBossElevator = false;
		finishedLevel = false;
		yDownPlatform = false;
		yUpPlatform = false;
		forwardPlatform = new boolean[2];
		fallWhenEnteredPlatform = new boolean[4];
		SoundManager.switchTrack("lv3", true);

	}
	
	/**
	 * Seven dragons are spread 1500 px apart at y 400, so they sit at x 500, 2000, 3500 and so on
	 * up to 9500. Each rock man is centred on its platform and placed 85 px above its top, so the
	 * one on SMALL lands at y 530 - 85 = 445. The mountain lord goes 162 px above BOSS_MOUNTAIN_2,
	 * at -382 - 162 = -544.
	 */
	private void setUpEnemies(){
		enemies = new ArrayList<Enemy>();
		
		float x = 500, y = 400;
		for(int i = 0; i < 7; i++){
			enemies.add(new Dragon(x, y));
			x += 1500;
		}
		
		enemies.add(new RockMan(bounds[SMALL].x + (bounds[SMALL].width / 2), bounds[SMALL].y - 85));
		enemies.add(new RockMan(bounds[BIG_POKE_BOTH_2].x + (bounds[BIG_POKE_BOTH_2].width / 2), bounds[BIG_POKE_BOTH_2].y - 85));
		enemies.add(new RockMan(bounds[BIG_POKE_BOTH_5].x + (bounds[BIG_POKE_BOTH_5].width / 2), bounds[BIG_POKE_BOTH_5].y - 85));
		enemies.add(new RockMan(bounds[BIG_POKE_BOTH_6].x + (bounds[BIG_POKE_BOTH_6].width / 2), bounds[BIG_POKE_BOTH_6].y - 85));
		enemies.add(new MountainLord(bounds[BOSS_MOUNTAIN_2].x + (bounds[BOSS_MOUNTAIN_2].width / 2), bounds[BOSS_MOUNTAIN_2].y - 162));
	}
	
	/**
	 * Rebuilds each patrol range from the platform's current x, as [left edge, right edge minus
	 * the enemy's width], because the ranges are screen coordinates and go stale whenever the
	 * platforms scroll. The fixed indices rely on the order set in setUpEnemies().
	 */
	private void lockEnemiesToPlatforms(){

		enemies.get(ROCKMAN_2).setBoundaries(bounds[SMALL].x, bounds[SMALL].x + bounds[SMALL].width - enemies.get(ROCKMAN).getBounds().width);
		enemies.get(ROCKMAN_3).setBoundaries(bounds[BIG_POKE_BOTH_2].x, bounds[BIG_POKE_BOTH_2].x + bounds[BIG_POKE_BOTH_2].width - enemies.get(ROCKMAN).getBounds().width);
		enemies.get(ROCKMAN_4).setBoundaries(bounds[BIG_POKE_BOTH_5].x, bounds[BIG_POKE_BOTH_5].x + bounds[BIG_POKE_BOTH_5].width - enemies.get(ROCKMAN).getBounds().width);
		enemies.get(ROCKMAN_5).setBoundaries(bounds[BIG_POKE_BOTH_6].x, bounds[BIG_POKE_BOTH_6].x + bounds[BIG_POKE_BOTH_6].width - enemies.get(ROCKMAN).getBounds().width);
		enemies.get(MOUNTAIN_LORD).setBoundaries(bounds[BOSS_MOUNTAIN_2].x, bounds[BOSS_MOUNTAIN_2].x + bounds[BOSS_MOUNTAIN_2].width - enemies.get(MOUNTAIN_LORD).getBounds().width);
		
	}
	
	private void movePlatforms(){
		// Lowers VERY_SMALL until its top is level with VERY_SMALL_2's; it starts at y 150 and
		// VERY_SMALL_2 at 500.
		if(yDownPlatform && bounds[VERY_SMALL].y < bounds[VERY_SMALL_2].y){
			bounds[VERY_SMALL].y += foreYGroundSpeed;
		}
		// The ferry effect: every rectangle except VERY_SMALL_2 shifts left, so that platform and
		// the player on it seem to travel right. It stops once its right edge comes within 100 px
		// of VERY_SMALL_3's left edge, since that gap shrinks by platFormXSpeed on each tick.
		if(forwardPlatform[0] && bounds[VERY_SMALL_2].x + bounds[VERY_SMALL_2].width < bounds[VERY_SMALL_3].x - 100){
			x -= backGroundSpeed;
			for(Rectangle2D.Float r : bounds){
				// equals compares geometry, not identity, so any other rectangle with the same x,
				// y, width and height would also be left unmoved.
				if(!r.equals(bounds[VERY_SMALL_2])){
					r.x -= platFormXSpeed;
				}
			}
			for(Enemy enemy : enemies){
				enemy.getBounds().x -= platFormXSpeed;
			}
			lockEnemiesToPlatforms();
		}
		
		// Same ferry effect for VERY_SMALL_11, which carries the player toward SMALL_5.
		if(forwardPlatform[1] && bounds[VERY_SMALL_11].x + bounds[VERY_SMALL_11].width < bounds[SMALL_5].x - 100){
			x -= backGroundSpeed;
			for(Rectangle2D.Float r : bounds){
				if(!r.equals(bounds[VERY_SMALL_11])){
					r.x -= platFormXSpeed;
				}
			}
			for(Enemy enemy : enemies){
				enemy.getBounds().x -= platFormXSpeed;
			}
			lockEnemiesToPlatforms();
		}
		
		// The two platforms move in opposite directions from the same start height of 300, so they
		// mirror each other. The speed reverses when either reaches 100 or less, or 520 or more.
		bounds[VERY_SMALL_9].y += platformYSpeed;
		bounds[VERY_SMALL_10].y -= platformYSpeed;
		if(bounds[VERY_SMALL_9].y <= 100 ||bounds[VERY_SMALL_10].y <= 100){
			platformYSpeed = -platformYSpeed;
		}if(bounds[VERY_SMALL_9].y >= 520 ||bounds[VERY_SMALL_10].y >= 520){
			platformYSpeed = -platformYSpeed;
		}
		// Raises VERY_SMALL_8 from 200 until it is no longer below BIG_POKE_BOTH_3, which sits at
		// 350 once the script starts.
		if(yUpPlatform && bounds[VERY_SMALL_8].y > bounds[BIG_POKE_BOTH_3].y){
			bounds[VERY_SMALL_8].y -= foreYGroundSpeed;
		}
		
		// BOSS_MOUNTAIN slides down from -250 until it reaches ENTRY_ELEVATOR's height of 200, no
		// matter where the player is.
		if(bounds[ENTRY_ELEVATOR].y > bounds[BOSS_MOUNTAIN].y){
			bounds[BOSS_MOUNTAIN].y += foreYGroundSpeed;
		}
		
		// Boss elevator ride: everything except the two elevators and the player moves down, so
		// the elevators seem to rise. It runs until BOSS_ELEVATOR's y no longer exceeds
		// BOSS_MOUNTAIN_2's, which is a 772 px gap at the start (390 against -382).
		if(enteredBossElevator && bounds[BOSS_ELEVATOR].y > bounds[BOSS_MOUNTAIN_2].y){
			y += backGroundSpeed;
			for(Rectangle2D.Float r : bounds){
				if(!r.equals(bounds[BOSS_ELEVATOR]) && !r.equals(bounds[EXIT_ELEVATOR])){
					r.y += foreYGroundSpeed;
				}
			}
			for(Enemy enemy : enemies){
				enemy.getBounds().y += foreYGroundSpeed;
			}
		}
		
		if(fallWhenEnteredPlatform[0]){
			bounds[BIG].y += fallSpeed;
		}
		if(fallWhenEnteredPlatform[1]){
			bounds[BIG_POKE_BOTH].y += fallSpeed;
		}
		if(fallWhenEnteredPlatform[2]){
			bounds[VERY_SMALL_6].y += fallSpeed;
		}
		if(fallWhenEnteredPlatform[3]){
			bounds[VERY_SMALL_7].y += fallSpeed;
		}
	}
	
	private void moveEnemies(){
		for(Enemy enemy : enemies){
			enemy.move();
		}
	}
	
	/**
	 * For each rectangle, at most one side is resolved per tick, tried in the order right, top,
	 * left, bottom. The ladder is never solid and instead lets the player climb while up is held.
	 */
	private void handleCollision(){
		
		
		
		for(Rectangle2D.Float obstacle : bounds){
			// Hitting a wall from the right pushes the player back out and cancels left input, so
			// the scroll in move(), which runs later in the same tick, does not push into the
			// wall.
			if(ch.fromRight(obstacle) && !obstacle.equals(bounds[LADDER])){
				Player.player.x = obstacle.x + obstacle.width;
				Controller.left = false;
			}else if(ch.fromTop(obstacle) && !obstacle.equals(bounds[LADDER])){
				if(obstacle.equals(bounds[VERY_SMALL])){
					yDownPlatform = true;
				}
				if(obstacle.equals(bounds[VERY_SMALL_2])){
					forwardPlatform[0] = true;
				}
				if(obstacle.equals(bounds[BIG])){
					fallWhenEnteredPlatform[0] = true;
				}
				if(obstacle.equals(bounds[BIG_POKE_BOTH])){
					fallWhenEnteredPlatform[1] = true;
				}
				if(obstacle.equals(bounds[VERY_SMALL_6])){
					fallWhenEnteredPlatform[2] = true;
				}
				if(obstacle.equals(bounds[VERY_SMALL_7])){
					fallWhenEnteredPlatform[3] = true;
				}
				if(obstacle.equals(bounds[VERY_SMALL_8])){
					yUpPlatform = true;
				}
				if(obstacle.equals(bounds[VERY_SMALL_11])){
					forwardPlatform[1] = true;
				}
				if(obstacle.equals(bounds[BOSS_ELEVATOR])){
					enteredBossElevator = true;
				}
				Player.player.y = obstacle.y - Player.player.height;
			}else if(ch.fromLeft(obstacle) && !obstacle.equals(bounds[LADDER])){
				Player.player.x = obstacle.x - Player.player.width;
				Controller.right = false;
			}else if(ch.fromBottom(obstacle) && !obstacle.equals(bounds[LADDER])){
				Player.player.y = obstacle.y + obstacle.height;
			}else if(Player.player.intersects(bounds[LADDER]) && Controller.up){
				Player.player.y -= GameLogics.CLIMB_SPEED;
			}
			
			// Reaching the exit elevator ends the level and hands control to the high-score screen
			// by the static flags of GameHandler.
			if(Player.player.intersects(bounds[EXIT_ELEVATOR]) ){
				finishedLevel = true;
				GameHandler.isLevel3 = false;
				HighScore.setLevelNr(3);
				GameHandler.isHighScore = true;
				Statistics.reportTotalScoreLV3();
				Statistics.reportTotalScore();
				
			}
			
			// Runs after each rectangle is checked, so the first check that sees a fall, death or
			// restart request rebuilds the level, and the cleared flags stop it from firing again
			// in the same pass.
			if(Player.playerFell || resetLevel || Player.playerDied){
				resetLevel();
				// Only a fall or death costs a continue and counts a lost life; a requested
				// restart sets the lost-life count back to 0 instead.
				if(!resetLevel){
					Statistics.livesLost++;
					Player.continues--;
				}
				Statistics.resetLevel3Score();
				if(resetLevel){
					Statistics.livesLost = 0;
				}
				Player.playerFell = false;
				resetLevel = false;
				Player.playerDied = false;
			}
			
			
		}
	}
	
	/**
	 * Collisions are resolved before the scroll, so input cancelled by a wall hit has no effect in
	 * this tick. Enemies move before the scroll and are then shifted along with the platforms.
	 */
	public void move(){
		
		movePlatforms();
		handleCollision();
		moveEnemies();
		
		// Left input moves the world right: platforms and enemies by foreGroundSpeed, the
		// background by the slower backGroundSpeed.
		if(Controller.left ){
			x += backGroundSpeed;
			for( Rectangle2D.Float r: bounds){
				
				r.x += foreGroundSpeed;
				
			}
			for(Enemy enemy : enemies){
					enemy.getBounds().x += foreGroundSpeed;
			}
			
			lockEnemiesToPlatforms();
		}
		if(Controller.right ){
			x -= backGroundSpeed;
			for( Rectangle2D.Float r : bounds ){
				r.x -= foreGroundSpeed;
			}
			for(Enemy enemy : enemies){
				enemy.getBounds().x -= foreGroundSpeed;
			}
			lockEnemiesToPlatforms();
		}
	}
	
	/**
	 * The background is drawn 300 px above y and stretched to 1000 px tall, so the boss elevator
	 * ride, which raises y, still has picture to show.
	 */
	public void draw(Graphics2D g2d){
		g2d.drawImage(backGround, (int)x, (int)y - 300, backGround.getWidth(null), 1000, null);
		
		
		
		g2d.drawImage(foreGround[BIG_IMG], (int)bounds[BIG].x, (int)bounds[BIG].y , null);
		
		
		g2d.drawImage(foreGround[BIG_POKE_BOTH_LADDER_IMG], (int)bounds[BIG_POKE_BOTH_LADDER].x, (int)bounds[BIG_POKE_BOTH_LADDER].y , null);
		// Bound indices 6 to 11 share one image, so the loop also draws 8 and 9, which have no
		// names.
		for( int i = BIG_POKE_BOTH; i <= BIG_POKE_BOTH_6; i++){
			g2d.drawImage(foreGround[BIG_POKE_BOTH_IMG], (int)bounds[i].x, (int)bounds[i].y , null);
		}
		
		// Elevator images are drawn with their bottom 10 px below the top of the 5 px collision
		// strip, so the strip lies near the bottom of the picture.
		g2d.drawImage(foreGround[ENTRY_ELEVATOR_IMG], (int)bounds[ENTRY_ELEVATOR].x, (int)bounds[ENTRY_ELEVATOR].y - foreGround[ENTRY_ELEVATOR_IMG].getHeight(null) + 10, null);
		g2d.drawImage(foreGround[BOSS_ELEVATOR_IMG], (int)bounds[BOSS_ELEVATOR].x, (int)bounds[BOSS_ELEVATOR].y - foreGround[BOSS_ELEVATOR_IMG].getHeight(null) + 10, null);
		g2d.drawImage(foreGround[EXIT_ELEVATOR_IMG], (int)bounds[EXIT_ELEVATOR].x, (int)bounds[EXIT_ELEVATOR].y - foreGround[EXIT_ELEVATOR_IMG].getHeight(null) + 10, null);
		
		
		
		
		// Paints bound indices 0 to 4 with the small-platform image.
		for( int i = SMALL; i <= SMALL_5; i++){
			g2d.drawImage(foreGround[SMALL_IMG], (int)bounds[i].x, (int)bounds[i].y , null);
			
		}
		
		// Paints bound indices 13 to 26, including the ones with no names, with the
		// very-small-platform image.
		for(int i = VERY_SMALL; i <= VERY_SMALL_14; i++){
			g2d.drawImage(foreGround[VERY_SMALL_IMG], (int)bounds[i].x, (int)bounds[i].y , null);
		}
		
		g2d.drawImage(foreGround[BOSS_MOUNTAIN_IMG], (int)bounds[BOSS_MOUNTAIN].x, (int)bounds[BOSS_MOUNTAIN].y , null);
		g2d.drawImage(foreGround[BOSS_MOUNTAIN_IMG], (int)bounds[BOSS_MOUNTAIN_2].x, (int)bounds[BOSS_MOUNTAIN_2].y , null);
		 
		// Enemies are drawn last so they appear in front of the platforms.
		for(Enemy enemy : enemies){
			enemy.draw(g2d);
		}
	}
}
