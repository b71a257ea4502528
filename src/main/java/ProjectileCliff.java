/*
 * Animates a ball launched sideways from a fixed point. A worker thread runs run(), which moves
 * the ball u pixels right and a growing distance down each step, then repaints, until the ball
 * leaves the applet. Every button or checkbox event resets the ball and the step counter before
 * startThread() relaunches it, so stop() must clear myThread first for a new thread to start.
 * paint() draws into the buffer kept by update() and colours the ball by the current u.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class ProjectileCliff extends Applet implements Runnable, ActionListener, ItemListener {
  int w, h; // applet width and height
  int x, y; // pixel coordinates of ball
  int xinitial=10, yinitial=40; // initial pixel coordinates of ball
  int u=64; // horizontal component of velocity (pixels per time step)
  int time; // number of time steps
  Button startbutton=new Button("Start");
  Button lowerbutton=new Button("Lower Initial Speed");
  Button higherbutton=new Button("Higher Initial Speed");
  Checkbox horizontal=new Checkbox("Horizontal Lines", true);
  Checkbox vertical=new Checkbox("Vertical Lines");
  Thread myThread;
  Image buffer;
  public void init() {
    setBackground(Color.yellow);
    w=getSize().width;
    h=getSize().height;
    x=xinitial;
    y=yinitial;
    add(startbutton);
    add(lowerbutton);
    add(higherbutton);
    add(horizontal);
    add(vertical);
    startbutton.addActionListener(this);
    lowerbutton.addActionListener(this);
    higherbutton.addActionListener(this);
    horizontal.addItemListener(this);
    vertical.addItemListener(this);
  }
  public void paint(Graphics g) {
    // Each speed reached by halving or doubling from 64 has its own colour; for u=0, which no case
    // covers, no colour is set here.
    switch (u) {
      case 1: g.setColor(Color.white);
      break;	
      case 2: g.setColor(Color.pink);
      break;
      case 4: g.setColor(Color.orange);
      break;
      case 8: g.setColor(Color.cyan);
      break;	
      case 16: g.setColor(Color.magenta);
      break;	
      case 32: g.setColor(Color.blue);
      break;	
      case 64: g.setColor(Color.red);
      break;	
      case 128: g.setColor(Color.green);
      break;	
      case 256: g.setColor(Color.gray);
      break;	
    } // end switch
    g.fillOval(x-10, y-10, 20, 20);
    if (horizontal.getState()) g.drawLine(0, y, w, y);
    if (vertical.getState()) g.drawLine(x, 0, x, h);
    g.setColor(Color.black);
    // Drawn only when the fall is exactly 300 pixels, which the run() formula reaches at time 10
    // (3*10*10=300).
    if (y==yinitial+300) g.drawString("QX", x-10, y+5);
  }
  public void update(Graphics g) {
    if (buffer==null) buffer=createImage(w, h);
    Graphics buffergraphics=buffer.getGraphics();
    paint(buffergraphics);
    g.drawImage(buffer, 0, 0, this);
    buffergraphics.dispose();
  } 
  public void startThread() {
    if (myThread==null) {
      myThread=new Thread(this);
      myThread.start();
    }
  }
  public void stop() {
    if (myThread!=null) {
      myThread.stop();
      myThread=null;
    } 
  }
  public void run() {
    while ((y<h)&&(x<w)) {
      repaint();
      // The fall grows with the square of the step count: time 0, 1, 2, 3 gives y = 40, 43, 52,
      // 67.
      y=yinitial+3*Math.round(time*time);
      x=x+u;
      time=time+1;
      repaint();
      try {Thread.sleep(100);} catch (InterruptedException e) {} 
    }
  }
  public void actionPerformed(ActionEvent e) { 
    if (e.getSource()==lowerbutton) {
      stop();
      // Integer halving: 64 goes to 32 and 1 goes to 0, after which the higher button restarts
      // from 1.
      u=(int)Math.round(u/2);
    } else if (e.getSource()==higherbutton) {
      stop();
      if (u==0) u=1; else u=u*2;
    }
    x=xinitial;
    y=yinitial;
    time=0;
    startbutton.setEnabled(false);
    startThread();
    repaint();
  }
  public void itemStateChanged(ItemEvent e) {
    stop();
    x=xinitial;
    y=yinitial;
    time=0;
    startThread();
    repaint();
  }   
}
