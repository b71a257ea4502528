/*
 * Clicks the gas applet's buttons and reads its text from the paint log, checking temperature,
 * volume, moles and a pressure worked out as nRT/V. Then it clicks each button until it turns
 * disabled, to find its limits.
 */
import static org.junit.Assert.*;

import java.awt.Button;
import org.junit.Test;

public class IdealGasTest extends AppletUser {

	@Test public void buttonsChangeTemperatureVolumeAndMolesAndThePressureFollows() throws Exception {
		IdealGas g = (IdealGas) open("IdealGas");
		click(g.Hotterbutton); click(g.Hotterbutton); click(g.Colderbutton);
		click(g.Smallerbutton); click(g.Smallerbutton); click(g.Largerbutton);
		click(g.Morebutton); click(g.Morebutton); click(g.Lessbutton);
		String drawn = drawn(g);
		// Twenty colder clicks reach 0, so a start of 100 with steps of 5 gives 105 after two
		// hotter and one colder.
		assertTrue(drawn.contains("Temperature T = 105 K"));
		assertTrue(drawn.contains("Volume V = 0.98 m\u00b3"));
		assertTrue(drawn.contains("No. of Moles n = 2"));
		// p = nRT/V, with V = 1 m3 at the full width of 700
		assertTrue(drawn.contains("Pressure p = "+(int)(2*8.31*105/(690/700.0))+" Pa"));
		close(g);
	}

	/**
	 * Asserts the button is enabled before every click and disabled only after the last, so the
	 * limit takes exactly that many clicks.
	 */
	void clickUntilDisabled(Button b, int times) throws Exception {
		for (int i=0; i<times; i++) {
			assertTrue(b.isEnabled());
			click(b);
		}
		assertFalse(b.isEnabled());
	}

	@Test public void buttonsDisableAtTheirLimits() throws Exception {
		IdealGas g = (IdealGas) open("IdealGas");
		clickUntilDisabled(g.Colderbutton, 20);
		assertEquals(0, g.temp);
		// 69 steps of 10 take the width from 700 down to 10, matching the 690 behind the volume
		// above.
		clickUntilDisabled(g.Smallerbutton, 69);
		assertEquals(10, g.xmax);
		// From 10, the same 69 steps bring the width back to 700.
		clickUntilDisabled(g.Largerbutton, 69);
		clickUntilDisabled(g.Morebutton, 49);
		assertEquals(500, g.N);
		clickUntilDisabled(g.Lessbutton, 49);
		close(g);
	}
}
