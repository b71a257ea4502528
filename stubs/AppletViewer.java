// A stand-in for the appletviewer host, which Java 11 removed and no registry serves in a form that runs here.
// It does the host's part and no more: it reads a page's <applet> and <param> tags, gives the applet its stub,
// sizes it to the page, calls init() and start() in a window, and stop() and destroy() when the window closes.
// Run it as: java -cp target/classes AppletViewer src/main/html/Moon.html
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppletViewer implements AppletStub, AppletContext {
	URL page;
	Map<String,String> params = new HashMap<String,String>();
	Applet applet;
	Frame frame;

	public static void main(String[] args) throws Exception {
		open(args[0]);
	}

	// opens the page's applet in a window, as main does, and returns it started
	public static Applet open(String file) throws Exception {
		final AppletViewer viewer = new AppletViewer();
		viewer.page = new File(file).toURI().toURL();
		Map<String,String> tag = null;
		Matcher m = Pattern.compile("<(applet|param)\\s([^>]*)>", Pattern.CASE_INSENSITIVE)
								.matcher(Files.readString(new File(file).toPath()));
		while (m.find()) {
			Map<String,String> attributes = new HashMap<String,String>();
			Matcher a = Pattern.compile("(\\w+)\\s*=\\s*\"([^\"]*)\"").matcher(m.group(2));
			while (a.find()) attributes.put(a.group(1).toLowerCase(), a.group(2));
			if (m.group(1).equalsIgnoreCase("param"))
				viewer.params.put(attributes.get("name").toLowerCase(), attributes.get("value"));
			else tag = attributes;
		}
		String name = tag.get("code").replaceAll("\\.class$", "");
		viewer.applet = (Applet) Class.forName(name).getDeclaredConstructor().newInstance();
		viewer.frame = new Frame(name);
		viewer.frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				viewer.applet.stop();
				viewer.applet.destroy();
				System.exit(0);
			}
		});
		viewer.applet.setStub(viewer);
		viewer.applet.setSize(Integer.parseInt(tag.get("width")), Integer.parseInt(tag.get("height")));
		viewer.applet.init();
		viewer.frame.add(viewer.applet); // after init, so that its parts are made with the fonts init sets
		viewer.frame.pack();
		viewer.frame.setVisible(true);
		viewer.applet.start();
		return viewer.applet;
	}

	public boolean isActive() { return true; }
	public URL getDocumentBase() { return page; }
	public URL getCodeBase() { return page; }
	public String getParameter(String name) { return params.get(name.toLowerCase()); }
	public AppletContext getAppletContext() { return this; }
	public void appletResize(int width, int height) {
		applet.setPreferredSize(new Dimension(width, height));
		frame.pack();
	}

	public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
	// the rest of the context, which no applet calls, does nothing
	public AudioClip getAudioClip(URL url) { return null; }
	public Applet getApplet(String name) { return null; }
	public Enumeration<Applet> getApplets() { return null; }
	public void showDocument(URL url) {}
	public void showDocument(URL url, String target) {}
	public void showStatus(String status) {}
	public void setStream(String key, InputStream stream) {}
	public InputStream getStream(String key) { return null; }
	public Iterator<String> getStreamKeys() { return null; }
}
