/*
 * Runs the first side-scrolling level: each tick move() resolves player collisions against an
 * array of platform rectangles, lifts the boss area while the boss elevator is ridden, moves
 * enemies, and then scrolls platforms, enemies and background against the held direction. draw()
 * paints the background, the platform images at their rectangles, the enemies and, in tutorial
 * mode, the tutorial. The player rectangle and input flags live in static fields of Player and
 * Controller, which this class reads and overwrites. The static flags finishedLevel, resetLevel
 * and ladderEntered carry state to and from other classes. Falling, dying or a reset request
 * rebuilds the layout and the enemies, and touching the exit elevator ends the level and hands
 * over to the high-score screen.
 */
package states;

import lorveZo.CollisionHandler;
import lorveZo.Controller;
import lorveZo.GameLogics;
import lorveZo.Statistics;

import frames.MainMenu;

import gameObjects.Bat;
import gameObjects.Bear;
import gameObjects.Enemy;
import gameObjects.Player;
import gameObjects.Snake;

import jalbetec.ImagesLoader;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import sound.SoundManager;

public class Level_1 {
    /**
     * Background offset: scrolling changes x, the boss-elevator ride raises y, and draw() places
     * the background at (x - 300, y - 300); resetLevel() returns both to 0.
     */
    private float x, y;
    /**
     * The background scrolls by backGroundSpeed while platforms and enemies scroll by
     * foreGroundSpeed, so the two layers move at their own rates; ySpeed is the vertical step used
     * by both elevators.
     */
    private float foreGroundSpeed = GameLogics.FOREGROUND_SPEED, backGroundSpeed = GameLogics.BACKGROUND_SPEED, ySpeed = GameLogics.Y_SPEED;

    /**
     * Static, so it is shared by every instance and read through isLevelFinished(); it is set when
     * the player touches the exit elevator and cleared by resetLevel().
     */
    private static boolean finishedLevel = false;
    /**
     * Latched true once the player lands on the boss elevator; from then on movePlatforms() shifts
     * the world each tick until the boss mountain has come down to the elevator.
     */
    private boolean enteredBossElevator = false;
    /**
     * resetLevel is raised from outside to request a restart and is consumed and cleared in
     * handleCollision(); ladderEntered is set whenever the player climbs. The field resetLevel and
     * the method resetLevel() share a name but are separate members.
     */
    public static boolean resetLevel, ladderEntered = false;

    private Image backGround = ImagesLoader.getLevel1BG();
    /**
     * Must stay declared above bounds, because the bounds initializer reads image sizes from this
     * array.
     */
    private Image[] foreGround = ImagesLoader.getLevel1Images();

    private Tutorial tutorial;
    private CollisionHandler ch;

    private ArrayList<Enemy> enemies;

    // image indices
    private final int BIG_POKE_RIGHT_IMG = 0;
    private final int SMALL_IMG = 1;
    private final int BIG_IMG = 2;
    private final int BIG_POKE_BOTH_IMG = 3;
    private final int BIG_POKE_BOTH_LADDER_IMG = 4;
    private final int BIG_POKE_LEFT_IMG = 5;
    private final int VERY_SMALL_IMG = 6;
    private final int BOSS_ELEVATOR_IMG = 7;
    private final int BOSS_MOUNTAIN_IMG = 8, EXIT_ELEVATOR_IMG = 9;

    // bound indices
    private final int BIG_POKE_RIGHT = 0, BIG_POKE_RIGHT_2 = 1;
    private final int SMALL = 2, SMALL_2 = 3;
    private final int BIG = 4, BIG_2 = 5;
    private final int BIG_POKE_BOTH = 6;
    private final int BIG_POKE_BOTH_LADDER = 7;
    private final int BIG_POKE_LEFT = 8;
    /**
     * Slot 10 has no name; it is reached only through the VERY_SMALL to VERY_SMALL_3 drawing range
     * and the loops over the whole array.
     */
    private final int VERY_SMALL = 9, VERY_SMALL_3 = 11;
    private final int BOSS_ELEVATOR = 12;
    private final int BOSS_MOUNTAIN = 13;
    private final int EXIT_ELEVATOR = 14;
    /**
     * The ladder rectangle is not solid: handleCollision() skips it in the side tests and only
     * uses it to let the player climb while up is held.
     */
    private final int LADDER = 15;

