/*
 * Checks that the page's start date is shown, and that Start moves the date on within January and
 * changes the phase.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class MoonTest extends AppletUser {

	@Test public void pageStartYearIsShownAndStartMovesDateAndPhaseOn() throws Exception {
		Moon m = (Moon) open("Moon");
		assertEquals("1/1/2026", m.date.getText().trim());
		click(m.startbutton);
		Thread.sleep(350);
		// The date text is the failure message.
		assertTrue(m.date.getText(), m.date.getText().matches("[2-9]/1/2026"));
		float phase = m.phase;
		Thread.sleep(250);
		assertNotEquals(phase, m.phase, 0);
		close(m);
	}
}
