/*
 * Turns key events from the game panel into static flags that other code reads. Arrows set
 * direction, Space requests a jump, Ctrl or Alt shoot, and Enter moves between game states. On a
 * high score screen Enter starts the next unfinished level, or after level 3 marks the game
 * complete and opens the score entry window. On game over it clears all level progress and
 * restarts at level 1 with three continues.
 */
package lorveZo;

import frames.WriteToScore;

import gameObjects.Player;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JPanel;

import sound.SoundManager;

import states.GameHandler;
import states.Level_1;
import states.Level_2;
import states.Level_3;

public class Controller extends KeyAdapter {

	public static boolean left, facingLeft, right, facingRight,
			up, down, shoot, jump, pause; 
	
	public Controller(JPanel p){
		p.addKeyListener(this);
	}
//Set commands for controller buttons
	@Override
	public void keyPressed(KeyEvent e) {
		// Left and right exclude each other, and the facing flags follow whichever was pressed
		// last.
		if(e.getKeyCode() == KeyEvent.VK_LEFT){
			left = true;
			facingLeft = true;
			right = false;
			facingRight = false;
		} if(e.getKeyCode() == KeyEvent.VK_RIGHT){
			left = false;
			facingLeft = false;
			right = true;
			facingRight = true;
		} if(e.getKeyCode() == KeyEvent.VK_UP){
			up = true;
			down = false;
		} if(e.getKeyCode() == KeyEvent.VK_DOWN){
			down = true;
			up = false;
		}if(e.getKeyCode() == KeyEvent.VK_SPACE && !Player.inAir){
			jump = true;
			SoundManager.playSound("jump", false);
		}if(e.getKeyCode() == KeyEvent.VK_CONTROL || e.getKeyCode() == KeyEvent.VK_ALT){
			shoot = true;
		}if(e.getKeyCode() == KeyEvent.VK_ENTER){
			if(GameHandler.isHighScore){
				Player.health = 100;
				// Levels are checked in order, so the first unfinished level after a finished one
				// is started, with the player placed at 250, 100.
				if(Level_1.isLevelFinished() && !Level_2.isLevelFinished()){
					GameHandler.isLevel_2 = true;
					GameHandler.isHighScore = false;
					Player.player.x = 250;
					Player.player.y = 100;
					SoundManager.switchTrack("lv2", true);
				}else if(Level_1.isLevelFinished() && Level_2.isLevelFinished() && !Level_3.isLevelFinished()){
					GameHandler.isLevel3 = true;
					GameHandler.isHighScore = false;	
					Player.player.x = 250;
					Player.player.y = 100;	
					SoundManager.switchTrack("lv3", true);
				}else if(Level_3.isLevelFinished()){
					GameHandler.isGameCompleted = true;
					GameHandler.isLevel3 = false;
					GameHandler.isHighScore = false;
					SoundManager.switchTrack("gameFinished", false);
					new WriteToScore();
				}
			}else if(GameHandler.isGameOver){
				Level_1.setLevelFinished(false);
				Level_2.setLevelFinished(false);
				Level_3.setLevelFinished(false);
				Level_1.resetLevel = true;
				Level_2.resetLevel = true;
				Level_3.resetLevel = true;
				Player.continues = 3;
				Player.health = 100;
				GameHandler.isGameOver = false;
				GameHandler.isGameCompleted = false;
				GameHandler.isLevel3 = false;
				GameHandler.isLevel_2 = false;
				GameHandler.isLevel_1 = true;
				
			}
		}
	}
//Release all controller buttons
	@Override
	public void keyReleased(KeyEvent e) {
		// Releasing either arrow stops both directions but keeps the facing flags, so the player
		// keeps looking the way it last moved.
		if(e.getKeyCode() == KeyEvent.VK_LEFT){
			left = false;
			right = false;
			facingLeft = true;
			facingRight = false;
		} if(e.getKeyCode() == KeyEvent.VK_RIGHT){
			left = false;
			right = false;
			facingRight = true;
			facingLeft = false;
		} if(e.getKeyCode() == KeyEvent.VK_UP){
			up = false;
			down = false;
		} if(e.getKeyCode() == KeyEvent.VK_DOWN){
			up = false;
			down = false;
		}if(e.getKeyCode() == KeyEvent.VK_CONTROL || e.getKeyCode() == KeyEvent.VK_ALT){
			shoot = false;
		}
	}
	
	}
