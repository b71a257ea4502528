/*
 * A box of gas particles is simulated in a rectangle whose right wall sits at xmax. A background
 * thread started in init moves every active particle each frame, bounces it off the walls and off
 * other particles, then repaints. The button handler changes xmax, temp or N, and paint shows
 * volume, temperature, moles and pressure p = nRT scaled by w/xmax. The arrays, N, xmax, temp and
 * tempchanged are shared between the event thread and the simulation thread.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class IdealGas extends Applet implements Runnable, ActionListener {
	Button Smallerbutton, Largerbutton, Colderbutton, Hotterbutton, Lessbutton, Morebutton;
	/**
	 * Nmax sizes the arrays and caps N, which moves in steps of 10.
	 */
	final int radius = 5, Nmax = 500;
	int xmax, ymax, N = 10, temp = 100, w, h, x[], y[], vx[], vy[];
	/**
	 * Set by the temperature buttons and cleared by run only after a full pass, so every active
	 * particle gets a new velocity.
	 */
	boolean tempchanged = false;
	Image buffer;
	
   public void init(){
   	x = new int[Nmax];
   	y = new int[Nmax];
   	vx = new int[Nmax];
   	vy = new int[Nmax];
      
      w = getSize().width;
      h = getSize().height;
      xmax = w;
		ymax = h;
   	setFont(new Font("Arial", Font.BOLD, 16));
   	Smallerbutton = new Button("smaller");
   	Largerbutton = new Button("larger");
   	Colderbutton = new Button("colder");
   	Hotterbutton = new Button("hotter");
   	Lessbutton = new Button("less");
   	Morebutton = new Button("more");
   	Smallerbutton.addActionListener(this);
   	Largerbutton.addActionListener(this);
   	Colderbutton.addActionListener(this);
   	Hotterbutton.addActionListener(this);
   	Lessbutton.addActionListener(this);
   	Morebutton.addActionListener(this);
   	add(Smallerbutton);
   	add(Largerbutton);
   	add(Colderbutton);
   	add(Hotterbutton);
   	add(Lessbutton);
   	add(Morebutton);
   	for(int i = 0; i < N; i++){
   		x[i] = (int)(xmax*Math.random());
   		y[i] = (int)(ymax*Math.random());
   	   // temp/10 is integer division, so with temp = 100 each component lies between -10 and 10,
   	   // truncated toward zero.
   	   vx[i] = (int)(temp/10*(2*Math.random()-1));
   	   vy[i] = (int)(temp/10*(2*Math.random()-1));
   	   // vx and vy are the x and y components of velocity
		}
		// Started only after the first N particles are placed, because run reads those arrays at
		// once.
		new Thread(this).start();
	}
	
	public void update(Graphics g){
		if(buffer == null) buffer = createImage(w, h);
		Graphics gb = buffer.getGraphics();
		paint(gb);
		g.drawImage(buffer, 0, 0, this);
		gb.dispose();
	}
	
	public void paint(Graphics g){
		g.setColor(Color.yellow);
		g.fillRect(0, 0, w, h); 
		g.setColor(Color.red);
		// The red bar at xmax, with its rod and handle to the right, draws the movable wall.
		g.fillRect(xmax, 0, 20, h);
		g.fillRect(xmax+20, h/2-10, 200, 20);
		g.fillRect(xmax+220, h/2-40, 20, 80);
		g.setColor(Color.black);
		// Volume is xmax/w truncated to two decimals, so xmax = 450 with w = 600 shows 0.75.
		g.drawString("Volume V = "+(int)((float)(100*xmax)/w)/100.0f+" m\u00b3", 5, 50);
		g.drawString("Temperature T = "+temp+" K", 250, 50);
		g.drawString("No. of Moles n = "+N/10, 500, 50);
		// With N = 10, temp = 100 and xmax = w this gives 1*8.31*100 = 831 Pa, and halving xmax
		// doubles it.
		g.drawString("Pressure p = "+(int)(N/10*8.31*temp*w/xmax)+" Pa", 250, h-5);
		g.drawString("QX", xmax+200, h/2+5);
		g.setColor(Color.blue);
	   for(int i = 0; i < N; i++) g.fillOval(x[i]-radius, y[i]-radius, 2*radius, 2*radius);
		g.drawImage(buffer, 0, 0, this);
	}
	
	public void run(){
		while(true){
			for(int i = 0; i < N; i++){	
				if(tempchanged){
		   		vx[i] = (int)Math.round(temp/10*(2*Math.random()-1));
		   		vy[i] = (int)Math.round(temp/10*(2*Math.random()-1));
				}
				// Nearly stopped particles get a kick of at least 2 per component, so at temp = 10
				// (temp/10 = 1) they still move; at temp 0 they stay still.
				if(Math.abs(vx[i]) <= 1 && Math.abs(vy[i]) <= 1 && temp != 0){
					vx[i] = (int)Math.round(Math.max(2,temp/10)*(2*Math.random()-1));
					vy[i] = (int)Math.round(Math.max(2,temp/10)*(2*Math.random()-1));							
				}
				x[i] += vx[i];     
				y[i] += vy[i];  
				if(x[i] <= radius) {
					x[i] = radius;
					vx[i] = -vx[i];
				}
				// xmax can shrink under a particle, so this clamp also pulls particles in after
				// "smaller".
				if(x[i] >= xmax-radius) {  //bounce off wall
					x[i] = xmax-radius;
					vx[i] = -vx[i];
				}
				if(y[i] <= radius) {
					y[i] = radius;
					vy[i] = -vy[i];
				}
				if(y[i] >= ymax-radius) {   
					y[i] = ymax-radius;
					vy[i] = -vy[i];
				}
				// Every temp-0 frame skips the whole collision pass via the break below, freezing
				// overlaps.
				for(int j = 0; j < N; j++){
					if(temp == 0) break;
					double dx = x[i]-x[j];
					double dy = y[i]-y[j];
					double d = Math.sqrt(dx*dx+dy*dy);
					// Stepping i back uses its own velocity, which is why it happens before the
					// velocity vectors are exchanged.
					if(i != j && d <= 2*radius){  //bounce off particles
						x[i] -= vx[i] ;  //move i back a step
						y[i] -= vy[i] ;
						// Only the right wall is rechecked here because it is the one that can
						// move.
						if(x[i] >= xmax-radius) {
							x[i] = xmax-radius; //force i back onscreen
						}
					   int tempvx = vx[i];
					   vx[i] = vx[j];
					   vx[j] = tempvx;
					   int tempvy = vy[i];
					   vy[i] = vy[j];
					   vy[j] = tempvy;
					}
					// The offset (int)(2*(2r-1)) is -1, 0 or 1 on each axis.
					if(i != j && temp != 0 && d <= 2*radius-1){  // jiggle overlapping particles apart
						x[i] += (int)(2*(2*Math.random()-1));
						y[i] += (int)(2*(2*Math.random()-1));
					}
				}
			}
			tempchanged = false;
			try { Thread.sleep(20); } catch (InterruptedException e){}
			repaint();
		}
	}
	
	public void actionPerformed(ActionEvent e){
		// "smaller" stops once xmax is 10 or less, so the wall never reaches x = 0.
		if(e.getActionCommand() == "smaller" && xmax > 10) {
			xmax -= 10;
		}
		else if(e.getActionCommand() == "larger" && xmax < w) {
			xmax += 10;
		}
		else if(e.getActionCommand() == "colder" && temp > 0) {
			// temp starts at 100 and moves by 5, so it lands exactly on 0 and the guard then
			// disables cooling.
			temp -= 5;
			tempchanged = true;
		}
		else if(e.getActionCommand() == "hotter") {
			temp += 5;
			tempchanged = true;
		}
		else if(e.getActionCommand() == "less" && N > 10) {
			N -= 10;
		}
		else if(e.getActionCommand() == "more" && N < Nmax) {
			N += 10;
			// The ten new slots are indices N-10 to N-1; slots dropped by "less" are overwritten
			// here before reuse.
			for(int i = N-10; i < N; i++){
   	   	x[i] = (int)Math.round(xmax*Math.random());
   	   	y[i] = (int)Math.round(ymax*Math.random());
   	   	vx[i] = (int)Math.round(temp/10*(2*Math.random()-1));
   	   	vy[i] = (int)Math.round(temp/10*(2*Math.random()-1));
			}

		}
		// Button states are recomputed after every action so each limit greys out its button.
		if(xmax > 10)  Smallerbutton.setEnabled(true);
		else Smallerbutton.setEnabled(false);
		if(xmax < w)  Largerbutton.setEnabled(true);
		else Largerbutton.setEnabled(false);
		if(temp > 0)  Colderbutton.setEnabled(true);
		else Colderbutton.setEnabled(false);
		if(N > 10)  Lessbutton.setEnabled(true);
		else Lessbutton.setEnabled(false);
		if(N <Nmax)  Morebutton.setEnabled(true);
		else Morebutton.setEnabled(false);
	   repaint();
   }
}
