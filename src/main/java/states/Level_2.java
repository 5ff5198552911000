package states;

import lorveZo.CollisionHandler;
import lorveZo.Controller;
import lorveZo.GameLogics;
import lorveZo.Statistics;

import gameObjects.DevilDog;
import gameObjects.Enemy;
import gameObjects.Penguin;
import gameObjects.Phoenix;
import gameObjects.Player;

import jalbetec.ImagesLoader;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import sound.SoundManager;

/**
 * Level two's world is a set of platform rectangles that scroll, move and collide with the player.
 * move() runs in this order: platform motion, collision handling, enemy motion, then scrolling
 * from the left/right input. draw() then paints from the same rectangles. The player's horizontal
 * position is not changed by scrolling; the world slides past it instead.
 */
public class Level_2
{
	
	/**
	 * Offset of the background image; changed by backGroundSpeed when scrolling and reset to 0,0
	 * by resetLevel().
	 */
	private float x, y;
	
	/**
	 * Speeds are copied from GameLogics once per instance; background and foreground use separate
	 * speeds, so they can scroll at different rates.
	 */
	private float foreXGroundSpeed  = GameLogics.FOREGROUND_SPEED, backGroundSpeed = GameLogics.BACKGROUND_SPEED;
	private float foreYGroundSpeed  = GameLogics.Y_SPEED, movingPlatformSpeed = GameLogics.MOVING_PLATFORM_SPEED, platFormXSpeed = GameLogics.PLATFORM_X_SPEED;
	
	//Set when the player lands on the platform leading to the boss elevator.
	//From then on the platforms(boundaries) get moved along the x-direction
	//until the boss elevator reaches that platform
	private static boolean enteredPlatformToBossElevator = false, enteredBossElevator = false, finishedLevel = false;
	/**
	 * External request to restart the level; handleCollision() consumes it, resets without
	 * charging a life, and clears it again.
	 */
	public static boolean resetLevel;
	
	/**
	 * Both image fields must stay above 'bounds', because field initializers run in textual order
	 * and the rectangles below read the image sizes.
	 */
	private Image backGround = ImagesLoader.getLevel2BG();
	private Image[] foreGround = ImagesLoader.getLevel2Images();
	
	private CollisionHandler ch;

	//Image indexes in 'foreGround[]'
	private final int SMALL_IMG 				= 0;
	private final int BIG_IMG 					= 1;
	private final int BIG_POKE_BOTH_IMG 		= 2;
	private final int BIG_POKE_BOTH_LADDER_IMG 	= 3;
	private final int VERY_SMALL_IMG			= 4;
	private final int ENTRY_ELEVATOR_IMG		= 5;
	private final int BOSS_ELEVATOR_IMG 		= 6;
	private final int EXIT_ELEVATOR_IMG			= 7;
	private final int BOSS_MOUNTAIN_IMG			= 8;
	
	//Indexes into 'bounds[]'
	private final int SMALL						= 0;
	/**
	 * Indexes 1 and 2 have no name but are still drawn by the SMALL..SMALL_4 loop in draw().
	 */
	private final int SMALL_4					= 3;
	private final int BIG 						= 4;
	private final int BIG_2 					= 5;
	private final int BIG_POKE_BOTH 			= 6;
	private final int BIG_POKE_BOTH_LADDER 		= 7;
	private final int BIG_POKE_BOTH_LADDER_2	= 8;
	private final int VERY_SMALL 				= 9;
	private final int VERY_SMALL_2 				= 10;
	/**
	 * Index 11 has no name but is drawn by the VERY_SMALL..VERY_SMALL_7 loop.
	 */
	private final int VERY_SMALL_4				= 12;
	private final int VERY_SMALL_5 				= 13;
	private final int VERY_SMALL_6				= 14;
	private final int VERY_SMALL_7				= 15;
	private final int ENTRY_ELEVATOR			= 16;
	private final int BOSS_ELEVATOR				= 17;
	private final int EXIT_ELEVATOR				= 18;
	private final int BOSS_MOUNTAIN				= 19;
	private final int BOSS_MOUNTAIN_2			= 20;
	private final int LADDER					= 21;
	private final int LADDER_2					= 22;
	