    // enemy indices
    private final int SNAKE = 7, SNAKE_2 = 8, SNAKE_3 = 9, BEAR = 10;

    /**
     * Bound indices are not the same as image indices: some images are placed twice (e.g.
     * SMALL_IMG at bounds 2 and 3), and draw() walks these slots as ranges (SMALL to SMALL_2 and
     * so on), so reordering entries breaks drawing as well as the named constants.
     */
    private Rectangle2D.Float bounds[] = {
            new Rectangle2D.Float(-220, 220, foreGround[BIG_POKE_RIGHT_IMG].getWidth(null) - 40, foreGround[BIG_POKE_RIGHT_IMG].getHeight(null)),
            new Rectangle2D.Float(3540 + 310, 320, foreGround[BIG_POKE_RIGHT_IMG].getWidth(null) - 40, foreGround[BIG_POKE_RIGHT_IMG].getHeight(null)),
            new Rectangle2D.Float(300, 550, foreGround[SMALL_IMG].getWidth(null), foreGround[SMALL_IMG].getHeight(null)),
            new Rectangle2D.Float(4550, 300, foreGround[SMALL_IMG].getWidth(null), foreGround[SMALL_IMG].getHeight(null)),
            new Rectangle2D.Float(750, 450, foreGround[BIG_IMG].getWidth(null), foreGround[BIG_IMG].getHeight(null)),
            new Rectangle2D.Float(3100, 350, foreGround[BIG_IMG].getWidth(null), foreGround[BIG_IMG].getHeight(null)),
            // for ladder to boss platform
            new Rectangle2D.Float(1600, 260, foreGround[BIG_POKE_BOTH_IMG].getWidth(null), foreGround[BIG_POKE_BOTH_IMG].getHeight(null)),
            new Rectangle2D.Float(900, 150, foreGround[BIG_POKE_BOTH_LADDER_IMG].getWidth(null), 1),
            new Rectangle2D.Float(1300, 300, foreGround[BIG_POKE_LEFT_IMG].getWidth(null), foreGround[BIG_POKE_LEFT_IMG].getHeight(null)),
            new Rectangle2D.Float(500, 100, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
            new Rectangle2D.Float(2500, 300, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
            new Rectangle2D.Float(2850, 350, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
            // now for boss
            new Rectangle2D.Float(5150, 300, foreGround[BOSS_ELEVATOR_IMG].getWidth(null), 5),
            new Rectangle2D.Float(5300, -382, foreGround[BOSS_MOUNTAIN_IMG].getWidth(null), foreGround[BOSS_MOUNTAIN_IMG].getHeight(null)),
            new Rectangle2D.Float(6550, 300, foreGround[EXIT_ELEVATOR_IMG].getWidth(null), 5),
            // ladder
            new Rectangle2D.Float(1050, 120, 70, 400)
    };

    /**
     * x and y set the initial background offset; the platform layout comes from the bounds field
     * initializer, which runs before this body, so setUpEnemies() can place enemies from it.
     */
    public Level_1(float x, float y) {
        this.x = x;
        this.y = y;
        tutorial = new Tutorial();
        ch = new CollisionHandler();
        setUpEnemies();
    }

    public static void setLevelFinished(boolean finished) {
        finishedLevel = finished;
    }

    public static boolean isLevelFinished() {
        return finishedLevel;
    }

    /**
     * Rebuilds bounds with the same values as the field initializer, so any layout change has to
     * be made in both places. The new rectangles drop all scrolling and the boss-area shift. It
     * then places the enemies again, puts the player back at (300, 350) with full health, clears
     * the finish and boss-elevator flags and switches the sound to the "lv1" track.
     */
    private void resetLevel() {
        bounds = new Rectangle2D.Float[]{
                new Rectangle2D.Float(-220, 220, foreGround[BIG_POKE_RIGHT_IMG].getWidth(null) - 40, foreGround[BIG_POKE_RIGHT_IMG].getHeight(null)),
                new Rectangle2D.Float(3540 + 310, 320, foreGround[BIG_POKE_RIGHT_IMG].getWidth(null) - 40, foreGround[BIG_POKE_RIGHT_IMG].getHeight(null)),
                new Rectangle2D.Float(300, 550, foreGround[SMALL_IMG].getWidth(null), foreGround[SMALL_IMG].getHeight(null)),
                new Rectangle2D.Float(4550, 300, foreGround[SMALL_IMG].getWidth(null), foreGround[SMALL_IMG].getHeight(null)),
                new Rectangle2D.Float(750, 450, foreGround[BIG_IMG].getWidth(null), foreGround[BIG_IMG].getHeight(null)),
                new Rectangle2D.Float(3100, 350, foreGround[BIG_IMG].getWidth(null), foreGround[BIG_IMG].getHeight(null)),
                // for ladder to boss platform
                new Rectangle2D.Float(1600, 260, foreGround[BIG_POKE_BOTH_IMG].getWidth(null), foreGround[BIG_POKE_BOTH_IMG].getHeight(null)),
                new Rectangle2D.Float(900, 150, foreGround[BIG_POKE_BOTH_LADDER_IMG].getWidth(null), 1),
                new Rectangle2D.Float(1300, 300, foreGround[BIG_POKE_LEFT_IMG].getWidth(null), foreGround[BIG_POKE_LEFT_IMG].getHeight(null)),
                new Rectangle2D.Float(500, 100, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
                new Rectangle2D.Float(2500, 300, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
                new Rectangle2D.Float(2850, 350, foreGround[VERY_SMALL_IMG].getWidth(null), foreGround[VERY_SMALL_IMG].getHeight(null)),
                // now for boss
                new Rectangle2D.Float(5150, 300, foreGround[BOSS_ELEVATOR_IMG].getWidth(null), 5),
                new Rectangle2D.Float(5300, -382, foreGround[BOSS_MOUNTAIN_IMG].getWidth(null), foreGround[BOSS_MOUNTAIN_IMG].getHeight(null)),
                new Rectangle2D.Float(6550, 300, foreGround[EXIT_ELEVATOR_IMG].getWidth(null), 5),
                // ladder
                new Rectangle2D.Float(1050, 120, 70, 400)
        };
        x = 0;
        y = 0;
        Player.player.x = 300;
        Player.player.y = 350;
        Player.health = 100;
        // Must follow the rebuilt bounds, since the snakes and bear are placed from those
        // rectangles.
        setUpEnemies();
        finishedLevel = false;
        enteredBossElevator = false;
        SoundManager.switchTrack("lv1", true);
    }

    /**
     * List order is what the enemy index constants rely on: seven bats at 0 to 6 (x = 700, 1700,
     * ..., 6700, all at y = 300), snakes at 7, 8 and 9, and the bear at 10.
     */
    private void setUpEnemies() {
        enemies = new ArrayList<Enemy>();
        float x = 700, y = 300;
        for(int i = 0; i < 7; i++) {
            enemies.add(new Bat(x, y));
            x += 1000;
        }
        // Each snake starts centred over its platform and 38 pixels above its top; for the ladder
        // platform at (900, 150) that is x = 900 + width / 2 and y = 112.
        enemies.add(new Snake(bounds[BIG_POKE_BOTH_LADDER].x + bounds[BIG_POKE_BOTH_LADDER].width / 2, bounds[BIG_POKE_BOTH_LADDER].y - 38));
        enemies.add(new Snake(bounds[BIG_POKE_BOTH].x + bounds[BIG_POKE_BOTH].width / 2, bounds[BIG_POKE_BOTH].y - 38));
        enemies.add(new Snake(bounds[BIG_POKE_RIGHT_2].x + bounds[BIG_POKE_RIGHT_2].width / 2, bounds[BIG_POKE_RIGHT_2].y - 38));
        // The bear starts centred on the boss mountain, 64 pixels above its top.
        enemies.add(new Bear(bounds[BOSS_MOUNTAIN].x + bounds[BOSS_MOUNTAIN].width / 2, bounds[BOSS_MOUNTAIN].y - 64));
    }

    /**
     * Limits each snake and the bear to walking between the left edge of its platform and that
     * platform's right edge minus the enemy's own width. For example, a platform at x = 1600 with
     * width 300 and an enemy 40 wide gives the range 1600 to 1860. It is re-run after every scroll
     * because the platforms' x values change.
     */
    private void lockEnemiesToPlatforms() {
        enemies.get(SNAKE).setBoundaries(bounds[BIG_POKE_BOTH_LADDER].x, bounds[BIG_POKE_BOTH_LADDER].x + bounds[BIG_POKE_BOTH_LADDER].width - enemies.get(SNAKE).getBounds().width);
        enemies.get(SNAKE_2).setBoundaries(bounds[BIG_POKE_BOTH].x, bounds[BIG_POKE_BOTH].x + bounds[BIG_POKE_BOTH].width - enemies.get(SNAKE_2).getBounds().width);
        enemies.get(SNAKE_3).setBoundaries(bounds[BIG_POKE_RIGHT_2].x, bounds[BIG_POKE_RIGHT_2].x + bounds[BIG_POKE_RIGHT_2].width - enemies.get(SNAKE_3).getBounds().width);
        enemies.get(BEAR).setBoundaries(bounds[BOSS_MOUNTAIN].x, bounds[BOSS_MOUNTAIN].x + bounds[BOSS_MOUNTAIN].width - enemies.get(BEAR).getBounds().width);
    }

    /**
     * While the boss elevator's top is still below the mountain's top (larger y), every rectangle
     * except the two elevators moves down by ySpeed each tick, and so does the bear, so the
     * elevator appears to rise. The mountain starts at y = -382 against the elevator's 300, and
     * the shift stops once the mountain reaches 300.
     */
    private void movePlatforms() {
        if (enteredBossElevator) {

            if (bounds[BOSS_ELEVATOR].y > bounds[BOSS_MOUNTAIN].y) {

                y += backGroundSpeed;

                // move everything down

                for (Rectangle2D.Float r : bounds) {
                    // Rectangle2D equals compares position and size, so any rectangle with the
                    // same geometry as an elevator would be skipped as well.
                    if (!r.equals(bounds[BOSS_ELEVATOR]) && !r.equals(bounds[EXIT_ELEVATOR]))
                        r.y += ySpeed;
                }

                // Only the bear is shifted; the bats and snakes keep their y.
                enemies.get(BEAR).getBounds().y += ySpeed;
            }
        }
    }

    private void moveEnemies() {
        for(Enemy enemy : enemies)
            enemy.move();
    }

    /**
     * For each obstacle the side tests are tried in the order right, top, left, bottom, and the
     * first match wins. On a side hit the player is pushed out and the matching direction flag is
     * cleared, so move() does not scroll into the wall in this tick.
     */
    private void handleCollision() {

        for (Rectangle2D.Float obstacle : bounds) {

            if (ch.fromRight(obstacle) && !obstacle.equals(bounds[LADDER])) {
                Player.player.x = obstacle.x + obstacle.width;
                Controller.left = false;
            } else if(ch.fromTop(obstacle) && !obstacle.equals(bounds[LADDER])) {

                Player.player.y = obstacle.y - Player.player.height;

                if (obstacle.equals(bounds[BOSS_ELEVATOR]))
                    enteredBossElevator = true;

                // Standing on the exit elevator lifts it by ySpeed each tick, and the next tick's
                // top collision snaps the player onto its new top, so the player rides up with it.
                if(obstacle.equals(bounds[EXIT_ELEVATOR]))
                    bounds[EXIT_ELEVATOR].y -= ySpeed;
            } else if (ch.fromLeft(obstacle) && !obstacle.equals(bounds[LADDER])) {
                Player.player.x = obstacle.x - Player.player.width;
                Controller.right = false;
            } else if (ch.fromBottom(obstacle) && !obstacle.equals(bounds[LADDER])) {
                Player.player.y = obstacle.y + obstacle.height;
            } else if(Player.player.intersects(bounds[LADDER]) && Controller.up) {
                Player.player.y -= GameLogics.CLIMB_SPEED;
                ladderEntered = true;
            }
        }

        // Falling, dying and a requested reset all rebuild the level. The call here is the method,
        // while the bare resetLevel in the tests is the static flag, which stays set until the end
        // of this block.
        if(Player.playerFell || resetLevel || Player.playerDied) {

            resetLevel();

            // Only a fall or a death costs a continue and counts as a lost life; a requested reset
            // instead zeroes livesLost. The level score is cleared in every case.
            if (!resetLevel) {
                Statistics.livesLost++;
                Player.continues--;
            }

            Statistics.resetLevel1Score();

            if(resetLevel) Statistics.livesLost = 0;

            Player.playerFell = false;
            resetLevel = false;
            Player.playerDied = false;
        }

        // Touching the exit elevator ends the level: the level-1 state is switched off, the
        // high-score screen is opened for level 1 and the level's total score is reported.
        if(Player.player.intersects(bounds[EXIT_ELEVATOR])) {

            finishedLevel = true;
            GameHandler.isLevel_1 = false;

            HighScore.setLevelNr(1);
            GameHandler.isHighScore = true;
            Statistics.reportTotalScoreLV1();
        }

    }

    /**
     * Collisions run first so that a side hit can clear Controller.left or Controller.right before
     * the scroll below reads them. Scrolling never changes the player's x; only the world moves
     * past it.
     */
    public void move() {
        handleCollision();
        movePlatforms();
        moveEnemies();
        tutorial.update();

        // Holding left moves the background right by backGroundSpeed and every rectangle and enemy
        // right by foreGroundSpeed; holding both directions cancels out.
        if (Controller.left) {
            x += backGroundSpeed;

            for (Enemy enemy : enemies)
                enemy.getBounds().x += foreGroundSpeed;

            for(Rectangle2D.Float r : bounds)
                r.x += foreGroundSpeed;

            // Patrol limits are refreshed after the shift so they follow the moved platforms.
            lockEnemiesToPlatforms();
        }

        if (Controller.right) {
            x -= backGroundSpeed;

            for (Enemy enemy : enemies)
                enemy.getBounds().x -= foreGroundSpeed;

            for(Rectangle2D.Float r : bounds)
                r.x -= foreGroundSpeed;

            lockEnemiesToPlatforms();
        }
    }

    /**
     * Painted back to front: background, single platforms, repeated platforms, enemies, and then
     * the tutorial overlay on top.
     */
    public void draw(Graphics2D g2d) {
        // The background is drawn 300 pixels up and left of its offset and stretched to a height
        // of 900, keeping its own width.
        g2d.drawImage(backGround, (int) x - 300, (int) y - 300, backGround.getWidth(null), 900, null);

        g2d.drawImage(foreGround[BIG_POKE_BOTH_LADDER_IMG], (int) bounds[BIG_POKE_BOTH_LADDER].x, (int) bounds[BIG_POKE_BOTH_LADDER].y, null);
        g2d.drawImage(foreGround[BIG_POKE_LEFT_IMG], (int) bounds[BIG_POKE_LEFT].x, (int) bounds[BIG_POKE_LEFT].y, null);
        g2d.drawImage(foreGround[BOSS_MOUNTAIN_IMG], (int) bounds[BOSS_MOUNTAIN].x, (int) bounds[BOSS_MOUNTAIN].y, null);
        // Elevator rectangles are only 5 pixels tall and mark the floor, so the image is drawn
        // with its bottom 10 pixels below the rectangle's top, at y - imageHeight + 10.
        g2d.drawImage(foreGround[BOSS_ELEVATOR_IMG], (int) bounds[BOSS_ELEVATOR].x, (int) bounds[BOSS_ELEVATOR].y - foreGround[BOSS_ELEVATOR_IMG].getHeight(null) + 10, null);
        g2d.drawImage(foreGround[BIG_POKE_BOTH_IMG], (int) bounds[BIG_POKE_BOTH].x, (int) bounds[BIG_POKE_BOTH].y, null);
        g2d.drawImage(foreGround[EXIT_ELEVATOR_IMG], (int) bounds[EXIT_ELEVATOR].x, (int) bounds[EXIT_ELEVATOR].y - foreGround[EXIT_ELEVATOR_IMG].getHeight(null) + 10, null);

        // Each range runs from the first to the last bound of one image, so it must match the
        // layout of the bounds array.
        for (int i = SMALL; i <= SMALL_2; i++)
            g2d.drawImage(foreGround[SMALL_IMG], (int) bounds[i].x, (int) bounds[i].y, null);

        for (int i = BIG; i <= BIG_2; i++)
            g2d.drawImage(foreGround[BIG_IMG], (int) bounds[i].x, (int) bounds[i].y, null);

        for (int i = VERY_SMALL; i <= VERY_SMALL_3; i++)
            g2d.drawImage(foreGround[VERY_SMALL_IMG], (int) bounds[i].x, (int) bounds[i].y, null);

        for (int i = BIG_POKE_RIGHT; i <= BIG_POKE_RIGHT_2; i++)
            g2d.drawImage(foreGround[BIG_POKE_RIGHT_IMG], (int) bounds[i].x, (int) bounds[i].y, null);

        for(Enemy enemy : enemies)
            enemy.draw(g2d);

        if(MainMenu.isTutorial)
            tutorial.draw(g2d);
    }

}
