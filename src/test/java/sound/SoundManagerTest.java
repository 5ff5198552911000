/*
 * Tests switchTrack with three sounds that only record what they are asked to do. They are built
 * from real resource files because Sound's constructor takes a URL. Each switch stops every sound
 * in list order, then loops the named one when the flag is true or plays it once when false. An
 * unknown name only stops them all.
 */
package sound;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class SoundManagerTest {

	private final List<String> heard = new ArrayList<>();

	/** A real sound from the game's resources that tells what it was asked to do. */
	private class Heard extends Sound {
		Heard(String name, String file) {
			super(name, SoundManager.class.getResource("/resources/music/" + file));
		}

		@Override
		public void playSound() {
			heard.add("play " + getName());
		}

		@Override
		public void loopSound() {
			heard.add("loop " + getName());
		}

		@Override
		public void stopSound() {
			heard.add("stop " + getName());
		}
	}

	@Test
	void switchTrackStopsEverySoundThenPlaysTheNamedOne() {
		SoundManager.getSounds().clear();
		SoundManager.getSounds().add(new Heard("menu", "mm2air.mid"));
		SoundManager.getSounds().add(new Heard("lv1", "mm2cras2.mid"));
		SoundManager.getSounds().add(new Heard("hit", "hit.wav"));

		SoundManager.switchTrack("lv1", true);
		assertEquals(List.of("stop menu", "stop lv1", "stop hit", "loop lv1"), heard);
		heard.clear();
		SoundManager.switchTrack("hit", false);
		assertEquals(List.of("stop menu", "stop lv1", "stop hit", "play hit"), heard);
		heard.clear();
		SoundManager.switchTrack("nothing", true);
		assertEquals(List.of("stop menu", "stop lv1", "stop hit"), heard);
		// SoundManager's list is static, so the test empties it again for the tests after it.
		SoundManager.getSounds().clear();
	}
}
