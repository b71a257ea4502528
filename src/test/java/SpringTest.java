/*
 * Works the spring applet's buttons with the mouse events of a real click and checks the k, mass
 * and period labels. Then it drags the mass, checks that it starts moving after release, and
 * checks that the mass stops growing.
 */
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.event.MouseEvent;
import org.junit.Test;

public class SpringTest extends AppletUser {

	// as a click on a button comes: pressed, released, clicked
	void press(Component button) throws Exception {
		// These buttons are worked by mouse events rather than action events, so all three of a
		// click's events are sent.
		mouse(button, MouseEvent.MOUSE_PRESSED, 5, 5);
		mouse(button, MouseEvent.MOUSE_RELEASED, 5, 5);
		mouse(button, MouseEvent.MOUSE_CLICKED, 5, 5);
	}

	@Test public void buttonsChangeKMassAndPeriodAndDraggingStartsTheOscillation() throws Exception {
		Spring s = (Spring) open("Spring");
		press(s.higherk);
		assertEquals("k = 40.0 N/m", s.klabel.getText());
		press(s.highermass);
		assertEquals("Mass m = 24.0 kg", s.masslabel.getText());
		String period = s.periodlabel.getText().replaceAll("Period T = | s", "");
		// The period is 2 pi sqrt(m/k) with m = 24 and k = 40, read back from the label's text.
		assertEquals(2*Math.PI*Math.sqrt(24/40.0), Float.parseFloat(period), 0.001);
		press(s.lowerk); press(s.lowermass);
		// One lower click each undoes the higher one, so k and the mass return to 20.
		assertEquals("k = 20.0 N/m", s.klabel.getText());
		assertEquals(20f, s.mass, 0.001);
		assertEquals(200, s.y); // the buttons leave the mass where it hangs
		mouse(s, MouseEvent.MOUSE_PRESSED, 400, 300);
		mouse(s, MouseEvent.MOUSE_DRAGGED, 400, 320);
		assertEquals(320, s.y);
		mouse(s, MouseEvent.MOUSE_RELEASED, 400, 320);
		Thread.sleep(200);
		assertTrue(s.y < 320);
		close(s);
	}

	@Test public void massStopsGrowingAtTwoHundred() throws Exception {
		Spring s = (Spring) open("Spring");
		for (int i=0; i<30; i++) press(s.highermass);
		// Thirty clicks would pass 200 by far, so the mass must stop at 200 or less than 40 above
		// it.
		assertTrue(s.mass >= 200 && s.mass < 240);
		close(s);
	}
}
