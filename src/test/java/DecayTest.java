/*
 * Reads the time from the paint log and checks that the count recorded for it lies strictly
 * between none and 900. Then it checks that Reset brings more than 890 back.
 */
import static org.junit.Assert.*;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;

public class DecayTest extends AppletUser {

	int survivors(Decay d) {
		int n = 0;
		// Counts the true entries from index 1 through Nmax, so index 0 is left out.
		for (int i=1; i<=d.Nmax; i++) if (d.x[i]) n++;
		return n;
	}

	@Test public void nucleiDecayWhileTheGraphIsDrawnAndResetBringsThemBack() throws Exception {
		Decay d = (Decay) open("Decay");
		Thread.sleep(500);
		Matcher time = Pattern.compile("Time = (\\d+)").matcher(drawn(d));
		assertTrue(time.find());
		int counted = d.count[Integer.parseInt(time.group(1))];
		assertTrue(counted > 0 && counted < 900);
		click(d.Resetbutton);
		assertTrue(survivors(d) > 890);
		close(d);
	}
}
