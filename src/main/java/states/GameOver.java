/*
 * Paints the game-over screen: it clears the full screen to black, then draws a large red headline
 * and a smaller red restart prompt at fixed pixel positions.
 */
package states;

import frames.GameFrame;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

public class GameOver
{
	private Font regular = new Font("Arial", Font.BOLD, 20);
	private Font headLine = new Font("Arial", Font.BOLD, 60);

	
	public void draw(Graphics2D g2d)
	{
		g2d.setColor(Color.black);
		g2d.fillRect(0,0,GameFrame.getScreenWidth(),GameFrame.getScreenHeight());
		g2d.setFont(headLine);
		g2d.setColor(Color.red);
		g2d.drawString("Game Over", 250, 200);
		g2d.setFont(regular);
		g2d.drawString("Press Enter To Restart", 270, 400);
	}
}
