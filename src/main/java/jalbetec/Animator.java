package jalbetec;

import java.awt.image.BufferedImage;
import java.util.ArrayList;

import lorveZo.Controller;

/**
 * Steps through a list of frames; sprite is the frame to paint.
 * The list is kept itself, so frames added to it after the constructor are animated too.
 */
public class Animator {
	/**
	 * Player.init cuts frames 0 to 5 for climbing right and 6 to 13 for climbing left.
	 */
	private static final int RIGHT_FIRST = 0, RIGHT_LAST = 5, LEFT_FIRST = 6, LEFT_LAST = 13;

	private ArrayList<BufferedImage> frames;
	public BufferedImage sprite;
	private long speed, previousTime;
	private int currentFrame;

	public Animator(ArrayList<BufferedImage> frames){
		this.frames = frames;
	}

	/**
	 * @param speed milliseconds each frame is shown
	 */
	public void setSpeed(long speed){
		this.speed = speed;
	}

	public void play(){
		currentFrame = 0;
		// Zero lets the first update step at once when time is a clock reading of at least speed.
		previousTime = 0;
		// Throws if the list is still empty, so frames must be added before play.
		sprite = frames.get(currentFrame);
	}

	public void updateEnemy(long time){
		update(time, 0, frames.size() - 1);
	}

	/**
	 * Like updateEnemy, but only within the frames of the direction the player faces.
	 */
	public void updatePlayer(long time){
		if(Controller.facingLeft){
			update(time, LEFT_FIRST, LEFT_LAST);
		}else{
			update(time, RIGHT_FIRST, RIGHT_LAST);
		}
	}

	private void update(long time, int first, int last){
		// previousTime takes the current time rather than adding speed, so a late call never makes
		// up missed steps.
		if(time - previousTime >= speed){
			previousTime = time;
			currentFrame++;
			// A frame outside the range, including one left from the other direction, restarts at
			// first. From right's last frame 5, the step to 6 already lands in the left range.
			if(currentFrame < first || currentFrame > last){
				currentFrame = first;
			}
			sprite = frames.get(currentFrame);
		}
	}
}
