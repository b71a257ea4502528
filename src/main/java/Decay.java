/*
 * Simulates radioactive decay of 900 nuclei drawn as a 30 by 30 grid, next to a graph of the
 * survivor count over time. The thread started in init decays each survivor at random with a
 * probability set by the scrollbar, then advances time and repaints. paint recounts the survivors
 * into count[time] and plots that history. The Reset button and any scrollbar move both restore
 * every nucleus and clear the history.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

public class Decay extends Applet implements Runnable, ActionListener, AdjustmentListener {

	Button Resetbutton = new Button("Reset");
	/**
	 * With a visible amount of 1 and a maximum of 11, the scrollbar value ranges over 1..10 and
	 * starts at 5.
	 */
	Scrollbar Halflifebar = new Scrollbar(Scrollbar.HORIZONTAL,5,1,1,11);
	int radius = 5, Nmax=900, time, w, h;
	Thread myThread = new Thread(this);
	boolean x[];
	int count[];
	Image buffer;
	
	public void init() {
		w = getSize().width; h = getSize().height;
		setFont(new Font("Arial",Font.BOLD,16));
		setLayout(null);
		Resetbutton.setBounds(400,250,80,20); Halflifebar.setBounds(500,250,200,20);
		Resetbutton.addActionListener(this); Halflifebar.addAdjustmentListener(this);
		add(Resetbutton); add(Halflifebar);
		// Both arrays are used from index 1. count has room for time values up to 9000.
		x = new boolean[Nmax+1]; count = new int[9001]; 
		for (int i=1; i<=Nmax; i++) x[i]=true;
		for (int i=1; i<=9000; i++) count[i]=0;
		myThread.start();
	}
		
	public void run() {
		while (myThread != null) {
			try {
				for (int i=1; i<=Nmax; i++) {
					// The per-step decay chance is 0.001 × (11 − value). At value 5 that is 0.006,
					// and paint labels the half-life as 600/6 = 100.
					if (Math.random() < 0.001*(11-Halflifebar.getValue())) x[i]=false;
				}
				Thread.sleep(20);
			}catch (Exception e) {}
			// Capping time at 9000 keeps count[time] inside the array.
			if (time < 9000) time++;
			repaint(); //so that paint is called to update things.
		}
	}
	public void paint(Graphics g) {
		g.setColor(new Color(240,230,140)); //khaki
		g.fillRect(0,0,w,h);
		g.setColor(Color.red);
		// The count for a time step is written only when a frame is painted at that step.
		count[time]=0; // recount the surviving nuclei for this time step
		for (int i=1; i<=Nmax; i++) {
			if (x[i]) count[time]++;
		}
		g.drawLine(400,40,400,190); g.drawLine(400,190,700,190);
		g.drawString("No. of nuclei",360,20); 
		g.drawString("900",360,50); g.drawString("450",360,120); 
		g.drawString("Time = "+time,630,210);
		g.drawString("Half-life = "+(600/(11-Halflifebar.getValue())),550,290);
		// Only the first 2000 steps are plotted. Six steps share each pixel column, and 900 nuclei
		// scale to 150 pixels, matching the axis from y=40 to y=190.
		for (int i=1; i<= 2000; i++) { g.drawLine(400+i/6,190-count[i]/6,400+i/6,190); }
		for (int i=1; i<=Nmax; i++) {
			// Nucleus i goes to column (i−1) mod 30 and row (i−1)/30, 10 pixels apart.
			if (x[i]) g.fillOval(20+(i-1)%30*10, 20+(i-1)/30*10, 2*radius, 2*radius);
		}
		if ( (Halflifebar.getValue() == 10) && (time > 2000) ) g.drawString("WH",w-30,h-5); 
		g.drawImage(buffer,0,0,this);
	}
	public void update(Graphics g) {
		if (buffer==null) buffer=createImage(w,h);
		Graphics bg = buffer.getGraphics();
		paint(bg);
		g.drawImage(buffer,0,0,this);
		bg.dispose();
	}
	public void actionPerformed (ActionEvent e) {
		if (e.getActionCommand() == "Reset") {
			time=0;
			for (int i=1; i<=Nmax; i++) x[i]=true;
			for (int i=1; i<=9000; i++) count[i]=0;
		}
		repaint();
	}
	public void adjustmentValueChanged(AdjustmentEvent ae) {
		time=0;
		for (int i=1; i<=Nmax; i++) x[i]=true;
		for (int i=1; i<=9000; i++) count[i]=0;
		repaint();
	}
}
