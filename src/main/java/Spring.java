/*
 * Animates a mass hanging from a spring so that it bobs up and down. The user drags the ball to
 * set its starting height. On release, a background thread moves it along a cosine around the
 * panel's middle and repaints it each tick. The buttons on the left double or halve k, or scale
 * the mass by 1.2. Each click recomputes the period 2π√(m/k) shown in the labels. The thread, the
 * mouse handlers and paint all share y, maxy, count and period as fields.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class Spring extends Applet implements Runnable,MouseListener,MouseMotionListener{
final float PI=3.14159f;
float mass=20f;
/**
 * count is the simulated time in seconds since release. period is recomputed whenever k or mass
 * changes.
 */
float period,count;
float k=20f; 				

/**
 * y is the ball's current top in pixels and maxy is the release height it swings from. xstart is
 * the spring's x position.
 */
int w,h,y,maxy,xstart;
Button higherk=new Button(" Higher Spring Constant k "),lowerk=new Button("Lower Spring Constant k");
Button highermass=new Button("Higher Mass m"),lowermass=new Button("Lower Mass m");
Label periodlabel,klabel,masslabel;
Thread mythread;
Image buffer; //offscreen image for double buffering

public void init(){
	setLayout(new BorderLayout());
	Container control=new Panel();
	control.setLayout(new GridLayout(7,1));

	w=getSize().width;
	h=getSize().height;

	xstart=Math.round(w/2)+100;
	y=Math.round(h/2);

	setFont(new Font("Arial", Font.BOLD, 16));
	klabel=new Label("k = " + k + " N/m",Label.CENTER);
	masslabel=new Label("Mass m = " + mass + " kg",Label.CENTER);
	// With the starting m = 20 and k = 20 this gives 2π·1 ≈ 6.28 s.
	period=2*PI*(float)Math.sqrt(mass/k);
	periodlabel=new Label("Period T = "+period + " s",Label.CENTER);

	klabel.setBackground(Color.yellow);
	masslabel.setBackground(Color.yellow);
	periodlabel.setBackground(Color.yellow);	

	control.add(higherk);
	control.add(lowerk);
	control.add(klabel);
	control.add(highermass);
	control.add(lowermass);
	control.add(masslabel);
	control.add(periodlabel);

	add(control,"West");

	higherk.addMouseListener(this);
	lowerk.addMouseListener(this);
	highermass.addMouseListener(this);
	lowermass.addMouseListener(this);
	addMouseListener(this);
	addMouseMotionListener(this);
}

public void paint(Graphics g){
	
	g.setColor(Color.yellow);
	g.fillRect(0,0,w,h);
	g.setColor(Color.blue);
	g.drawLine(xstart,0,xstart,10); //vertical line
	// Six zigzags each span four twenty-fourths of y-20 (integer division), so the last ends at
	// 10+(y-20) = y-10 and the coil stretches with the ball.
	for (int i=0;i<=5;i++){ //Draw coil
		g.drawLine(xstart,10+Math.round(4*i*(y-20)/24),
						xstart-10,10+Math.round((4*i+1)*(y-20)/24));
		
		g.drawLine(xstart-10,10+Math.round((4*i+1)*(y-20)/24),xstart+10,
						10+Math.round((4*i+3)*(y-20)/24));
		g.drawLine(xstart+10,10+Math.round((4*i+3)*(y-20)/24),xstart,
						10+Math.round(4*(i+1)*(y-20)/24));
	}
	g.drawLine(xstart,y-10,xstart,y); //Draw the mass
	// The ball's diameter in pixels equals the mass in kg, centred on xstart.
	g.fillOval(xstart-Math.round(mass/2),y,Math.round(mass),Math.round(mass));
	g.setColor(Color.yellow);
	if (mass>200f)
		g.drawString("XY",xstart-15,y+Math.round(mass/2)+5);
}

/**
 * Overridden so the screen is not cleared before each frame. The whole scene is drawn to an
 * offscreen image first, created once at the init size.
 */
public void update(Graphics g){
	if(buffer==null)
		buffer=createImage(w,h);
	Graphics buffergraphics=buffer.getGraphics();
	paint(buffergraphics);
	g.drawImage(buffer,0,0,this);
	buffergraphics.dispose();
}


public void startThread(){
	if (mythread==null){
		mythread=new Thread(this);
		mythread.start();
	}
}

public void stop(){
	if (mythread!=null){
		mythread.stop();mythread=null;
    }
}

public void run(){
	while (true){
		if (period!=0f)
		{
			// The cosine is 1 when count is 0, so the ball starts at maxy and swings to h-maxy,
			// mirrored around h/2. count advances 0.1 s per frame of about 10 ms.
			y=Math.round((maxy-h/2)*(float)Math.cos(2*PI*count/period)+h/2);
			count+=.1;
		}
		repaint();
		try{Thread.sleep(10);}catch (InterruptedException e){}
	}
}

public void mousePressed(MouseEvent e){
	if (e.getSource()!=this) return; // a button's press is not a drag of the mass
	// Stopping the thread freezes the ball so it follows the pointer.
	stop();
	y=e.getY();
	maxy=y;
	repaint();
}

public void mouseDragged(MouseEvent e){
	stop();
	y=e.getY();
	maxy=y;
	repaint();
}

public void mouseReleased(MouseEvent e){
	if (e.getSource()!=this) return;
	// Resetting count restarts the cosine at its peak, which is the release point.
	count=0;
	startThread();
	repaint();
}

public void mouseClicked(MouseEvent e){
	if (e.getSource()==higherk){
		k*=2f;
		klabel.setText("k = " + k + " N/m");
	} else if (e.getSource()==lowerk){
		k/=2f;
		klabel.setText("k = " + k + " N/m");
	} else if (e.getSource()==highermass){
		// The cap is checked before scaling, so mass can end above 200, e.g. 199 × 1.2 ≈ 238.8.
		if (mass<200f)
			mass*=1.2;
		masslabel.setText("Mass m = " + mass + " kg");
	} else if (e.getSource()==lowermass){
		mass/=1.2;
		masslabel.setText("Mass m = " + mass + " kg");
	}
	// This runs after every click, including clicks on the applet itself, so the label always
	// matches the current k and mass.
	period=2*PI*(float)Math.sqrt(mass/k);
	periodlabel.setText("Period T = " + period + " s");
	repaint();
}

public void mouseEntered(MouseEvent e){}
public void mouseMoved(MouseEvent e){}
public void mouseExited(MouseEvent e){}
}
