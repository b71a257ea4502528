/*
 * Moon phases are animated day by day from the startyear to the endyear applet parameters. run
 * walks 30 days in each of 12 months, turns the date into a phase angle and repaints; paint moves
 * the moon from right to left across the sky as the phase rises and shapes its lit outline. The
 * buttons start, suspend and resume the thread and change its sleep time.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Moon extends Applet implements Runnable, ActionListener {
   final double PI = 3.1415926;
   int startyear, endyear, month, pause = 100, sides = 30;
   /**
    * Polygon outline points, one per side, reused by every paint.
    */
   int w, h, xcoord[] = new int [sides], ycoord[] = new int [sides];
   float phase;
   Button startbutton = new Button("  Start   ");
   Button fasterbutton = new Button("Faster");
   Button slowerbutton = new Button("Slower");
   Image witch, buffer;
   Label date;
   Thread mythread;

   public void init() {
   	setFont(new Font("Arial", Font.BOLD, 16));
   	// parseInt throws if the parameter is missing or not an integer, so init then fails.
   	startyear = Integer.parseInt(getParameter("startyear"));
		endyear = Integer.parseInt(getParameter("endyear"));
   	date = new Label("   1/1/"+Integer.toString(startyear), Label.RIGHT);
   	date.setBackground(Color.yellow);
   	startbutton.addActionListener(this);
   	fasterbutton.addActionListener(this);
   	slowerbutton.addActionListener(this);
   	add(startbutton);
   	add(fasterbutton);
   	add(slowerbutton);
   	add(date);
      witch = getImage(getDocumentBase(), "Witch.gif");
   	w = getSize().width;
   	h = getSize().height;
   }

   public void run(){
      int j;
      for(int i = startyear; i <= endyear; i++){
      	for(month = 1; month <= 12; month++){
      		for(int p = 1; p <= 30; p++){	   			
      			date.setText(p+"/"+month+"/"+i);
      			// days since the reference date, turned into degrees of the lunar cycle
			 		j = (int)Math.round(365.25*(i-2000)+30.438*(month-1)+p-5);
   		 		// The fractional part of j/29.5306 times 360 gives degrees; j = 15 gives
   		 		// 0.508*360, about 183. The floor keeps the fraction in [0,1) for dates before
   		 		// 2000 too.
   		 		phase = (float)((j/29.5306-Math.floor(j/29.5306))*360);
   	  			repaint();
   				try { Thread.sleep(pause); } catch (InterruptedException e){}
   			}
   		}
   	}
   }

   public void paint(Graphics g) {
   	int k, radius = 100;
		g.setColor(Color.black);
		g.fillRect(0, 0, w, h);
      	// Centre x is w*(1-phase/360), so phase 0 sits at the right edge and 360 at the left.
      	for(k = 0; k < sides; k++){
				// One half of the outline is a full semicircle and the other is narrowed by
				// cos(phase); at phase 90 that half is flat, giving a half moon. Which half stays
				// full flips at 180.
				if(phase < 180 && k < sides/2 || phase >= 180 && k >= sides/2)
				xcoord[k] = (int)Math.round(w*(1-phase/360)-radius*Math.sin(k*2*PI/sides));
				else xcoord[k] = (int)Math.round(w*(1-phase/360)+radius*Math.sin(k*2*PI/sides)*Math.cos(phase*PI/180));
				// k = 0 is the top of the disc, and points go round from there.
				ycoord[k] = (int)Math.round(h/2-radius*Math.cos(k*2*PI/sides));
			}
			g.setColor(Color.yellow);
			g.fillPolygon(xcoord, ycoord, xcoord.length);
			g.drawString("East", 5, h/2);
			g.drawString("West", w-40, h/2);
			g.drawString("Morning", 40, h-10);
			g.drawString("Midnight", w/2-40, h-10);
			g.drawString("Evening", w-80, h-10);
			// The image is drawn in months 3, 7 and 11, where month%4 == 3.
			if(month%4 == 3) g.drawImage(witch, Math.round(w*(1-phase/360))-50, Math.round(h/2)-50, this); 
			if(month == 12) {
				g.setColor(Color.black);
				g.drawString("QX", Math.round(w*(1-phase/360)), Math.round(h/2));
			}
   }

	public void update(Graphics g){
		if(buffer == null) buffer = createImage(w, h);
		Graphics gb = buffer.getGraphics();
		paint(gb);
		g.drawImage(buffer, 0, 0, this);
		gb.dispose();
	}

   public void actionPerformed(ActionEvent e) {
   	// The label's padding spaces must match the button text exactly for this branch to run.
   	if(e.getActionCommand() == "  Start   "){
      		startbutton.setLabel("Pause");
   	 	mythread = new Thread(this);
			mythread.start();
      	}else if(e.getActionCommand() == "Pause"){
      		startbutton.setLabel("Resume");
   	 	mythread.suspend();
      	}else if(e.getActionCommand() == "Resume"){
         startbutton.setLabel("Pause");
         mythread.resume();
      	}else if(e.getActionCommand() == "Faster"){
   			// From 100 the delay halves 50, 25, 12, 6, 3, then 1, where the guard stops it.
   			if(pause > 2) pause /= 2;
         if(mythread != null) mythread.resume();
      	}else if(e.getActionCommand() == "Slower"){
   			pause *= 2;
         if(mythread != null) mythread.resume();
      	}
   repaint();
   }
}
