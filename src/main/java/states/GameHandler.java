package states;

import lorveZo.Controller;

import frames.GameFrame;

import gameObjects.Player;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

import sound.SoundManager;

/*
 * Handles all these states
 * Initialises and creates objects for them and 
 * runs in game loop
 * */
public class GameHandler extends JPanel implements Runnable
{

	/**
	 * long serializableID
	 */
	private static final long serialVersionUID = 1L;
	
	private Image dbImage; //dbImage is needed for double buffering
	private Graphics dbg;
	
	private Thread gameThread;
	
	public static volatile boolean gameStarted;
	public static volatile boolean isGameOver;
	
	public static volatile boolean isLevel_1;
	public static volatile boolean isHighScore;
	public static volatile boolean isLevel_2;
	public static volatile boolean isLevel3;
	public static volatile boolean isGameCompleted;
	
	private static final int NO_DELAYS_PER_YIELD = 12;
	/**
	* Number of frames with a delay of 0 ms before the animation thread yields to other running threads.
	*/

	private static int MAX_FRAME_SKIPS = 5;
	/**
	* no. of frames that can be skipped in any one animation loop i.e the total no of moves to skip cause we just updates. We don't draw/render any frame
	* cause that's only gonna slow it down.
	*/

	private long gameStartTime;
	/**
	 * Frame period in nanoseconds: 6,000,000 ns = 6 ms, about 166 updates per second.
	 */
	private long period = 6000000L;
	
	private Player player = new Player(300, 330);
	private Level_1 level_1 = new Level_1(0, 0);
	private Level_2 level_2 = new Level_2(0, 0);
	private Level_3 level_3 = new Level_3(0, 0);
	private HighScore highScore = new HighScore();
	private GameOver gameOver = new GameOver();
	
	
	public GameHandler()
	{
		setGameBooleans();//initial values for the booleans
		setFocusable(true);
		addKeyListener(new Controller(this));
	}
	
	private void setGameBooleans()
	{
		gameStarted = false;
		isGameOver = false;
		
		isLevel_1 = true;
		isHighScore = false;
		isLevel_2 = false;
		isLevel3 = false;
		isGameCompleted = false;
		isGameOver = false;
	}
	
	
	/**
	 * Runs when the panel is attached to a displayable parent; the loop starts only then, so
	 * createImage in render can succeed.
	 */
	public void addNotify()
	{
	    super.addNotify();
	    startGame();
	  } 

	private void startGame()
	  {
		// gameStarted is set before the thread starts, so its loop runs from the first check and
		// another addNotify while running does not start a second loop thread.
		if (gameThread == null || !gameStarted)
		{
			gameThread = new Thread(this);
			gameStarted = true;
			gameThread.start();
		}
	  } 
	
	private void checkGameOver()
	{
		// Once continues reaches zero all level flags clear, so update stops moving anything and
		// draw shows only the game-over screen.
		if(Player.continues <= 0)
		{
			SoundManager.switchTrack("gameOver", false);
			isGameOver = true;
			
			isLevel_1 = false;
			isHighScore = false;
			isLevel_2 = false;
			isLevel3 = false;
			isGameCompleted = false;
			
		}
	}
	
