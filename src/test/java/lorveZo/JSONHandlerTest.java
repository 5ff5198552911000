/*
 * Tests that reading scores from a missing file creates it and shows a "No Scores" dialog. The
 * read runs on another thread because the modal dialog blocks it until the test answers; load.get
 * then waits for the read to finish.
 */
package lorveZo;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static support.TestSupport.answer;

import java.io.File;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JSONHandlerTest {

	@TempDir
	Path folder;

	@Test
	void missingFileIsCreatedAndSaidToHoldNoScores() throws Exception {
		File missing = folder.resolve("score.JSON").toFile();
		JSONHandler.jsonFile = missing;
		CompletableFuture<Void> load = CompletableFuture.runAsync(() -> JSONHandler.getJSONScores(true));
		answer("No Scores", "OK");
		load.get();
		assertTrue(missing.exists());
	}
}
