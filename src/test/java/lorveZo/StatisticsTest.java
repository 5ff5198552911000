package lorveZo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class StatisticsTest {

	@Test
	void levelScoresAreKillsLessLivesLostAndTheTotalAddsThemUp() {
		Statistics.batsKilled = 5;
		Statistics.snakesKilled = 3;
		Statistics.phoenixKilled = 2;
		Statistics.penguinsKilled = 1;
		Statistics.dragonsKilled = 4;
		Statistics.rockmenKilled = 0;
		Statistics.livesLost = 2;
		Statistics.reportTotalScoreLV1();
		Statistics.reportTotalScoreLV2();
		Statistics.reportTotalScoreLV3();
		Statistics.reportTotalScore();
		// Traced: level 1 is bats 5 plus snakes 3 less 2 lives lost, giving 6. Level 2 is phoenix
		// 2 plus penguins 1 less 2, giving 1. Level 3 is dragons 4 plus rockmen 0 less 2, giving
		// 2. That makes 9 in all and 15 kills.
		assertEquals(6, Statistics.TOTAL_SCORE_LV_1);
		assertEquals(1, Statistics.TOTAL_SCORE_LV_2);
		assertEquals(2, Statistics.TOTAL_SCORE_LV_3);
		assertEquals(9, Statistics.TOTAL_SCORE);
		assertEquals(15, Statistics.TOTAL_ENEMIES_KILLED);
		assertEquals(2, Statistics.TOTAL_LIVES_LOST);

		// Resetting level 1 clears its kill counts but keeps livesLost at 2.
		Statistics.resetLevel1Score();
		assertEquals(0, Statistics.batsKilled + Statistics.snakesKilled);
		assertEquals(2, Statistics.livesLost);
	}
}
