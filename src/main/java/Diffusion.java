/*
 * Shows 50 balls moving inside a 100-pixel square that can be released to fill the applet or
 * dragged with the mouse. The thread started in init moves each ball by its integer velocity,
 * reflects it off the current bounds, swaps velocities on contact and repaints. The event handlers
 * rewrite the shared bounds and position arrays while run reads them. Release widens the bounds to
 * the whole applet and relabels the button "Reset"; Reset rebuilds the centred box and randomises
 * the balls again.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

public class Diffusion extends Applet implements Runnable, ActionListener, MouseMotionListener {

	final int radius = 5, N = 50, halfside=50;
	int xmin, xmax, ymin, ymax, w, h;
	int x[], y[], vx[], vy[];
	Button ReleaseButton = new Button("Release");
	Image buffer;
	
	public void init() {
		x = new int[N]; y = new int[N]; vx = new int[N]; vy = new int[N];
	 	w = getSize().width; h = getSize().height;
	 	xmin = w/2-halfside; xmax = w/2+halfside; ymin = h/2-halfside; ymax = h/2+halfside;
	 	setFont(new Font("Arial",Font.BOLD,16));
	 	for (int i=0; i<N; i++) {
	 		x[i] = xmin + (int) ((xmax-xmin)*Math.random());
	 		y[i] = ymin + (int) ((ymax-ymin)*Math.random());
	 		// Truncating 5 × (−1..1) gives −4..4. A zero is redrawn once but can still come out
	 		// zero.
	 		vx[i] = (int) (5*(2*Math.random()-1));
	 		vy[i] = (int) (5*(2*Math.random()-1));
	 		if (vx[i]==0) vx[i] = (int) (5*(2*Math.random()-1));
	 		if (vy[i]==0) vy[i] = (int) (5*(2*Math.random()-1));
	 		}
	 	ReleaseButton.addActionListener(this); addMouseMotionListener(this);
	 	add(ReleaseButton);
	 	new Thread(this).start();
	}
	public void update(Graphics g) {
		if (buffer==null) buffer=createImage(w,h);
		Graphics bg=buffer.getGraphics();
		paint(bg);
		g.drawImage(buffer,0,0,this);
		bg.dispose();
	}	
	public void paint(Graphics g) {
		g.setColor(Color.yellow);
		g.fillRect(0,0,w,h);
		g.setColor(Color.blue);
		// The box outline appears only while the balls are confined.
		if (ReleaseButton.getLabel()=="Release") g.drawRect(xmin,ymin,xmax-xmin,ymax-ymin);
		for (int i=0; i<N; i++) g.fillOval(x[i]-radius,y[i]-radius,2*radius,2*radius);
		if ( (xmax < 110) || (ymax < 110) ) g.drawString("WH",w-40,h);
	}
	public void run() {
		while (true) {
			for(int k=0; k<N; k++) {
				x[k]+=vx[k]; y[k]+=vy[k];				//box wall collision algorithm
				// Clamping keeps the whole ball inside the bounds before the velocity component is
				// reversed.
				if (x[k]<=xmin+radius) {x[k]=xmin+radius; vx[k]=-vx[k];}
				if (x[k]>=xmax-radius) {x[k]=xmax-radius; vx[k]=-vx[k];}
				if (y[k]<=ymin+radius) {y[k]=ymin+radius; vy[k]=-vy[k];}
				if (y[k]>=ymax-radius) {y[k]=ymax-radius; vy[k]=-vy[k];}
				for(int j=0; j<N; j++) {								//ball-ball collision algorithm
					double dx=x[k]-x[j], dy=y[k]-y[j];
					double dist=Math.sqrt(dx*dx+dy*dy);
					// Contact means the centres are at most 2 × radius = 10 apart. The ball first
					// undoes this step's move, then swaps velocities with ball j, as in an elastic
					// collision of equal masses.
					if( k!=j && dist<=2*radius ) { x[k]-=vx[k]; y[k]-=vy[k];  //step back a  bit
											 int c=vx[k]; vx[k]=vx[j]; vx[j]=c;  //elastic scattering of equal masses:
											 c=vy[k]; vy[k]=vy[j]; vy[j]=c; }  //swap the velocities
					// The int cast of 2 × (−1..1) gives a jitter of −1, 0 or 1 pixels on each
					// axis.
					if( k!=j && dist<=2*radius ) { x[k]+=(int) (2*(2*Math.random()-1));  //random jitter
											 y[k]+=(int) (2*(2*Math.random()-1)); }
				}
			}
			try {Thread.sleep(20);}
			catch (InterruptedException e) {} 
			repaint();
		}
	}
	public void actionPerformed(ActionEvent ae) {
		if (ae.getActionCommand()=="Release") {
			xmin=0; xmax=w; ymin=0; ymax=h; ReleaseButton.setLabel("Reset"); }
		else if (ae.getActionCommand()=="Reset")
		{
			xmin = w/2-halfside; xmax = w/2+halfside; ymin = h/2-halfside; ymax = h/2+halfside;
	 		for (int i=0; i<N; i++) {
		 		x[i] = xmin + (int) ((xmax-xmin)*Math.random());
	 			y[i] = ymin + (int) ((ymax-ymin)*Math.random());
	 			vx[i] = (int) (5*(2*Math.random()-1));
	 			vy[i] = (int) (5*(2*Math.random()-1));
	 			if (vx[i]==0) vx[i] = (int) (5*(2*Math.random()-1));
	 			if (vy[i]==0) vy[i] = (int) (5*(2*Math.random()-1));
	 		}
	 		ReleaseButton.setLabel("Release");
		}
	}
	public void mouseDragged(MouseEvent me) {
	 	int x1=me.getX(), y1=me.getY();
		// A drag acts only when the pointer is inside the current box.
		if ( (x1>xmin)&&(x1<xmax)&&(y1>ymin)&&(y1<ymax) )
		{
			// The box recentres on the pointer and the balls are scattered inside it. Their
			// velocities are kept.
			xmin=x1-halfside; xmax=x1+halfside; ymin=y1-halfside; ymax=y1+halfside; 
	 		for (int i=0; i<N; i++) {
	 			x[i] = xmin + (int) ((xmax-xmin)*Math.random());
	 			y[i] = ymin + (int) ((ymax-ymin)*Math.random());
	 		}
	 	}
	 	repaint();
	}
	public void mouseMoved(MouseEvent me) { }
}
