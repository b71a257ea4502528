import static org.junit.Assert.*;

import org.junit.Test;

public class DiffusionTest extends AppletUser {

	// the walls, with a collision's step back, keep each centre within two radii of the box
	boolean allInBox(Diffusion d) {
		// The distance is measured on each axis from the applet's centre, w/2 and h/2.
		int most = d.halfside+2*d.radius;
		for (int i=0; i<d.N; i++)
			if (Math.abs(d.x[i]-d.w/2) > most || Math.abs(d.y[i]-d.h/2) > most) return false;
		return true;
	}

	@Test public void releaseLetsTheParticlesOutAndResetPutsThemBack() throws Exception {
		Diffusion d = (Diffusion) open("Diffusion");
		Thread.sleep(100);
		assertTrue(allInBox(d));
		click(d.ReleaseButton);
		Thread.sleep(500);
		// After release, at least one particle must be outside the limit.
		assertFalse(allInBox(d));
		// A second click of the same button resets the particles.
		click(d.ReleaseButton);
		Thread.sleep(100);
		assertTrue(allInBox(d));
		close(d);
	}
}
