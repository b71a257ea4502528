/*
 * Starts the rainbow animation and checks the direction, brightness and speed buttons. It also
 * checks that brightness stays between 0 and 1 when pushed past either end.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class RainbowTest extends AppletUser {

	@Test public void startAnimatesAndButtonsChangeWhatTheyName() throws Exception {
		Rainbow r = (Rainbow) open("Rainbow");
		click(r.startbutton);
		Thread.sleep(200);
		assertTrue(r.count > 0);
		click(r.directionbutton);
		assertEquals(-1, r.direction);
		click(r.brighter);
		// One brighter click gives 0.75 and two dimmer clicks give 0.65, so the step is 0.05 from
		// a start of 0.7.
		assertEquals(0.75f, r.brightness, 0.001);
		click(r.dimmer); click(r.dimmer);
		assertEquals(0.65f, r.brightness, 0.001);
		click(r.faster);
		// One faster click gives 8 and two slower clicks give 12, so the step is 2 from a start of
		// 10.
		assertEquals(8, r.pause);
		click(r.slower); click(r.slower);
		assertEquals(12, r.pause);
		close(r);
	}

	@Test public void brightnessStaysBetweenNoneAndFull() throws Exception {
		Rainbow r = (Rainbow) open("Rainbow");
		for (int i=0; i<30; i++) click(r.brighter);
		// Thirty steps of 0.05 would pass 1, so brightness must stop within one step below it.
		assertTrue(r.brightness <= 1 && r.brightness > 0.95);
		for (int i=0; i<30; i++) click(r.dimmer);
		assertTrue(r.brightness >= 0 && r.brightness < 0.05);
		close(r);
	}
}
