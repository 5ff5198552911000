/*
 * Holds the movement speeds for the player, scrolling layers, climbing, falling and platforms as
 * shared float constants, so one class tunes them all.
 */
package lorveZo;

public class GameLogics {

	public static final float PLAYER_Y_SPEED = 3.0f; 
	public static final float FOREGROUND_SPEED = 5.0f;
	public static final float CLIMB_SPEED = 0.4f;	
	public static final float BACKGROUND_SPEED = 0.3f;
	public static final float Y_SPEED = 0.8f;
	public static final float MOVING_PLATFORM_SPEED = 0.7f;
	public static final float PLATFORM_Y_SPEED= 0.7f;
	public static final float PLATFORM_X_SPEED = 1.5f;
	public static final float FALL_SPEED = 1.1f;

}
