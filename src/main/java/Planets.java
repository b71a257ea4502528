import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Animates eight planets on circular orbits around a sun at the applet centre. The arrays are
 * indexed 1 to 8 by planet number.
 */
public class Planets extends Applet implements Runnable, ActionListener {
  int startyear, endyear; // year range of animation
  int year, month=1, day=1; // time
  int numberofdays; // days since 1/1/2000
  int planet; // planet's number
  int  x, y; // pixel coordinates
  int w, h; // applet width and height
  int radius; // drawn radius for planet in pixels
  double distance[]; // in astronomical units
  double positionin2000[]; // (in rad)
  double speed[]; // (rad/day)
  double positionnow[]; // (in rad)
  float scale=120; // pixels per astronomical unit;
                            //zoom in x1.1; zoom out /1.1
  Button startbutton=new Button("   Start   ");
  Button zoominbutton=new Button("Zoom In");
  Button zoomoutbutton=new Button("Zoom Out"); 
  Image buffer; // for double buffering
  Thread t;
  public void init() {
    w=getSize().width;
    h=getSize().height;
    setFont(new Font("Arial", Font.BOLD, 16));
    // get parameters from HTML file:
    startyear=Integer.parseInt(getParameter("startyear"));
    endyear=Integer.parseInt(getParameter("endyear"));
    year=startyear;
    startbutton.addActionListener(this);
    zoominbutton.addActionListener(this);
    zoomoutbutton.addActionListener(this);
    add(startbutton); add(zoominbutton); add(zoomoutbutton);
    // Nine slots so the planet number can be the index; slot 0 is never read.
    distance=new double[9];
    positionin2000=new double[9];
    speed=new double[9];
    positionnow=new double[9];
    distance[1]=0.39; distance[2]=0.72; distance[3]=1.0; distance[4]=1.52;
    distance[5]=5.2; distance[6]=9.5; distance[7]=19.16; distance[8]=30.0;
    positionin2000[1]=2.669; positionin2000[2]=0.975; positionin2000[3]=0.0;
    positionin2000[4]=4.607; positionin2000[5]=5.161; positionin2000[6]=5.327;
    positionin2000[7]=3.964; positionin2000[8]=3.682;
    speed[1]=7.306e-2; speed[2]=2.793e-2; speed[3]=1.720e-2; speed[4]=9.150e-3;
    speed[5]=1.450e-3; speed[6]=5.830e-4; speed[7]=2.050e-4; speed[8]=1.050e-4;
    // Before Start, every planet is drawn at 45 degrees, not at its position for startyear.
    for (int k=1; k<=8; k++) positionnow[k]=Math.PI/4;
  }
  public void paint(Graphics g) {  
    // yellow background:
    g.setColor(Color.yellow); g.fillRect(0, 0, w, h);
    // the date as day/month/year:
    g.setColor(Color.black);
    g.drawString(day+"/"+month+"/"+year, 5, h-5);
    // sun:
    g.setColor(Color.orange);
    // The sun's radius is scale/5 pixels, so it is 24 pixels at the default scale of 120.
    g.fillOval(w/2-Math.round(scale/5), h/2-Math.round(scale/5), 2*Math.round(scale/5), 2*Math.round(scale/5));
    // planets:
    // determine the drawn radius of planets depending on zoom in:
    radius=(int)Math.round(scale/8);
    if (radius>20) radius=20; // radius limited to 20 pixels max
    if (radius<2) radius=2; // radius limited to 2 pixels min
    for (planet=1; planet<=8; planet++) {
      g.setColor(Color.black);
      // orbit - pixel coordinates of left top corner of orbit circle:
      x=w/2-(int)Math.round((distance[planet]*scale));
      y=h/2-(int)Math.round((distance[planet]*scale));
      // draw the orbit only if it is not too far outside the applet
      if (x>-50) g.drawOval(x, y, 2*(int)Math.round((distance[planet]*scale)), 2*(int)Math.round((distance[planet]*scale)));
      // calculate pixel coordinates of planet centre:
       x=w/2+(int)Math.round((distance[planet]*Math.cos(positionnow[planet])*scale));
      // Subtracted because screen y grows downward, so angles increase anticlockwise on screen.
      y=h/2-(int)Math.round((distance[planet]*Math.sin(positionnow[planet])*scale));
      // name planet (or initial letter only if zoom in is low)
      // and choose colour
      switch(planet) {
        // Labels shrink to one letter when zoomed out. The outer planets keep full names down to
        // smaller scales because their orbits are drawn larger.
        case 1: if (scale>50) g.drawString("Mercury", x+radius, y); else
        g.drawString("M", x+radius, y);
        g.setColor(Color.gray); break;	
        case 2: if (scale>50) g.drawString("Venus", x+radius, y); else
        g.drawString("V", x+radius, y);
        g.setColor(Color.white); break;	
        case 3: if (scale>50) g.drawString("Earth", x+radius, y); else
        g.drawString("E", x+radius, y);
        g.setColor(Color.cyan); break;	
        case 4: if (scale>50) g.drawString("Mars", x+radius, y); else
        g.drawString("M", x+radius, y);
        g.setColor(Color.red); break;	
        case 5: if (scale>6) g.drawString("Jupiter", x+radius, y); else
        g.drawString("J", x+radius, y);
        g.setColor(Color.magenta); break;
        case 6: if (scale>6) g.drawString("Saturn", x+radius, y); else
        g.drawString("S", x+radius, y);
        g.setColor(Color.pink); break;
        case 7: if (scale>3) g.drawString("Uranus", x+radius, y); else
        g.drawString("U", x+radius, y);
        g.setColor(Color.blue); break;
        case 8: if (scale>3) g.drawString("Neptune", x+radius, y); else
        g.drawString("N", x+radius, y);
        g.setColor(Color.green); break;	
      } // end switch     
      g.fillOval(x-radius, y-radius, 2*radius, 2*radius);
    } // next planet
    // add initials if zoom in is sufficiently high:
    if (scale>250) g.drawString("QX", w/2+(int)Math.round((distance[3]*Math.cos(positionnow[3])*scale))-20,
    h/2-(int)Math.round((distance[3]*Math.sin(positionnow[3])*scale))+5);
  } // end paint
  public void update (Graphics g) {
    // Sized from w and h read in init, so a later resize of the applet does not resize the buffer.
    if (buffer==null)  // first call only
    buffer = createImage (w, h);
    Graphics buffergraphics=buffer.getGraphics();
    paint(buffergraphics);
    g.drawImage(buffer, 0, 0, this);
    buffergraphics.dispose();
  }
  public void run() {
    for (year=startyear; year<=endyear; year++) {
      for (month=1; month<=12; month++) {
        for (day=1; day<=30; day++) {
          // Uses 365.25-day years and 30.438-day months (365.25/12). For example, 1/2/2001 gives
          // 365.25+30.438+1 = 396.688, which rounds to 397. Every month runs to day 30, so a
          // simulated year has 360 frames.
          numberofdays=(int)Math.round((year-2000)*365.25+(month-1)*30.438+day);
          for (int planet=1; planet<=8; planet++) { // own index: paint loops over the field
            // position (angle) at chosen day for planet:
            positionnow[planet]=positionin2000[planet]+numberofdays*speed[planet];
          } // next planet
          repaint();
          // At 20 ms per frame, one simulated year takes at least 7.2 s.
          try {Thread.sleep(20);} catch (InterruptedException e) {}
        } // next day
      } // next month
    } // next year
  } // end run
  public void actionPerformed(ActionEvent e) {
    // The button label holds the state: Start, then Pause and Resume alternating. The Start label
    // never returns, so only one thread is ever created.
    if (e.getActionCommand()=="   Start   ") {
      startbutton.setLabel("Pause");
      t=new Thread(this); t.start();
    } else if (e.getActionCommand()=="Pause") {
      startbutton.setLabel("Resume");
      t.suspend();
    } else if (e.getActionCommand()=="Resume") {
      startbutton.setLabel("Pause");
      t.resume();    
    } else if (e.getActionCommand()=="Zoom In") { 
      // Each press zooms by 10%. Scale is capped near 1200, and zooming out stops once it is at or
      // below 1.1, so scale stays above 1.
      if (scale<1200) scale=(float)(scale*1.1);
    } else if (e.getActionCommand()=="Zoom Out") { 
      if (scale>1.1) scale=(float)(scale/1.1);
    }
    repaint();
  }
}
