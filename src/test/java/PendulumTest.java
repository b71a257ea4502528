/*
 * Drags to set the pendulum's length, then checks the length, the period and the drawn text. After
 * release it checks that the swing has started.
 */
import static org.junit.Assert.*;

import java.awt.event.MouseEvent;
import org.junit.Test;

public class PendulumTest extends AppletUser {

	@Test public void draggingSetsTheLengthAndReleaseSwingsIt() throws Exception {
		Pendulum p = (Pendulum) open("Pendulum");
		mouse(p, MouseEvent.MOUSE_PRESSED, 400, 100);
		mouse(p, MouseEvent.MOUSE_DRAGGED, 360, 80);
		assertEquals(100f, p.length, 0.001);
		// The drawn length is the pixel length divided by 26.
		assertTrue(drawn(p).contains("Length = "+100f/26+" cm"));
		// T = 2 pi sqrt(L/g), with the length in pixels over 100 and g = 10
		assertEquals(2*Math.PI*Math.sqrt(100/1000.0), p.period, 0.001);
		mouse(p, MouseEvent.MOUSE_RELEASED, 360, 80);
		Thread.sleep(150);
		// Expects x to have moved off 360 once released.
		assertNotEquals(360, p.x);
		close(p);
	}
}