	@Override
	public void run()
	{
		long beforeTime, afterTime;
		long sleepTime, overSleepTime = 0L;
		int noDelays = 0;
		long timeDiff, excess = 0L;
		
		gameStartTime = System.nanoTime();
		beforeTime = gameStartTime;
		
		while (gameStarted)
		{
			afterTime = System.nanoTime();
			timeDiff = afterTime - beforeTime;
			// Time left in this frame minus how long the last sleep overran. Example: 6 ms period,
			// 2 ms of work, 0.5 ms overslept gives a 3.5 ms sleep.
			sleepTime = (period - timeDiff) - overSleepTime;
			
			render();
			
			if (!isGameOver)
			{
				checkGameOver();
			}
			update();
			paintScreen();
			
			if (sleepTime > 0)
			{
				try
				{
					// Integer division truncates to whole milliseconds; the lost fraction shows up
					// in overSleepTime on the next frame.
					Thread.sleep(sleepTime / 1000000L); // nano -> ms
				}
				catch (InterruptedException ex)
				{
					ex.printStackTrace();
					
					//show the exception to GUI
					SoundManager.stopAllSounds();
					JOptionPane.showMessageDialog(null, "The Game experienced a rendering error and needs to be shut down",
												   "Fatal Error", JOptionPane.ERROR_MESSAGE);
					System.exit(0);
				}
				// How much longer than asked the sleep lasted, measured from afterTime.
				overSleepTime = (System.nanoTime() - afterTime) - sleepTime;
			}
			else
			{ // sleepTime <= 0; the frame took longer than the period
				// sleepTime is negative here, so this adds the overrun to excess.
				excess -= sleepTime; // store excess time value
				overSleepTime = 0L;
				
				// The counter only goes up on overrun frames; every twelfth one yields so other
				// threads still get to run.
				if (++noDelays >= NO_DELAYS_PER_YIELD)
				{
					Thread.yield(); // give another thread a chance to run
					noDelays = 0;
				}
			}
			
			beforeTime = System.nanoTime();
			
			/*
			 * If frame animation is taking too long, update the game state without rendering it, to get the updates/sec nearer to
			 * the required FPS. 
			 */
			int skips = 0;
			// Catches up on at most MAX_FRAME_SKIPS updates per loop pass; each one uses up one
			// period of excess.
			while ((excess > period) && (skips < MAX_FRAME_SKIPS))
			{
				excess -= period;
				update();// update state but don't render
				skips++;
			}
		}
	}
	
	/**
	 * All the functions concerned with updating positions and rendering
	 */
	
	private void render()
	{
		// createImage returns null until the panel is displayable; that frame is skipped and the
		// image is retried next time.
		if (dbImage == null)
		{
			dbImage = createImage(GameFrame.getScreenWidth(), GameFrame.getScreenHeight());
			if (dbImage == null)
			{
				System.err.println("dbImage is null");
				return;
			}
			else
				dbg = dbImage.getGraphics();
		}
		
		dbg.setColor(Color.BLACK);
		dbg.fillRect(0, 0, GameFrame.getScreenWidth(), GameFrame.getScreenHeight());
		
		draw((Graphics2D) dbg);
	}
	
	/**
	 * Level flags are checked in order, so only the first true one is drawn; the game-over screen
	 * is checked separately and drawn last.
	 */
	private void draw(Graphics2D g2d)
	{
		if (isLevel_1)
		{
			level_1.draw(g2d);
			player.draw(g2d);
		}
		else if (isLevel_2)
		{
			level_2.draw(g2d);
			player.draw(g2d);
		}
		else if (isLevel3)
		{
			level_3.draw(g2d);
			player.draw(g2d);
		}
		else if (isHighScore)
		{
			highScore.draw(g2d);
		}
		if (isGameOver)
		{
			gameOver.draw(g2d);
		}
		
	}
	
	/**
	 * Draws straight away through getGraphics instead of waiting for repaint; g is null while the
	 * panel is not displayable.
	 */
	private void paintScreen()
	{
		try
		{
			Graphics g = getGraphics();
			if ((dbImage != null) && (g != null))
			{
				g.drawImage(dbImage, 0, 0, this);
			}
			
			Toolkit.getDefaultToolkit().sync(); // sync the display on some systems.
			if (g != null) g.dispose();
		}
		catch (Exception e)
		{
			//show the exception to GUI
			SoundManager.stopAllSounds();
			JOptionPane.showMessageDialog(null, "Could not paint to the screen", "Fatal Error", JOptionPane.ERROR_MESSAGE);
			System.exit(0);
			e.printStackTrace();
		}
	}
	
	/**
	 * Only level states move; the high-score and game-over screens stay still.
	 */
	private void update()
	{
		if (isLevel_1)
		{
			level_1.move();
			player.move();
		}
		else if (isLevel_2)
		{
			level_2.move();
			player.move();
		}
		else if (isLevel3)
		{
			level_3.move();
			player.move();
		}
		
	}
	
}
