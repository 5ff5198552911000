/*
 * Draws the end-of-level score screen for the level number stored in a static field, reading
 * counters and totals from Statistics. draw clears the screen and sets the headline font and
 * colour, then picks one of three near-identical layouts; each layout switches to the regular font
 * for the counts and back to the headline font for the prompt.
 */
package states;

import lorveZo.Statistics;

import frames.GameFrame;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

public class HighScore
{
	/**
	 * Static, so setLevelNr changes what every HighScore draws, and constructing a new HighScore
	 * resets it to 1.
	 */
	private static int level_nr;
	
	private Font regular = new Font("Arial", Font.BOLD, 20);
	private Font headLine = new Font("Arial", Font.BOLD, 30);
	
	public HighScore()
	{
		level_nr = 1;
	}
	
	public static void setLevelNr(int lNum)
	{
		level_nr = lNum;
	}
	
	
	public void draw(Graphics2D g2d)
	{
		g2d.setColor(Color.black);
		g2d.fillRect(0, 0, GameFrame.getScreenWidth(), GameFrame.getScreenHeight());
		g2d.setFont(headLine);
		g2d.setColor(Color.red);
		// A level number other than 1, 2 or 3 leaves only the black background.
		if (level_nr == 1)			drawLevel1HighScore(g2d);
		else if (level_nr == 2)		drawLevel2HighScore(g2d);
		else if (level_nr == 3)		drawLevel3HighScore(g2d);
	}
	
	private void drawLevel1HighScore(Graphics2D g2d)
	{
		// The text stays red as set in draw; only the fonts change here, at fixed coordinates.
		g2d.drawString("Level " + level_nr + " Complete", 200, 100);
		g2d.setFont(regular);
		g2d.drawString("Bats Liberated : " + Statistics.batsKilled, 200, 150);
		g2d.drawString("Snakes Liberated : " + Statistics.snakesKilled, 200, 180);
		g2d.drawString("Lives Lost : " + Statistics.livesLost, 200, 210);
		g2d.drawString("TOTAL : " + Statistics.TOTAL_SCORE_LV_1, 200, 270);
		g2d.setFont(headLine);
		g2d.drawString("Press Enter to continue", 200, 400);		
	}
	
	private void drawLevel2HighScore(Graphics2D g2d)
	{
		g2d.drawString("Level " + level_nr + " Complete", 200, 100);
		g2d.setFont(regular);
		g2d.drawString("Phoenix Liberated : " + Statistics.phoenixKilled, 200, 150);
		g2d.drawString("Penguins Liberated : " + Statistics.penguinsKilled, 200, 180);
		g2d.drawString("Lives Lost : " + Statistics.livesLost, 200, 210);
		g2d.drawString("TOTAL : " + Statistics.TOTAL_SCORE_LV_2, 200, 270);
		g2d.setFont(headLine);
		g2d.drawString("Press Enter to continue", 200, 400);		
	}
	
	private void drawLevel3HighScore(Graphics2D g2d)
	{
		g2d.drawString("Level " + level_nr + " Complete", 200, 100);
		g2d.setFont(regular);
		g2d.drawString("Dragons Slayed : " + Statistics.dragonsKilled, 200, 150);
		g2d.drawString("Rockmen Petrified : " + Statistics.rockmenKilled, 200, 180);
		g2d.drawString("Lives Lost : " + Statistics.livesLost, 200, 210);
		g2d.drawString("TOTAL : " + Statistics.TOTAL_SCORE_LV_3, 200, 270);
		g2d.setFont(headLine);
		g2d.drawString("Press Enter to continue", 200, 400);	
	}
	
}
