import java.applet.Applet;
import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.event.TextEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import javax.swing.DebugGraphics;

// Opens an applet's page as the viewer's main does, and works its controls as a user's clicks do:
// each event goes, on the event thread, to the component that AWT would deliver it to.
public class AppletUser {

	/**
	 * Each name needs a page of the same name under src/main/html, opened as the viewer would open
	 * it.
	 */
	static Applet open(String name) throws Exception {
		return AppletViewer.open("src/main/html/"+name+".html");
	}
	// only disposes the window: the viewer's close would end the test run, and a thread stopped
	// in the middle of a repaint can leave the event queue locked for the tests after it
	static void close(Applet applet) {
		((Window) applet.getParent()).dispose();
	}
	/**
	 * invokeAndWait returns only after the listeners have run, so an assertion on the next line
	 * sees their effect. It throws if called on the event thread itself.
	 */
	static void deliver(final Component c, final AWTEvent e) throws Exception {
		EventQueue.invokeAndWait(new Runnable() { public void run() { c.dispatchEvent(e); } });
	}
	static void click(Button b) throws Exception {
		deliver(b, new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand()));
	}
	static void choose(Checkbox c) throws Exception {
		// setState sends no item event, so the state is set first and the event is sent after it,
		// as a user's click would.
		c.setState(true);
		deliver(c, new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c, ItemEvent.SELECTED));
	}
	static void slide(Scrollbar s, int value) throws Exception {
		// The value is set before the event goes out, so a listener that reads the bar sees the
		// new value.
		s.setValue(value);
		deliver(s, new AdjustmentEvent(s, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, value));
	}
	static void type(TextField t, String text) throws Exception {
		t.setText(text);
		deliver(t, new TextEvent(t, TextEvent.TEXT_VALUE_CHANGED));
	}
	/**
	 * No modifiers and a click count of one, with x and y in the component's own coordinates.
	 */
	static void mouse(Component c, int id, int x, int y) throws Exception {
		deliver(c, new MouseEvent(c, id, System.currentTimeMillis(), 0, x, y, 1, false, MouseEvent.BUTTON1));
	}
	// the log of what the applet's paint draws: strings as Drawing string: "text"
	static String drawn(Applet a) {
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// The log stream is shared by every DebugGraphics, so only this paint should log while it
		// is set.
		DebugGraphics.setLogStream(new PrintStream(log));
		// The image takes the applet's size, so the applet must already be laid out: a width or
		// height of 0 throws.
		DebugGraphics g = new DebugGraphics(new BufferedImage(a.getWidth(), a.getHeight(),
																	BufferedImage.TYPE_INT_RGB).getGraphics());
		g.setDebugOptions(DebugGraphics.LOG_OPTION);
		// This calls paint directly on the calling thread, not through repaint.
		a.paint(g);
		return log.toString();
	}
}
