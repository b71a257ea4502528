/*
 * Draws a rainbow of nested coloured half-discs whose hues drift one frame at a time. run() on a
 * worker thread raises count and repaints, and paint() shifts every band's hue by count. The
 * buttons change the direction, brightness and pause between frames, which paint() and run() read
 * on their next pass. The start button's label cycles Start, Pause, Resume, Pause, so a thread is
 * created only on the first press and later presses suspend or resume it.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Rainbow extends Applet implements Runnable, ActionListener {
  int w, h; // applet width and height
  int count; // keeps track of frames
  int pause=10; // no. of milliseconds to pause between frames
  int direction=1; // sign of the colour shift per frame
  float hue; // colour parameter
  float brightness=0.7f; // brightness from 0 to 1
  Button startbutton=new Button("  Start  ");
  Button directionbutton=new Button("Change Direction");
  Button brighter=new Button("Brighter");
  Button dimmer=new Button("Dimmer");
  Button faster=new Button("Faster");
  Button slower=new Button("Slower");
  Thread mythread;
  Image buffer;
  public void init() {
    w=getSize().width;
    h=getSize().height;
    setFont(new Font("Arial", Font.BOLD, 16));
     startbutton.addActionListener(this);
    directionbutton.addActionListener(this);
    brighter.addActionListener(this);
    dimmer.addActionListener(this);
    faster.addActionListener(this);
    slower.addActionListener(this);
    add(startbutton); 
    add(directionbutton);
    add(brighter);
    add(dimmer);
    add(faster);
    add(slower);
  }
  public void paint(Graphics g) {
    g.setColor(Color.white);
    g.fillRect(0, 0, w, h); // background
    // Arcs are drawn from the outside in, each inset 2 pixels on every side, so each covers the
    // middle of the last and leaves a 2-pixel band; degree 10, count 5 and direction 1 give hue
    // (10+10)%100/100 = 0.2.
    for (int degree=0; degree<=50; degree=degree+1) {
      // 100 is number of different colours:
      hue=(float)((degree+2*count*direction)%100/100.0);
      g.setColor(new Color(Color.HSBtoRGB(hue, 1.0f, brightness)));
      g.fillArc(2*degree, 2*degree+40, w-4*degree, w-4*degree, 0, 180);
    } // next degree
    g.drawString("QX", 9*w/10, h-5);
    g.setColor(Color.white);
    // This white half-disc matches the degree-50 arc exactly, so only bands 0 to 49 stay visible.
    g.fillArc(100, 140, w-200, w-200, 0, 180);
  }
  public void update (Graphics g) {
    if (buffer==null)  
    buffer = createImage (w, h);
    Graphics buffergraphics=buffer.getGraphics();
    paint(buffergraphics);
    g.drawImage(buffer, 0, 0, this);
    buffergraphics.dispose();
  } 
  public void run() {
    while (true) {
      count++;
      repaint();
      try {Thread.sleep(pause);} catch (InterruptedException e) {}
    }
  } 
  public void actionPerformed(ActionEvent e) {
    if (e.getActionCommand()=="  Start  ") {
      startbutton.setLabel("Pause");
      mythread=new Thread(this); mythread.start();
    } else if (e.getActionCommand()=="Pause") {
      startbutton.setLabel("Resume");
      mythread.suspend();
    } else if (e.getActionCommand()=="Resume") {
      startbutton.setLabel("Pause");
      mythread.resume();    
    } else if (e.getActionCommand()=="Change Direction") {
      direction=-direction;
    } else if (e.getActionCommand()=="Brighter") { 
      // Steps of 0.05 keep brightness near the 0 to 1 range that HSBtoRGB expects.
      if (brightness<=0.95) brightness=(float)(brightness+0.05);
    } else if (e.getActionCommand()=="Dimmer") { 
      if (brightness>=0.05) brightness=(float)(brightness-0.05);
    } else if (e.getActionCommand()=="Faster") { 
      // From the default of 10, the pause falls in steps of 2 and stops at 0.
      if (pause>=2) pause=pause-2;
    } else if (e.getActionCommand()=="Slower") { 
      pause=pause+2;
    }
  }
}
