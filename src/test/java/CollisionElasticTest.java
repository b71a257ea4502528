/*
 * Types masses and starting velocities into the applet's fields and checks the final velocities it
 * shows for elastic and inelastic collisions. It also checks that Start moves the first ball, and
 * that typing a non-number leaves the mass as it was.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class CollisionElasticTest extends AppletUser {

	CollisionElastic typed(String m1, String m2, String u1, String u2) throws Exception {
		CollisionElastic c = (CollisionElastic) open("CollisionElastic");
		type(c.m1Text, m1); type(c.m2Text, m2); type(c.u1Text, u1); type(c.u2Text, u2);
		return c;
	}

	@Test public void typedValuesGiveElasticFinalVelocitiesAndStartMovesTheBalls() throws Exception {
		CollisionElastic c = typed("30", "10", "10", "0");
		// Elastic: (m1-m2)u1/(m1+m2) = 20*10/40 = 5, and 2*m1*u1/(m1+m2) = 600/40 = 15.
		assertEquals("5.0", c.v1Text.getText());
		assertEquals("15.0", c.v2Text.getText());
		float x1 = c.x1;
		click(c.StartButton);
		Thread.sleep(200);
		assertTrue(c.x1 > x1);
		close(c);
	}

	@Test public void inelasticNoCollisionAndNonNumbers() throws Exception {
		CollisionElastic c = typed("30", "10", "10", "0");
		choose(c.Inelastic);
		// Inelastic: both share (m1u1+m2u2)/(m1+m2) = 300/40 = 7.5.
		assertEquals("7.5", c.v1Text.getText());
		assertEquals("7.5", c.v2Text.getText());
		type(c.u1Text, "-2");
		// With -2 the first ball moves away from the second, which is at rest, so each keeps its
		// own velocity.
		assertEquals("-2.0", c.v1Text.getText());
		assertEquals("0.0", c.v2Text.getText());
		type(c.m1Text, "heavy");
		assertEquals(30, c.m1, 0);
		assertEquals("-2.0", c.v1Text.getText());
		close(c);
	}
}