	//Enemies
	private final int PENGUIN					= 8;
	/**
	 * Enemy list positions follow from setUpEnemies(): eight phoenixes take 0-7, the penguins for
	 * bounds 5-8 take 8-11, and the devil dog is 12, so changing the phoenix count shifts all of
	 * these.
	 */
	private final int PENGUIN_2					= 9;
	private final int PENGUIN_3					= 10;
	private final int PENGUIN_4					= 11;
	private final int DEVIL_DOG					= 12;
	
	/**
	 * Rebuilt by setUpEnemies(); positions are tied to the enemy index constants above.
	 */
	private ArrayList<Enemy> enemies;
	
	/**
	 * World-space hit boxes, indexed by the constants above and mutated in place every tick by
	 * scrolling and platform motion. Entries with height 1 or 5 act as thin walkable top edges
	 * rather than full blocks.
	 */
	private Rectangle2D.Float[] bounds = new Rectangle2D.Float[] {
			new Rectangle2D.Float(4560, 390, foreGround[SMALL_IMG].getWidth(null), foreGround[SMALL_IMG].getHeight(null)),
			new Rectangle2D.Float(6000, 530, foreGround[SMALL_IMG].getWidth(null), foreGround[SMALL_IMG].getHeight(null)), 
			new Rectangle2D.Float(2110, 550, foreGround[SMALL_IMG].getWidth(null), foreGround[SMALL_IMG].getHeight(null)),
			new Rectangle2D.Float(2730, 530, foreGround[SMALL_IMG].getWidth(null), foreGround[SMALL_IMG].getHeight(null)),
			
			new Rectangle2D.Float(3390, 345, foreGround[BIG_IMG].getWidth(null), 1),
			new Rectangle2D.Float(6450, 430, foreGround[BIG_IMG].getWidth(null), foreGround[BIG_IMG].getHeight(null)),
			
			new Rectangle2D.Float(5200, 274, foreGround[BIG_POKE_BOTH_IMG].getWidth(null), foreGround[BIG_POKE_BOTH_IMG].getHeight(null)),
			
			new Rectangle2D.Float(2095, 150, foreGround[BIG_POKE_BOTH_LADDER_IMG].getWidth(null), 1),
			new Rectangle2D.Float(2890, 250, foreGround[BIG_POKE_BOTH_LADDER_IMG].getWidth(null), 1),
			
			new Rectangle2D.Float(1630, 300, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
			new Rectangle2D.Float(1800, 300, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
			new Rectangle2D.Float(1960, 520, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
			
			new Rectangle2D.Float(4100, 400, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
			new Rectangle2D.Float(4370, 420, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
			new Rectangle2D.Float(5030, 330, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
			new Rectangle2D.Float(7100, 360, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
			
			new Rectangle2D.Float(245, 200, foreGround[ENTRY_ELEVATOR_IMG].getWidth(null), 5),
			new Rectangle2D.Float(8500, 360, foreGround[BOSS_ELEVATOR_IMG].getWidth(null), 5),
			new Rectangle2D.Float(9890, 360, foreGround[EXIT_ELEVATOR_IMG].getWidth(null), 5),
			
			new Rectangle2D.Float(350, -250, foreGround[BOSS_MOUNTAIN_IMG].getWidth(null), 5),
			new Rectangle2D.Float(8650, -382, foreGround[BOSS_MOUNTAIN_IMG].getWidth(null), 5),
			
			//Ladders
			new Rectangle2D.Float(2215, 150, 100, foreGround[BIG_POKE_BOTH_LADDER_IMG].getHeight(null)),
			new Rectangle2D.Float(3020, 250, 100, foreGround[BIG_POKE_BOTH_LADDER_IMG].getHeight(null))
			
	};

	
	/**
	 * x and y only set the background offset; platform positions come from the 'bounds'
	 * initializer.
	 */
	public Level_2(float x, float y)
	{
		this.x = x;
		this.y = y;
		
		ch = new CollisionHandler();
		setUpEnemies();
	}
	
	/**
	 * Static, so the flag is shared by every Level_2 instance and survives a new instance being
	 * created.
	 */
	public static void setLevelFinished(boolean finished)
	{
		finishedLevel = finished;
	}
	
	public static boolean isLevelFinished()
	{
		return finishedLevel;
	}
	
	/**
	 * The rectangles have been shifted in place during play, so the level is restored by building
	 * a fresh array. It must list the same values as the field initializer. It runs before
	 * setUpEnemies(), which places enemies from the current bounds. The resetLevel flag itself is
	 * cleared by the caller.
	 */
	private void resetLevel()
	{
		this.bounds = new Rectangle2D.Float[] {
				new Rectangle2D.Float(4560, 390, foreGround[SMALL_IMG].getWidth(null), foreGround[SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(6000, 530, foreGround[SMALL_IMG].getWidth(null), foreGround[SMALL_IMG].getHeight(null)), 
				new Rectangle2D.Float(2110, 550, foreGround[SMALL_IMG].getWidth(null), foreGround[SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(2730, 530, foreGround[SMALL_IMG].getWidth(null), foreGround[SMALL_IMG].getHeight(null)),
			
				new Rectangle2D.Float(3390, 345, foreGround[BIG_IMG].getWidth(null), 1),
				new Rectangle2D.Float(6450, 430, foreGround[BIG_IMG].getWidth(null), foreGround[BIG_IMG].getHeight(null)),
			
				new Rectangle2D.Float(5200, 274, foreGround[BIG_POKE_BOTH_IMG].getWidth(null), foreGround[BIG_POKE_BOTH_IMG].getHeight(null)),
			
				new Rectangle2D.Float(2095, 150, foreGround[BIG_POKE_BOTH_LADDER_IMG].getWidth(null), 1),
				new Rectangle2D.Float(2890, 250, foreGround[BIG_POKE_BOTH_LADDER_IMG].getWidth(null), 1),
			
				new Rectangle2D.Float(1630, 300, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(1800, 300, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(1960, 520, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
			
				new Rectangle2D.Float(4100, 400, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(4370, 420, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(5030, 330, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
				new Rectangle2D.Float(7100, 360, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
			
				new Rectangle2D.Float(245, 200, foreGround[ENTRY_ELEVATOR_IMG].getWidth(null), 5),
				new Rectangle2D.Float(8500, 360, foreGround[BOSS_ELEVATOR_IMG].getWidth(null), 5),
				new Rectangle2D.Float(9890, 360, foreGround[EXIT_ELEVATOR_IMG].getWidth(null), 5),
			
				new Rectangle2D.Float(350, -250, foreGround[BOSS_MOUNTAIN_IMG].getWidth(null), 5),
				new Rectangle2D.Float(8650, -382, foreGround[BOSS_MOUNTAIN_IMG].getWidth(null), 5),
			
				new Rectangle2D.Float(2215, 150, 100, foreGround[BIG_POKE_BOTH_LADDER_IMG].getHeight(null)),
				new Rectangle2D.Float(3020, 250, 100, foreGround[BIG_POKE_BOTH_LADDER_IMG].getHeight(null))
		};
		
		this.x = 0;
		this.y = 0;
		
		// Puts the player at the start with full health, above the entry elevator top edge at x
		// 245, y 200.
		Player.player.x = 250;
		Player.player.y = 100;
		Player.health   = 100;
		
		setUpEnemies();
		
		enteredPlatformToBossElevator = false;
		enteredBossElevator = false;
		
		finishedLevel = false;
		
		// Restarts the level music track; the true argument is passed through to SoundManager as
		// is.
		SoundManager.switchTrack("lv2", true);
	}
	
	//Creating the enemies and placing them
	//on the platforms they appear on
	private void setUpEnemies()
	{
		// Replaces the whole list, so enemies from before a reset are dropped.
		enemies = new ArrayList<Enemy>();
		
		//Phoenixs from the start
		float x = 500;
		float y = 400;
		
		// Phoenixes are spaced 1200 apart, at x = 500, 1700, and so on up to 8900, all at y 400.
		for(int i = 0; i < 8; i++)
		{
			enemies.add(new Phoenix(x, y));
			x+=1200;
		}
		
		//Penguins on their plattforms
		for(int i = BIG_2; i <= BIG_POKE_BOTH_LADDER_2; i++)
		{
			// Each penguin is centred horizontally on its platform and starts 50 above the
			// platform's top. For example, BIG_2 at x 6450 puts the penguin at 6450 + width/2.
			enemies.add(new Penguin(bounds[i].x + bounds[i].width/2, bounds[i].y - 50));
		}
		
		//Devildog at boss-plattform
		enemies.add(new DevilDog(bounds[BOSS_MOUNTAIN_2].x + bounds[BOSS_MOUNTAIN_2].width/2,
								bounds[BOSS_MOUNTAIN_2].y - 69));
	}
	
	//Giving enemies boundaries based on the platforms
	//They appear on
	private void lockEnemiesToPlatforms()
	{
		// The upper limit is the platform's right edge minus the enemy's width, so the whole
		// sprite stays on the platform. This is recalculated after every horizontal shift because
		// the platforms' x values change.
		enemies.get(PENGUIN).setBoundaries(bounds[BIG_2].x, bounds[BIG_2].x + bounds[BIG_2].width - enemies.get(PENGUIN).getBounds().width);
		enemies.get(PENGUIN_2).setBoundaries(bounds[BIG_POKE_BOTH].x, bounds[BIG_POKE_BOTH].x + bounds[BIG_POKE_BOTH].width - enemies.get(PENGUIN_2).getBounds().width);
		enemies.get(PENGUIN_3).setBoundaries(bounds[BIG_POKE_BOTH_LADDER].x, bounds[BIG_POKE_BOTH_LADDER].x + bounds[BIG_POKE_BOTH_LADDER].width - enemies.get(PENGUIN_3).getBounds().width);
		enemies.get(PENGUIN_4).setBoundaries(bounds[BIG_POKE_BOTH_LADDER_2].x, bounds[BIG_POKE_BOTH_LADDER_2].x + bounds[BIG_POKE_BOTH_LADDER_2].width - enemies.get(PENGUIN_4).getBounds().width);
		
		enemies.get(DEVIL_DOG).setBoundaries(bounds[BOSS_MOUNTAIN_2].x, bounds[BOSS_MOUNTAIN_2].x + bounds[BOSS_MOUNTAIN_2].width - enemies.get(DEVIL_DOG).getBounds().width);
	}
	
	/**
	 * Called first in move(), so collision checks see platforms at their new positions for this
	 * tick.
	 */
	private void movePlatForms()
	{
		//Small platforms moving vertically
		bounds[SMALL].y+=movingPlatformSpeed;
		bounds[VERY_SMALL].y+=movingPlatformSpeed;
		bounds[VERY_SMALL_2].y-=movingPlatformSpeed;
		bounds[VERY_SMALL_4].y+=movingPlatformSpeed;
		bounds[VERY_SMALL_5].y-=movingPlatformSpeed;
		bounds[VERY_SMALL_6].y-=movingPlatformSpeed;
		
		// The speed flips as soon as any one of the six reaches y 100 or 500, so they all reverse
		// together rather than each at its own limit.
		if((bounds[SMALL].y <= 100) || (bounds[VERY_SMALL].y <= 100)|| (bounds[VERY_SMALL_2].y <= 100) 
			|| (bounds[VERY_SMALL_4].y <= 100)|| (bounds[VERY_SMALL_5].y <= 100)|| (bounds[VERY_SMALL_6].y <= 100)){
			movingPlatformSpeed = -movingPlatformSpeed;
		}
		if((bounds[SMALL].y >= 500) || (bounds[VERY_SMALL].y >= 500)|| (bounds[VERY_SMALL_2].y >= 500)
			|| (bounds[VERY_SMALL_4].y >= 500)|| (bounds[VERY_SMALL_5].y >= 500) || (bounds[VERY_SMALL_6].y >= 500)){
			movingPlatformSpeed = -movingPlatformSpeed;
		}
		
		//Lowering the first boss mountain
		//down to the entry elevator's height
		if(bounds[ENTRY_ELEVATOR].y > bounds[BOSS_MOUNTAIN].y){
			bounds[BOSS_MOUNTAIN].y+=foreYGroundSpeed;
		}
		
		//The player reached the platform to the boss elevator,
		//so the level scrolls towards that elevator
		if(enteredPlatformToBossElevator)
		{
			//Moving everything but that platform
			//until the boss elevator reaches it
			if(bounds[VERY_SMALL_7].x + bounds[VERY_SMALL_7].width < bounds[BOSS_ELEVATOR].x)
			{
				x-=backGroundSpeed;
				
				for(Rectangle2D.Float r : bounds)
				{
					// Rectangle2D.equals compares coordinates and size, so any rectangle with
					// identical geometry would also be skipped here.
					if(!r.equals(bounds[VERY_SMALL_7])){
						r.x-=platFormXSpeed;
					}
				}
				
				for(Enemy enemy : enemies){
					enemy.getBounds().x-=platFormXSpeed;
				}
				
				// Needed because the platform edges just moved; otherwise the patrol limits would
				// still refer to the old positions.
				lockEnemiesToPlatforms();
			}
		}
		
		//The player is on the boss elevator
		if(enteredBossElevator)
		{
			//Everything but the elevators moves down
			//until the boss mountain reaches the elevator
			if(bounds[BOSS_ELEVATOR].y > bounds[BOSS_MOUNTAIN_2].y){
				
				y+=backGroundSpeed;
				
				for(Rectangle2D.Float r : bounds)
				{	
					// Both elevators are excluded, so the exit elevator stays level with the boss
					// elevator while the world moves down.
					if(!r.equals(bounds[BOSS_ELEVATOR]) && !r.equals(bounds[EXIT_ELEVATOR])){
							r.y+=foreYGroundSpeed;
					}
				}
				
				for(Enemy enemy : enemies){
					enemy.getBounds().y+=foreYGroundSpeed;
				}
			}
		}
	}
	
	private void moveEnemies(){
		for(Enemy enemy : enemies){
			enemy.move();
		}
	}
	
	/**
	 * For each obstacle only the first matching side applies (right, top, left, bottom), because
	 * the checks are chained with else-if. Ladders are skipped for solid contact and can only be
	 * climbed.
	 */
	private void handleCollision()
	{
		for(Rectangle2D.Float obstacle : bounds)
		{
			if(ch.fromRight(obstacle) && !obstacle.equals(bounds[LADDER]) && !obstacle.equals(bounds[LADDER_2])){
				// Pushes the player out to the obstacle's right edge and clears the left input, so
				// move() does not scroll further into the wall this tick.
				Player.player.x = obstacle.x + obstacle.width;
				Controller.left = false;
			}
			else if(ch.fromTop(obstacle) && !obstacle.equals(bounds[LADDER]) && !obstacle.equals(bounds[LADDER_2]))
			{
				// Places the player's feet exactly on the obstacle's top.
				Player.player.y = obstacle.y - Player.player.height;
				
				// Landing on these specific rectangles sets the flags that make movePlatForms()
				// run the scripted scrolls; nothing in this class clears them except resetLevel().
				if(obstacle.equals(bounds[VERY_SMALL_7]))
				{
					enteredPlatformToBossElevator = true;
				}
				
				if(obstacle.equals(bounds[BOSS_ELEVATOR])){
					enteredBossElevator = true;
				}
				
				// Lifts the exit elevator into the player, so the exit check below finds them overlapping.
				if(obstacle.equals(bounds[EXIT_ELEVATOR])){
					bounds[EXIT_ELEVATOR].y-=foreYGroundSpeed;
				}
				
			}
			else if(ch.fromLeft(obstacle) && !obstacle.equals(bounds[LADDER]) && !obstacle.equals(bounds[LADDER_2])){
				Player.player.x = obstacle.x-Player.player.width;
				Controller.right = false;
			}
			else if(ch.fromBottom(obstacle) && !obstacle.equals(bounds[LADDER]) && !obstacle.equals(bounds[LADDER_2])){
				Player.player.y = obstacle.y + obstacle.height; 
			}
			else if(((Player.player.intersects(bounds[LADDER]) && Controller.up)) || ((Player.player.intersects(bounds[LADDER_2]) && Controller.up)))
			{
				Player.player.y-=GameLogics.CLIMB_SPEED;
			}
		}
		
		// A fall, a death or a requested restart all rebuild the level.
		if(Player.playerFell || resetLevel || Player.playerDied)
		{
			resetLevel();
			
			// A lost life is counted only for a fall or a death, not for a requested restart.
			if(!resetLevel){
				Statistics.livesLost++;
				Player.continues--;
			}
			
			Statistics.resetLevel2Score();
			
			// A requested restart also zeroes the lives-lost count, after the increment above was
			// skipped.
			if(resetLevel){
				Statistics.livesLost = 0;
			}
			
			// All three triggers are cleared so the reset runs only once.
			Player.playerFell = false;
			resetLevel = false;
			Player.playerDied = false;
		}
		
		// Touching the exit elevator ends the level, turns off the level-two state, and switches
		// GameHandler to the high-score screen for level 2.
		if(Player.player.intersects(bounds[EXIT_ELEVATOR])){
			finishedLevel = true;
			GameHandler.isLevel_2 = false;
			HighScore.setLevelNr(2);
			GameHandler.isHighScore = true;
			Statistics.reportTotalScoreLV2();
		}
	}
	
	/**
	 * Must be called once per tick, before draw().
	 */
	public void move()
	{
		movePlatForms();
		handleCollision();
		moveEnemies();
		
		// Moving left slides the world right, and moving right slides it left. The patrol limits
		// are refreshed after each slide.
		if(Controller.left)
		{
			x+=backGroundSpeed;
			
			for(Rectangle2D.Float r : bounds)
			{
				r.x+=foreXGroundSpeed;
			}
			
			for(Enemy enemy : enemies){
				enemy.getBounds().x+=foreXGroundSpeed;
			}
			
			lockEnemiesToPlatforms();
		}
		
		if(Controller.right){
			x-=backGroundSpeed;
			
			for(Rectangle2D.Float r : bounds)
			{
				r.x-=foreXGroundSpeed;
			}
			
			for(Enemy enemy : enemies){
				enemy.getBounds().x-=foreXGroundSpeed;
			}
			
			lockEnemiesToPlatforms();
		}
	}
	
	/**
	 * Painted back to front: the background first, then platforms, elevators and mountains, and
	 * enemies last so they appear on top.
	 */
	public void draw(Graphics2D g2d)
	{
		// The background is drawn 300 above its offset and stretched to height 1000, so vertical
		// scrolling of up to that margin stays covered.
		g2d.drawImage(backGround, (int)x, (int)y-300, backGround.getWidth(null), 1000, null);
		
		//Snowy plattforms
		g2d.drawImage(foreGround[BIG_POKE_BOTH_IMG], (int)bounds[BIG_POKE_BOTH].x, (int)bounds[BIG_POKE_BOTH].y, null); //Wider
		g2d.drawImage(foreGround[BIG_POKE_BOTH_LADDER_IMG], (int)bounds[BIG_POKE_BOTH_LADDER].x, (int)bounds[BIG_POKE_BOTH_LADDER].y, null);
		g2d.drawImage(foreGround[BIG_POKE_BOTH_LADDER_IMG], (int)bounds[BIG_POKE_BOTH_LADDER_2].x, (int)bounds[BIG_POKE_BOTH_LADDER_2].y, null);
	
		//Large plattforms
		g2d.drawImage(foreGround[BIG_IMG], (int)bounds[BIG].x, (int)bounds[BIG].y, null);
		g2d.drawImage(foreGround[BIG_IMG], (int)bounds[BIG_2].x, (int)bounds[BIG_2].y, null);
		
		// The loop covers indexes 9 to 15, including the unnamed index 11.
		for(int i = VERY_SMALL; i <= VERY_SMALL_7; i++)//Very small plattforms
			g2d.drawImage(foreGround[VERY_SMALL_IMG], (int)bounds[i].x, (int)bounds[i].y, null);
		
		for(int i = SMALL; i <= SMALL_4; i++)//Small plattforms
			g2d.drawImage(foreGround[SMALL_IMG], (int)bounds[i].x, (int)bounds[i].y, null);
		
		// The elevator hit box is only 5 high, so the image is raised by its own height minus 10;
		// this puts the walkable edge near the image's base.
		g2d.drawImage(foreGround[ENTRY_ELEVATOR_IMG], (int)bounds[ENTRY_ELEVATOR].x,
				      (int)bounds[ENTRY_ELEVATOR].y - foreGround[ENTRY_ELEVATOR_IMG].getHeight(null) + 10, null);
		
		g2d.drawImage(foreGround[BOSS_ELEVATOR_IMG], (int)bounds[BOSS_ELEVATOR].x,
				      (int)bounds[BOSS_ELEVATOR].y - foreGround[BOSS_ELEVATOR_IMG].getHeight(null) + 10, null);
		
		g2d.drawImage(foreGround[EXIT_ELEVATOR_IMG], (int)bounds[EXIT_ELEVATOR].x,
				      (int)bounds[EXIT_ELEVATOR].y - foreGround[EXIT_ELEVATOR_IMG].getHeight(null) + 10, null);
		
		g2d.drawImage(foreGround[BOSS_MOUNTAIN_IMG], (int)bounds[BOSS_MOUNTAIN].x, (int)bounds[BOSS_MOUNTAIN].y, null);
		g2d.drawImage(foreGround[BOSS_MOUNTAIN_IMG], (int)bounds[BOSS_MOUNTAIN_2].x, (int)bounds[BOSS_MOUNTAIN_2].y, null);
		
		//Draw enemies
		for(Enemy enemy : enemies)
		{
			enemy.draw(g2d);
		}
	}

	
}
