/*
 * Static kill and life counters feed the per-level scores. reportTotalScore adds up the three
 * level totals, so the level reports must run before it.
 */
package lorveZo;

public class Statistics {

	public static int batsKilled;
	public static int snakesKilled;
	public static int penguinsKilled;
	public static int phoenixKilled;
	public static int dragonsKilled;
	public static int rockmenKilled;
	
	public static int livesLost;
	
	public static int TOTAL_SCORE_LV_1;
	public static int TOTAL_SCORE_LV_2;
	public static int TOTAL_SCORE_LV_3;
	public static int TOTAL_ENEMIES_KILLED;
	public static int TOTAL_LIVES_LOST;
	public static int TOTAL_SECRECTS_FOUND;
	public static int TOTAL_SCORE;
	
	//Level score is the kills minus the lives lost
	public static void reportTotalScoreLV1(){
		// For example, 5 bats, 3 snakes and 2 lives lost give 6. The level reset methods leave
		// livesLost alone, so each level subtracts every life lost so far.
		TOTAL_SCORE_LV_1 = (batsKilled+snakesKilled)-livesLost;
	}
	public static void reportTotalScoreLV2(){
		TOTAL_SCORE_LV_2 = (phoenixKilled+penguinsKilled)-livesLost;
	}
	public static void reportTotalScoreLV3(){
		TOTAL_SCORE_LV_3 = (dragonsKilled+rockmenKilled)-livesLost;
	}
	public static void reportTotalScore(){
		// Enemy and life totals come from the raw counters, which the reset methods clear level by
		// level.
		TOTAL_ENEMIES_KILLED = (batsKilled+snakesKilled+penguinsKilled+phoenixKilled+dragonsKilled+rockmenKilled);
		TOTAL_LIVES_LOST = livesLost;	
		TOTAL_SCORE= TOTAL_SCORE_LV_1 + TOTAL_SCORE_LV_2 + TOTAL_SCORE_LV_3;
	}
	public static void resetLevel1Score(){
		batsKilled = 0;
		snakesKilled = 0;
	}
	public static void resetLevel2Score(){
		penguinsKilled = 0;
		phoenixKilled = 0;
	}
	public static void resetLevel3Score(){
		dragonsKilled = 0;
		rockmenKilled = 0;
	}
}
