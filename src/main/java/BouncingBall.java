/*
 * Animates a ball that falls from a clicked point, bounces on the bottom edge and drifts sideways
 * until it leaves the applet's width. init places the ball at the centre and wires the buttons,
 * checkboxes and mouse to this applet. A click stops any running thread, moves the start point to
 * the click and starts a new thread. run recomputes x and y each step and calls repaint, and
 * update draws each frame into an offscreen buffer. The gravity buttons change the value run reads
 * on every step, and the checkboxes choose between a filled oval and the image.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class BouncingBall extends Applet implements Runnable, MouseListener,
                                                    ActionListener, ItemListener {

	int w,h,x,y,xinitial, yinitial, diameter = 70;
	float gravity = 10; //gravitational acceleration in m/s^2
	Button higherbutton = new Button("Higher Gravity"), 
				lowerbutton = new Button("Lower Gravity");
	Checkbox plainballbox, basketballbox;

	Thread mythread;
	Image basketball, buffer;
			
	public void init() {
		w = getSize().width; h = getSize().height;
		// Integer division already happens inside w/2, so Math.round only converts the result back
		// to int.
		xinitial = Math.round(w/2);	yinitial = Math.round(h/2);
        x = xinitial; y=yinitial;
		
		basketball = getImage(getDocumentBase(),"BasketBall.gif");

		CheckboxGroup mychbxgrp = new CheckboxGroup();
		plainballbox = new Checkbox("Plain Ball",mychbxgrp,true);
		basketballbox = new Checkbox("Basket Ball",mychbxgrp,false);
		
        add(higherbutton);  add(lowerbutton);
		add(plainballbox);	add(basketballbox);
		setFont(new Font("Arial",Font.BOLD,16));
		setBackground(Color.yellow);
		
		higherbutton.addActionListener(this);
		lowerbutton.addActionListener(this);
		plainballbox.addItemListener(this);
		basketballbox.addItemListener(this);
		addMouseListener(this);
	}
    public void paint(Graphics g) {
      g.setColor(Color.yellow);
      g.fillRect(0,0,w,h);
      g.setColor(Color.blue);
      g.drawString("Gravity = "+gravity+" m/s\u00B2",5,h-5);  //unicode superscript two
      if (plainballbox.getState()) g.fillOval(x,y,diameter,diameter);
      else g.drawImage(basketball,x,y,this);
    }
    public void update(Graphics g) {
    	// The buffer is created once at the init size, so frames always cover w by h.
    	if (buffer == null) buffer = createImage(w,h); 
    	Graphics bg = buffer.getGraphics();
    	paint(bg);
    	g.drawImage(buffer,0,0,this);
    	bg.dispose();
	}
    /**
     * A thread starts only when none is held; mouseClicked calls stop first, which clears the
     * field.
     */
    public void startThread() {
    	if (mythread == null) {
    		mythread = new Thread(this);
    		mythread.start();
    	}
	}
    public void stop() {
    	if (mythread != null) {
    		 mythread.stop();
    		 mythread=null;
    	}
	}
    public void run() {
    	float t=0;  int upward=1;
    	// This is the speed on leaving the floor, from v = sqrt(2 g d) with d the drop from
    	// yinitial to the floor (h - diameter). For example, h=400, diameter=70, yinitial=200 and
    	// g=10 give sqrt(2600), about 51. It is computed once per thread with the gravity in force
    	// at the start.
    	int v = (int) Math.round( Math.sqrt(2*gravity*(h-diameter-yinitial)) );
     	while ((x > -diameter) && (x < w)) {
     		// While falling, y grows from yinitial by g t²/2. After the first bounce, the height
     		// above the floor is v t − g t²/2.
     		if (upward==1) y = Math.round(yinitial + gravity*t*t/2);
     		else y = Math.round(h-diameter-(v*t-gravity*t*t/2));
     		// Hitting the floor switches to the rising phase, restarts t and clamps y. v keeps 99%
     		// with rounding: 51 becomes 50, but 50 gives 49.5, which rounds back to 50.
     		if (y > h-diameter) { upward=0; t=0; y=h-diameter; v = (int) Math.round(v*0.99); }
     		// The sideways direction depends on which half the start point is in. The while
     		// condition ends run once x is outside (-diameter, w).
     		if (xinitial < w/2) x++; else x--;
     		t+=0.1;
     		repaint();
     		try {Thread.sleep(5);} catch(InterruptedException e){}
     	}
    }
    public void mouseClicked(MouseEvent e) {
		 stop();
		 xinitial = x = e.getX();
		 yinitial = y = e.getY();
		 // This clamp keeps h - diameter - yinitial non-negative, so the square root in run stays
		 // real.
		 if (yinitial > h-diameter) yinitial = h-diameter;
		 startThread();
		 repaint();
	}
	public void mouseEntered(MouseEvent e) {}
	public void mouseExited(MouseEvent e) {}
	public void mousePressed(MouseEvent e) {}
	public void mouseReleased(MouseEvent e) {}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == higherbutton) gravity*=2.0f; 
		else if (e.getSource() == lowerbutton) gravity/=2.0f;
		repaint();
	}
	public void itemStateChanged(ItemEvent e) {
		repaint();
	} 
}
