/*
 * Checks that three slower clicks give a pause of 8, and that one button starts, pauses and
 * resumes the animation, judged by its frame count.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class InterferenceTest extends AppletUser {

	@Test public void startAnimatesPauseStopsAndResumeGoesOn() throws Exception {
		Interference i = (Interference) open("Interference");
		click(i.slowerbutton); click(i.slowerbutton); click(i.slowerbutton);
		assertEquals(8, i.pause);
		click(i.startbutton);
		Thread.sleep(200);
		assertTrue(i.count > 0);
		click(i.startbutton);
		assertEquals("Resume", i.startbutton.getLabel());
		// Lets any step already under way finish before taking the count that must then stay
		// still.
		Thread.sleep(50);
		int paused = i.count;
		Thread.sleep(200);
		assertEquals(paused, i.count);
		click(i.startbutton);
		Thread.sleep(200);
		assertTrue(i.count > paused);
		close(i);
	}
}
