import static org.junit.Assert.*;

import java.awt.Button;
import org.junit.Test;

public class ProjectileCliffTest extends AppletUser {

	// each speed button stops the throw and starts it again: give the new one time to reach its pause
	void restart(Button b) throws Exception {
		click(b);
		Thread.sleep(30);
	}

	@Test public void startDropsTheBallAndSpeedButtonsHalveAndDouble() throws Exception {
		ProjectileCliff c = (ProjectileCliff) open("ProjectileCliff");
		click(c.startbutton);
		Thread.sleep(250);
		assertTrue(c.x > c.xinitial);
		assertTrue(c.y > c.yinitial);
		restart(c.lowerbutton);
		// Lower halves 64 to 32, and two highers double it to 128.
		assertEquals(32, c.u);
		restart(c.higherbutton); restart(c.higherbutton);
		assertEquals(128, c.u);
		close(c);
	}

	@Test public void speedHalvesDownToNoneAndHigherFromNoneGivesOne() throws Exception {
		ProjectileCliff c = (ProjectileCliff) open("ProjectileCliff");
		// Integer halving of 64 gives 32, 16, 8, 4, 2, 1, 0, and then 0 again.
		for (int i=0; i<8; i++) restart(c.lowerbutton);
		assertEquals(0, c.u);
		// Doubling 0 would stay at 0, so higher from 0 gives 1.
		restart(c.higherbutton);
		assertEquals(1, c.u);
		close(c);
	}
}
