/*
 * Starts the wave and counts its time steps over half a second at the default speed. It then sets
 * the speed bar to 1 and to 29 and compares the counts.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class WaveTest extends AppletUser {

	long stepsIn(Wave w, int milliseconds) throws Exception {
		// Reads time before and after the sleep, so the result is the number of steps taken in
		// that interval.
		long start = w.time;
		Thread.sleep(milliseconds);
		return w.time-start;
	}

	@Test public void startAnimatesAndTheSpeedBarSetsHowFast() throws Exception {
		Wave w = (Wave) open("Wave");
		click(w.startbutton);
		long normal = stepsIn(w, 500);
		// a cycle is 360 steps, so at the default speed it takes a few seconds
		assertTrue(normal+" steps in half a second", normal > 0 && normal < 120);
		slide(w.speedbar, 1);
		// The pause lets the new speed take effect before counting starts.
		Thread.sleep(100);
		long slow = stepsIn(w, 500);
		slide(w.speedbar, 29);
		Thread.sleep(100);
		long fast = stepsIn(w, 500);
		// Speed 29 must give more than five times the default count, and speed 1 fewer than it.
		assertTrue(slow+" steps at speed 1, "+normal+" at 5, "+fast+" at 29", slow < normal && fast > 5*normal);
		close(w);
	}
}
