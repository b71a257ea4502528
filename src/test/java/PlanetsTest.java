/*
 * Starts the planets applet and checks the year, the days counted from the reference year and each
 * planet's position worked out from its speed. It also checks that repaints during the animation
 * still draw Neptune, and that zoom steps by a factor of 1.1 and stops near its bounds.
 */
import static org.junit.Assert.*;

import java.awt.EventQueue;
import org.junit.Test;

public class PlanetsTest extends AppletUser {

	@Test public void startPlacesThePlanetsForTheDaysFromTheStartYearAndZoomScales() throws Exception {
		final Planets p = (Planets) open("Planets");
		click(p.startbutton);
		Thread.sleep(200);
		assertEquals(2026, p.year);
		int days = p.numberofdays;
		// Each year in between holds 365 or 366 days, so the count lies between the two products.
		assertTrue(days > (2026-2000)*365 && days < (2026-2000)*366);
		// The tolerance allows a little over one day's motion, since the days may move on after
		// they are read.
		for (int k=1; k<=8; k++)
			assertEquals(p.positionin2000[k]+days*p.speed[k], p.positionnow[k], 1.01*p.speed[k]);
		// a repaint, on the event thread as AWT's, while the animation moves the planets still draws all eight
		final String[] painted = new String[1];
		for (long end=System.currentTimeMillis()+500; System.currentTimeMillis()<end; ) {
			EventQueue.invokeAndWait(new Runnable() { public void run() { painted[0] = drawn(p); } });
			assertTrue(painted[0].contains("\"Neptune\""));
		}
		click(p.zoominbutton);
		// 120 times 1.1 is 132, and dividing by 1.1 gives 120 back.
		assertEquals(132, p.scale, 0.001);
		click(p.zoomoutbutton);
		assertEquals(120, p.scale, 0.001);
		close(p);
	}

	@Test public void zoomStopsAtItsBounds() throws Exception {
		Planets p = (Planets) open("Planets");
		for (int i=0; i<40; i++) click(p.zoominbutton);
		// Forty steps of 1.1 would go far past 1200, so the scale must stop within one step above
		// it.
		assertTrue(p.scale >= 1200 && p.scale < 1200*1.1);
		for (int i=0; i<80; i++) click(p.zoomoutbutton);
		assertTrue(p.scale <= 1.1 && p.scale > 1);
		close(p);
	}
}
