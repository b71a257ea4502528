/*
 * Sets the speed and angle with the scroll bars, checks height, range and time in the paint log,
 * then checks that Go launches.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class ProjectileGroundTest extends AppletUser {

	@Test public void barsSetHeightRangeAndTimeAndGoLaunches() throws Exception {
		ProjectileGround p = (ProjectileGround) open("ProjectileGround");
		slide(p.ubar, 50);
		slide(p.thetabar, 30);
		String drawn = drawn(p);
		// u^2 sin^2(theta)/2g, u^2 sin(2 theta)/g and 2u sin(theta)/g at 50 m/s and 30 degrees
		assertTrue(drawn.contains("Maximum Height = 31.86 m"));
		// With g = 9.81: 2500*sin 60/9.81 = 220.7, 2500*0.25/19.62 = 31.86, and 2*50*0.5/9.81 =
		// 5.1.
		assertTrue(drawn.contains("Horizontal Range = 220.7 m"));
		assertTrue(drawn.contains("Total Time Taken  = 5.1 s"));
		click(p.gobutton);
		Thread.sleep(200);
		assertTrue(p.x > p.xinitial);
		assertTrue(p.y < p.yinitial);
		close(p);
	}
}
