/*
 * Two sets of expanding semicircular wavefronts are animated from sources at w/3 and 2w/3, over a
 * cosine-shaded band at the top and fanned lines below. The thread increments count and repaints,
 * with its delay set by pause. The Start button's label cycles Start, Pause, Resume, and
 * actionPerformed picks a branch by comparing the command to those labels.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Interference extends Applet implements Runnable, ActionListener {
	int w, h, count;
	int pause = 1;
	Button startbutton = new Button("  Start  ");
	Button fasterbutton = new Button("Faster");
	Button slowerbutton = new Button("Slower");
	Thread mythread;
	Image buffer;
	
	public void init(){
		setSize(600, 340);
		w = 600;
		h = 340;
		startbutton.addActionListener(this);
		fasterbutton.addActionListener(this);
		slowerbutton.addActionListener(this);
		add(startbutton);
		add(fasterbutton);
		add(slowerbutton);
	}
	
	public void paint(Graphics g){
		g.setColor(new Color(0, 100, 0));
		g.fillRect(0, 0, w, h);
		for(int i = 0; i <= 19; i++){
			if(i%2== 0) g.setColor(Color.yellow);
			else g.setColor(Color.blue);
			// Arc i has radius (30i+count) mod w, centred on its source at the bottom edge, so
			// rings 30 px apart grow by 1 px per frame and wrap back to zero; angles 0 to 180 draw
			// the upper half.
			g.drawArc(w/3-(30*i+count)%w, h-(30*i+count)%w, (60*i+2*count)%(2*w), (60*i+2*count)%(2*w),0,180);
			g.drawArc(2*w/3-(30*i+count)%w, h-(30*i+count)%w, (60*i+2*count)%(2*w), (60*i+2*count)%(2*w),0,180);
		}
		g.drawString("QX", 2*w/3, h-(30+count)%w);
		for(int i = 0; i <= w; i++){
			// Grey level is (1+cos(pi(i-w/2)/52))*255/2, bright at i = w/2 and black 52 px either
			// side, so the band repeats every 104 px.
			g.setColor(new Color((int)((1+Math.cos((i-w/2)/52.0*Math.PI))*255/2), (int)((1+Math.cos((i-w/2)/52.0*Math.PI))*255/2), (int)((1+Math.cos((i-w/2)/52.0*Math.PI))*255/2)));
			g.drawLine(i, 0, i, 60);
		}
		g.setColor(Color.white);
		g.drawLine(w/2, 60, w/2, h);
		g.drawLine(w/2-90, 60, w/2-30, h-60);
		g.drawLine(w/2-220, 60, w/2-110, h-120);
		g.drawLine(w/2+90, 60, w/2+30, h-60);
		g.drawLine(w/2+220, 60, w/2+110, h-120);
		g.setColor(Color.black);
		g.drawLine(w/2-45, 60, w/2-15, h-30);
		g.drawLine(w/2-150, 60, w/2-60, h-90);
		g.drawLine(w/2+45, 60, w/2+15, h-30);
		g.drawLine(w/2+150, 60, w/2+60, h-90);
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
			// count only grows; the modulo in paint keeps the radii within the applet.
			count++;
			repaint();
			try { Thread.sleep(pause); } catch (InterruptedException e){}
		}
	}
	
	public void actionPerformed(ActionEvent e){
	   if(e.getActionCommand() == "  Start  "){
      	startbutton.setLabel("Pause");
   	 // A new thread is created only from the Start label, which is then replaced, so one thread
   	 // runs.
   	 mythread = new Thread(this);
		mythread.start();  
      }else if(e.getActionCommand() == "Pause"){
      	startbutton.setLabel("Resume");
   	 mythread.suspend();  
      }else if(e.getActionCommand() == "Resume"){
         startbutton.setLabel("Pause");
         mythread.resume();
      }else if(e.getActionCommand() == "Faster"){
   		// Halving stops at 2, so from 4 it goes to 2 and stays; from the initial 1 it stays 1.
   		if(pause > 2) pause /= 2;
         // The speed buttons also resume a suspended thread.
         if(mythread != null) mythread.resume();
      }else if(e.getActionCommand() == "Slower"){
   		pause *= 2;
         if(mythread != null) mythread.resume();
      }
   }
}
