/*
 * Drops the ball with a click and expects it to move away from that point, then checks the gravity
 * buttons and the basketball choice. It waits for the image to load before measuring it, and looks
 * for a drawn image in the paint log.
 */
import static org.junit.Assert.*;

import java.awt.MediaTracker;
import java.awt.event.MouseEvent;
import org.junit.Test;

public class BouncingBallTest extends AppletUser {

	@Test public void clickDropsTheBallAndGravityButtonsDoubleAndHalve() throws Exception {
		BouncingBall b = (BouncingBall) open("BouncingBall");
		mouse(b, MouseEvent.MOUSE_CLICKED, 100, 50);
		assertEquals(100, b.xinitial);
		assertEquals(50, b.yinitial);
		Thread.sleep(300);
		assertTrue("moves", b.x > 100);
		assertTrue("falls", b.y > 50);
		click(b.higherbutton);
		assertEquals(20f, b.gravity, 0);
		// Two halvings of 20 give 5.
		click(b.lowerbutton); click(b.lowerbutton);
		assertEquals(5f, b.gravity, 0);
		choose(b.basketballbox);
		// getWidth returns -1 while the size is unknown, so the tracker waits up to five seconds
		// for the image first.
		MediaTracker images = new MediaTracker(b);
		images.addImage(b.basketball, 0);
		images.waitForAll(5000);
		assertEquals(70, b.basketball.getWidth(null));
		assertTrue(drawn(b).contains("Drawing image"));
		close(b);
	}
}
