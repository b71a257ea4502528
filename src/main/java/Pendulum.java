/*
 * A pendulum with its pivot at the top centre is set up by dragging the bob, which fixes length
 * and release angle. On release a new thread swings it as angle = maxAngle*cos(2*pi*count/period),
 * with period recomputed in paint from the length. run only moves the bob once paint has set a
 * nonzero period.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class Pendulum extends Applet implements Runnable, MouseListener, MouseMotionListener{
	final float PI = 3.14159f;
	float length, angle, period, maxLength, maxAngle, count, gravity = 10;
   int w, h, x, y, radius = 20;
   Image buffer;
   Thread t;

   public void init() {
   	w = getSize().width;
   	h = getSize().height;
   	// Limits length so the bob fits below the pivot and within half the width.
   	maxLength = Math.min(h-radius, w/2-radius);
   	length = maxLength/2;
   	x = Math.round(w/2);
   	y = (int)maxLength/2;
   	setFont(new Font("Arial", Font.BOLD, 16));
   	addMouseListener(this);
		addMouseMotionListener(this);
   }

   public void paint(Graphics g){
   	g.setColor(Color.yellow);
      g.fillRect(0, 0, w, h);
      g.setColor(Color.blue);
      g.drawLine(w/2, 0, x, y);
      g.fillOval(x-radius, y-radius, 2*radius, 2*radius);
      // With length 260, sqrt(260/1000) is about 0.51, so period is about 3.2 and the display
      // shows 0.64 s.
      period = 2*PI*(float)Math.sqrt(length/(100*gravity));
      g.drawString("Length = "+length/26+" cm", 5, 20);
      g.drawString("Period = "+period/5+" s", 5, 40);
      g.setColor(Color.yellow);
      // Math.PI/2/3 is pi/6; the text needs the full length and a swing under 30 degrees.
      if(length == maxLength && maxAngle < Math.PI/2/3){
      	g.drawString("QX", x-20, y+5);
      }
   }

   public void update(Graphics g){
   	if(buffer == null) buffer = createImage(w, h);
		Graphics gb = buffer.getGraphics();
		paint(gb);
		g.drawImage(buffer, 0, 0, this);
		gb.dispose();
	}
	
	public void run(){
		while(true){
			if(period != 0){
				// count rises 0.1 per 20 ms frame, so one period takes period/0.1 frames.
				angle = maxAngle*(float)Math.cos(2*PI*count/period);
				x = w/2+(int)(length*Math.sin(angle));
				y = (int)(length*Math.cos(angle));   
				count += 0.1;
			}
      	repaint();
   	  	try { Thread.sleep(20); } catch (InterruptedException e){}
		}
	}

   public void mousePressed(MouseEvent e){
   	// Stops the previous swing so the drag alone positions the bob.
   	if(t != null) t.stop();
   	x = e.getX();
   	y = e.getY();
   	length = (float)Math.sqrt(y*y+(x-w/2)*(x-w/2));
		if(length > maxLength) length = maxLength;
   	// atan2(dx, dy) measures the angle from straight down, positive to the right.
   	angle = (float)Math.atan2(x-w/2, y);
   	// Recomputing x and y from the clamped length keeps the bob on the circle when the mouse is
   	// beyond reach.
   	x = w/2+(int)(length*Math.sin(angle));
		y = (int)(length*Math.cos(angle));
   	repaint();
   }

   public void mouseDragged(MouseEvent e){
   	x = e.getX();
   	y = e.getY();
  		length = (float)Math.sqrt(y*y+(x-w/2)*(x-w/2));
		if(length > maxLength) length = maxLength;
   	angle = (float)Math.atan2(x-w/2, y);
   	x = w/2+(int)(length*Math.sin(angle));
		y = (int)(length*Math.cos(angle));
   	repaint();
   }

   public void mouseReleased(MouseEvent e){
   	// Resetting count makes the swing start at maxAngle, where cos is 1.
   	maxAngle = angle;
   	count = 0;
   	t = new Thread(this);
		t.start();
   }

	public void mouseClicked(MouseEvent e){}
	public void mouseEntered(MouseEvent e){}
	public void mouseExited(MouseEvent e){}
	public void mouseMoved(MouseEvent e){}
}
